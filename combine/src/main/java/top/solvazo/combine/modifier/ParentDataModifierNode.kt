/*
 * Adds to the data a parent's policy reads; each node receives the previous node's result, and the
 * first receives null.
 */
package top.solvazo.combine.modifier

interface ParentDataModifierNode {
    fun modifyParentData(parentData: Any?): Any?
}
