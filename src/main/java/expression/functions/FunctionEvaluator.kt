package expression.functions

import com.yandex.div.core.expression.variables.VariableController
import evaluable.Evaluable
import evaluable.EvaluableType
import evaluable.Evaluator
import evaluable.ExpressionContext
import evaluable.ExpressionFunction
import evaluable.StoredValueProvider
import evaluation.EvaluationContext
import runtime.FunctionProvider
import runtime.WarningSender
import variables.LocalVariableController
import variables.MapVariableSource

internal class FunctionEvaluator(
    override val name: String,
    val argNames: List<EvaluableType>,
    override val returnType: EvaluableType,
    private val argNamesList: List<String>,
    body: String
) : ExpressionFunction() {
    override val isDelayed: Boolean = false
    private val bodyEvaluator = Evaluable(body)

    override fun declaredArgs(): List<EvaluableType> = argNames

    /**
     * Args are matched to argNamesList by position, so args must hold at least as many items as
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
        argNamesList.forEachIndexed { index, name ->
            variables[name] = args[index]
        }
        // Local variables are layered over the caller's controller, so body lookups see arguments
        // first, then outer variables; the casts throw if the providers are other types.
        val context = EvaluationContext(
            evaluationContext.variableProvider.let { variableController ->
                LocalVariableController(
                    variableController as VariableController,
                    MapVariableSource(variables)
                )
            },
            evaluationContext.functionProvider as FunctionProvider,
            evaluationContext.storedValueProvider as StoredValueProvider,
            evaluationContext.warningSender as WarningSender,
        )
        // The body is parsed once at construction and re-evaluated on every call.
        return Evaluator(context).eval(
            bodyEvaluator
        )
    }
}
