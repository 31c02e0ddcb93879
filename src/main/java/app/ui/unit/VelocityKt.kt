/*
 * Packs x into the high 32 bits and y into the low 32. The y mask keeps sign-extension from
 * overwriting x.
 */
package app.ui.unit

internal inline fun packVelocity(x: Float, y: Float): Long =
    (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffff)

fun Velocity(
    x: Float,
    y: Float,
): Velocity {
    return Velocity(packVelocity(x, y))
}
