package variables

/**
 * Variables given as a map of name to value.
 */
class MapVariableSource(private val variables: Map<String, Any>) {
    /**
     * Null when the name is absent; the map holds no null values.
     */
    fun get(name: String): Any? = variables[name]
}
