package top.solvazo.combine.modifier

interface ParentDataModifierNode {
    fun modifierParentData(parentData: Any?): Any?
}
