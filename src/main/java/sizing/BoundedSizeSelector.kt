package sizing

import android.util.Size
import component.util.area
import component.util.ratio
import kotlin.math.abs

/**
 * Picks a camera size no larger than [maxSize] (in either orientation) and [maxArea] pixels: the one
 * whose aspect ratio is nearest the requested size's, the larger on a tie. When no size fits the
 * bounds, the smallest supported size is taken.
 */
class BoundedSizeSelector(private val maxSize: Size, private val maxArea: Long) {

    fun select(supportedSizes: List<Size>, requestedSize: Size): Size {
        val maxLong = maxOf(maxSize.width, maxSize.height)
        val maxShort = minOf(maxSize.width, maxSize.height)
        val fitting = supportedSizes.filter {
            maxOf(it.width, it.height) <= maxLong && minOf(it.width, it.height) <= maxShort && it.area() <= maxArea
        }
        if (fitting.isEmpty()) {
            return supportedSizes.minByOrNull { it.area() } ?: requestedSize
        }
        val targetRatio = landscapeRatio(requestedSize)
        return fitting.sortedWith(
            compareBy<Size> { abs(landscapeRatio(it) - targetRatio) }.thenByDescending { it.area() }
        ).first()
    }

    private fun landscapeRatio(size: Size): Float =
        if (size.height > size.width) Size(size.height, size.width).ratio() else size.ratio()
}
