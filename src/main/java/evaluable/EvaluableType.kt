package evaluable

/**
 * Kinds of value an expression or a function's argument can have.
 */
enum class EvaluableType {
    /**
     * Reordering these constants changes their ordinals and compareTo results.
     */
    INTEGER,
    NUMBER,
    BOOLEAN,
    STRING,
    COLOR,
    URL,
    DICT,
    ARRAY
}
