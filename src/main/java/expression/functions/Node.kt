package expression.functions

/**
 * Node of an expression tree; its state holds what must be released when the node goes.
 */
internal class Node(val state: State) {
    class State(val releaser: Releaser?)

    /**
     * Declared as a fun interface, so a Kotlin lambda can serve as a releaser.
     */
    fun interface Releaser {
        fun release()
    }
}
