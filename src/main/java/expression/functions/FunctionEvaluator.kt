package expression.functions

import evaluable.Evaluable
import evaluable.EvaluableType
import evaluable.Evaluator
import evaluable.ExpressionContext
import evaluable.ExpressionFunction
import evaluation.EvaluationContext
import variables.LocalVariableController
import variables.MapVariableSource

internal class FunctionEvaluator(
    override val name: String,
    val argTypes: List<EvaluableType>,
    override val returnType: EvaluableType,
    private val argNames: List<String>,
    body: String
) : ExpressionFunction() {
    override val isDelayed: Boolean = false
    private val parsedBody = Evaluable(body)

    override fun declaredArgs(): List<EvaluableType> = argTypes

    /**
     * Args are matched to argNames by position, so args must hold at least as many items as
     * there are names, or indexing throws.
     */
    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any {
        // Arguments are exposed to the body as local variables named after the declared parameters.
        val variables = mutableMapOf<String, Any>()
        // A repeated parameter name keeps only the value of its last position.
        argNames.forEachIndexed { index, name ->
            variables[name] = args[index]
        }
        // Local variables are layered over the caller's controller, so body lookups see arguments
        // first, then outer variables.
        val context = EvaluationContext(
            evaluationContext.variableProvider.let { variableController ->
                LocalVariableController(
                    variableController,
                    MapVariableSource(variables)
                )
            },
            evaluationContext.functionProvider,
            evaluationContext.storedValueProvider,
            evaluationContext.warningSender,
        )
        // The body is parsed once at construction and re-evaluated on every call.
        return Evaluator(context).eval(
            parsedBody
        )
    }
}
