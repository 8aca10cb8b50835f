package div.views

import model.Variable

/**
 * Variables keyed by (path, name), and where failures to change them are reported.
 */
internal class VariableRegistry(
    val variables: Map<Pair<String, String>, Variable>,
    val onError: (Throwable) -> Unit
)
