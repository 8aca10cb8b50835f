package model

import android.graphics.Color
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject

/**
 * Named value of one of eight kinds. [set] takes the new value as text and parses it by the kind;
 * text the kind cannot take throws and leaves the value as it was.
 */
sealed class Variable(val name: String, private var value: Any) {
    fun getValue(): Any = value

    fun set(newValue: String) {
        // parse runs before the assignment, so a throw leaves the old value in place.
        value = parse(newValue)
    }

    protected abstract fun parse(text: String): Any
}

class ArrayVariable(name: String, value: JSONArray) : Variable(name, value) {
    override fun parse(text: String): Any = JSONArray(text)
}

class BooleanVariable(name: String, value: Boolean) : Variable(name, value) {
    /**
     * Only "true" or "false" are accepted, case-sensitive; anything else throws.
     */
    override fun parse(text: String): Any = text.toBooleanStrict()
}

/**
 * Colour as an ARGB int; text is "#RRGGBB", "#AARRGGBB" or a colour name.
 */
class ColorVariable(name: String, value: Int) : Variable(name, value) {
    /**
     * Color.parseColor throws IllegalArgumentException for text it does not know.
     */
    override fun parse(text: String): Any = Color.parseColor(text)
}

class DictVariable(name: String, value: JSONObject) : Variable(name, value) {
    override fun parse(text: String): Any = JSONObject(text)
}

class IntegerVariable(name: String, value: Long) : Variable(name, value) {
    /**
     * Example: "42" becomes 42L, while "4.2" throws NumberFormatException.
     */
    override fun parse(text: String): Any = text.toLong()
}

class NumberVariable(name: String, value: Double) : Variable(name, value) {
    override fun parse(text: String): Any = text.toDouble()
}

class StringVariable(name: String, value: String) : Variable(name, value) {
    override fun parse(text: String): Any = text
}

class UrlVariable(name: String, value: URI) : Variable(name, value) {
    /**
     * Malformed text throws URISyntaxException.
     */
    override fun parse(text: String): Any = URI(text)
}
