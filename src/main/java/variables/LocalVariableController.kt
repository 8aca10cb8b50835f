package variables

import com.yandex.div.core.expression.variables.VariableController

/**
 * Layers local variables over an outer controller: a name is looked up locally first.
 */
class LocalVariableController(
    private val outer: VariableController,
    private val local: MapVariableSource
) : VariableController() {
    /**
     * A local name hides the outer one. Only a name with no local value falls through to outer.
     */
    override fun get(name: String): Any? = local.get(name) ?: outer.get(name)
}
