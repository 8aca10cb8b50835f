/*
 * Both constants do the same thing: they release the node state's releaser when one is set.
 */
package expression.functions

internal enum class NodeReleaser: (Node) -> Unit{
    FIRST{
        override fun invoke(node: Node) {
            node.state.releaser?.release()
        }
    },
    SECOND{
        override fun invoke(node: Node) {
            node.state.releaser?.release()
        }
    }
}
