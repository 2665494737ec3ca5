// Minecraft 26.1 stand-in: only what this project calls; it draws nothing.
package net.minecraft.resources

data class Identifier(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object {
        @JvmStatic
        fun fromNamespaceAndPath(namespace: String, path: String) = Identifier(namespace, path)
    }
}
