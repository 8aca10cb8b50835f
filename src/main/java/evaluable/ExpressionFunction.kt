package evaluable

import evaluation.EvaluationContext

/**
 * Function that expressions can call: its name, argument and return types, and how it evaluates.
 */
abstract class ExpressionFunction {
    abstract val name: String
    abstract val returnType: EvaluableType
    abstract val isDelayed: Boolean

    /**
     * This is a function, not a property, so an implementation may build the list on each call.
     */
    abstract fun declaredArgs(): List<EvaluableType>

    abstract fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any
}
