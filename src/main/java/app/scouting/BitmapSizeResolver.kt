/*
 * Caps an image at eight million pixels while keeping its aspect ratio, and returns the original
 * dimensions when the image is already within the cap.
 */
package app.scouting

import kotlin.math.floor
import kotlin.math.sqrt

class BitmapSizeResolver {

    data class ImageSize(val width: Int, val height: Int)

    fun resolveSize(intrinsicWidth: Int, intrinsicHeight: Int): ImageSize {
        return when (intrinsicWidth * intrinsicHeight) {
            in MAX_IMAGE_PIXELS + 1..Int.MAX_VALUE -> {
                val aspectRatio = intrinsicWidth.toDouble() / intrinsicHeight
                // Width is sqrt(ratio × cap), so width × height comes out close to the cap. For
                // example, 4000×3000 gives a ratio of 1.333, a width of 3265 and a height of 2449.
                val scaledWidth = sqrt(aspectRatio * MAX_IMAGE_PIXELS.toDouble())
                val width = floor(scaledWidth).toInt()
                val height = floor(scaledWidth / aspectRatio).toInt()

                ImageSize(width = width, height = height)
            }

            else -> ImageSize(width = intrinsicWidth, height = intrinsicHeight)
        }
    }

    companion object {
        private const val MAX_IMAGE_PIXELS = 8_000_000
    }
}
