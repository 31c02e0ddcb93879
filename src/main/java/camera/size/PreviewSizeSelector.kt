/*
 * Picks a supported preview size for an expected size. It first keeps sizes that fit inside the
 * landscape expected size, then sizes whose ratio() is within 0.01 of 16/9 or 4/3. It then chooses
 * the closest ratio and, among ties, the largest area. When a filter leaves nothing, the previous
 * set is used instead.
 */
package camera.size

import android.util.Size
import camera2.ExpectedSizeSelector
import component.util.area
import component.util.ratio
import component.util.transpose
import kotlin.math.abs

class PreviewSizeSelector : ExpectedSizeSelector {

    companion object {

        private val aspectRatios = listOf(16f / 9, 4f / 3)

    }

    private fun toLandscape(expectedSize: Size): Size {
        //TODO mientras en portrait
        if (expectedSize.height > expectedSize.width) {
            return expectedSize.transpose()
        }
        return expectedSize
    }

    override fun selectExpectedSize(supportedSizes: List<Size>, expectedSize: Size): Size? {
        val expectedLandscapeSize = toLandscape(expectedSize)

        val supportedSizesSequence = supportedSizes.asSequence()

        val providedSizeisSmaller = supportedSizesSequence.filter {
            it.width <= expectedLandscapeSize.width &&
            it.height <= expectedLandscapeSize.height
        }

        // If no size fits, every supported size stays a candidate.
        val smallestGroup = providedSizeisSmaller.ifEmpty { supportedSizesSequence }
        // Keep only sizes close to one of the standard aspect ratios
        val standardsOfAspectRatio = smallestGroup.filter { size ->
            aspectRatios.any { abs(size.ratio() - it) < 0.01 }
        }
        
        val groupToSelectFrom = standardsOfAspectRatio.ifEmpty{ smallestGroup }

        val compareByClosest = compareBy<Size> {
            abs(it.ratio() - expectedLandscapeSize.ratio())
        }
        
        // For example, 1280x720 and 640x360 share a ratio, so the larger 1280x720 wins. An empty
        // input list gives null.
        return groupToSelectFrom
            .sortedWith(compareByClosest.thenByDescending(Size::area))
            .firstOrNull()
    }
}
