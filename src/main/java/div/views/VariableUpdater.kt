/*
 * Sets a registry variable from text, finding it by its path and name, and sends a failed set to
 * the registry's error handler instead of throwing.
 */
package div.views

import model.VariableMutationException

internal class VariableUpdater(
    private val registry: VariableRegistry
) : (String, String, String) -> Unit {
    override fun invoke(name: String, path: String, value: String) {
        val variable = registry.variables[path to name]
        // The set is skipped when the variable is missing or its value's text already matches.
        if ("${variable?.getValue()}" != value && variable != null) {
            try {
                variable.set(value)
            } catch (e: Exception) {
                registry.onError(VariableMutationException("Unable to set '$value' value to variable '$name'."))
            }
        }
    }
}
