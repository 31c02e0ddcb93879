/*
 * Linear interpolation: a fraction of 0 gives start, 1 gives stop, and 0.5 gives the midpoint.
 */
package app.math

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return (1 - fraction) * start + fraction * stop
}
