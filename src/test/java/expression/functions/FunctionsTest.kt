/*
 * Checks two parts of expression evaluation: a user function whose parameters are evaluated
 * together with variables from an outer controller, and a set of releasers that invoke a node's
 * state callback. The function test builds an evaluation context from the variable controller and
 * empty function, stored-value and warning providers, then calls evaluate with positional
 * arguments.
 */
package expression.functions

import com.yandex.div.core.expression.variables.VariableController
import evaluable.EvaluableType
import evaluable.ExpressionContext
import evaluable.StoredValueProvider
import evaluation.EvaluationContext
import model.IntegerVariable
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.FunctionProvider
import runtime.WarningSender

class FunctionsTest {
    @Test
    fun evaluatesBodyWithArgumentsOverOuterVariables() {
        val outer = VariableController(listOf(IntegerVariable("x", 1000L), IntegerVariable("offset", 100L)))
        val context = EvaluationContext(
            outer,
            object : FunctionProvider {},
            object : StoredValueProvider {},
            object : WarningSender {}
        )
        val function = FunctionEvaluator(
            "sum",
            listOf(EvaluableType.INTEGER, EvaluableType.INTEGER),
            EvaluableType.INTEGER,
            listOf("x", "y"),
            "x * 10 + y + offset"
        )
        // Parameter x shadows the outer x of 1000, while offset still comes from outside: 2 * 10 +
        // 3 + 100 = 123. With the outer x the result would be 10000 + 3 + 100.
        assertEquals(123L, function.evaluate(context, ExpressionContext(), listOf(2L, 3L)))
        // The same function with new arguments keeps no leftover state: 4 * 10 + 3 + 100 = 143.
        assertEquals(143L, function.evaluate(context, ExpressionContext(), listOf(4L, 3L)))
    }

    @Test
    fun releasesOnlyWhenThereIsAReleaser() {
        var released = 0
        // Every entry is applied to a node whose state callback increments the counter.
        NodeReleaser.entries.forEach { it(Node(Node.State { released++ })) }
        NodeReleaser.FIRST(Node(Node.State(null)))
        // Two callbacks ran over all entries, and the FIRST call on a node whose state holds null
        // added none.
        assertEquals(2, released)
    }
}
