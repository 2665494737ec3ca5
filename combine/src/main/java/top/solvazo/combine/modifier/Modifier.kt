/*
 * Builds an ordered list of nodes. The companion holds none, each Node stands for itself, and then
 * puts the other modifier's nodes after the receiver's, so a.then(b) keeps a's nodes first.
 */
package top.solvazo.combine.modifier

interface Modifier {
    val nodes: List<Node<*>>
        get() = emptyList()

    infix fun then(other: Modifier): Modifier = Chain(nodes + other.nodes)

    interface Node<T> : Modifier {
        override val nodes: List<Node<*>>
            get() = listOf(this)
    }

    class Chain(override val nodes: List<Node<*>>) : Modifier

    companion object : Modifier
}
