package evaluable

import org.apache.commons.jexl3.JexlBuilder
import org.apache.commons.jexl3.JexlExpression

/**
 * Strict mode makes an undefined variable or a null operand throw instead of yielding null.
 */
private val engine = JexlBuilder().strict(true).create()

/**
 * Expression parsed once from its text (JEXL syntax); [Evaluator] evaluates it.
 */
class Evaluable(expr: String) {
    internal val expression: JexlExpression = engine.createExpression(expr)
}
