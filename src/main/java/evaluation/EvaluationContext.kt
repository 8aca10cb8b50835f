package evaluation

import com.yandex.div.core.expression.variables.VariableController
import evaluable.StoredValueProvider
import runtime.FunctionProvider
import runtime.WarningSender

/**
 * What an evaluation reads from: variables, functions, stored values, and where warnings go.
 */
class EvaluationContext(
    val variableProvider: VariableController,
    val functionProvider: FunctionProvider,
    val storedValueProvider: StoredValueProvider,
    val warningSender: WarningSender
)
