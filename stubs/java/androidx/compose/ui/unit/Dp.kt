package androidx.compose.ui.unit

/** Stand-in for Compose's Dp and its `dp` extensions; toPx uses a density of 1 (the stand-in lays nothing out). */
class Dp(val value: Float) {
    fun toPx(): Float = value
}

val Int.dp: Dp get() = Dp(toFloat())

val Double.dp: Dp get() = Dp(toFloat())
