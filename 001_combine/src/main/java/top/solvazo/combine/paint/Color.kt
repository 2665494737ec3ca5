package top.solvazo.combine.paint

/** An ARGB colour. */
@JvmInline
value class Color(val value: Int) {
    companion object {
        val WHITE = Color(0xFFFFFFFF.toInt())
    }
}
