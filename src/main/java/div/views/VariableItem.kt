package div.views

/**
 * Row of the variables table: a variable's name, path, kind label and value as text.
 */
internal data class VariableItem(
    val name: String,
    val path: String,
    val type: String,
    val value: String
)
