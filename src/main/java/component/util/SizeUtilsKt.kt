/*
 * Adds area, aspect ratio, scaling and width/height swapping to Android Size.
 */
package component.util

import android.util.Size

import kotlin.math.roundToLong

/**
 * Widening to Long before multiplying avoids Int overflow for large sizes.
 */
fun Size.area() = width.toLong() * height

fun Size.ratio(): Float = width.toFloat() / height

fun Size.scale(scale: Float): Size = Size(
    (width * scale).roundToLong().toInt(),
    (height * scale).roundToLong().toInt(),
)

fun Size.transpose(): Size = Size(height, width)
