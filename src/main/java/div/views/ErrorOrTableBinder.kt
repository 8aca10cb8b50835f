/*
 * Sends one callback value down one of two paths chosen by kind. Kind 0 logs the value as a
 * Throwable on a Div2View. Any other kind treats the value as a list of path and variable pairs,
 * turns them into VariableItem rows and hands the rows to the holder's adapter.
 */
package div.views

import com.yandex.div.core.view2.Div2View
import logging.logError
import model.ArrayVariable
import model.BooleanVariable
import model.ColorVariable
import model.DictVariable
import model.IntegerVariable
import model.NumberVariable
import model.StringVariable
import model.UrlVariable
import model.Variable

internal class ErrorOrTableBinder(
    private val kind: Int,
    private val receiver: Any
) : (Any) -> Unit {
    override fun invoke(errorOrEntries: Any) {
        when (kind) {
            // A receiver or value of the wrong type for this kind throws ClassCastException.
            0 -> (receiver as Div2View).logError(errorOrEntries as Throwable)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val entries = errorOrEntries as List<Pair<String, Variable>>
                (receiver as VariablesHolder).apply {
                    // Each row holds the variable name, its path, a type label chosen by the
                    // variable's class and the current value as text, so an IntegerVariable gets
                    // the label "integer".
                    val items = entries.map { (path, variable) ->
                        VariableItem(
                            variable.name,
                            path,
                            when (variable) {
                                is ArrayVariable -> "array"
                                is BooleanVariable -> "boolean"
                                is ColorVariable -> "color"
                                is DictVariable -> "dict"
                                is NumberVariable -> "number"
                                is IntegerVariable -> "integer"
                                is StringVariable -> "string"
                                is UrlVariable -> "url"
                            },
                            variable.getValue().toString()
                        )
                    }

                    // onListSubmitted is passed as the completion callback of submitList.
                    adapter.submitList(items) {
                        onListSubmitted()
                    }
                }
            }
        }
    }
}
