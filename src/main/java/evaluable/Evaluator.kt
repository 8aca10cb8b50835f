/*
 * Runs parsed JEXL expressions against a read-only view of the evaluation context's variables.
 * Each lookup goes straight to the variable provider, a variable that resolves to null counts as
 * absent, and any assignment inside an expression throws.
 */
package evaluable

import evaluation.EvaluationContext
import org.apache.commons.jexl3.JexlContext

/**
 * Evaluates expressions, reading their variables through the context's variable provider.
 */
class Evaluator(private val context: EvaluationContext) {
    private val variables = object : JexlContext {
        override fun get(name: String): Any? = context.variableProvider.get(name)

        override fun has(name: String): Boolean = get(name) != null

        override fun set(name: String, value: Any?) =
            throw UnsupportedOperationException("Variable '$name' is read-only in expressions")
    }

    fun eval(evaluable: Evaluable): Any = evaluable.expression.evaluate(variables)
}
