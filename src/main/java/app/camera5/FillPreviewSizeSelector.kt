/*
 * Chooses a preview size from the supported sizes by preferring ones whose ratio() is within 0.05
 * of the preview's ratio, then working down a chain of fallbacks. A size counts as big enough only
 * if it is strictly wider and taller than the smaller of the configured minimum and the preview
 * size, as ordered by SizeComparator.
 */
package app.camera5

import android.util.Size
import camera2.PreviewSizeSelector
import component.util.area
import component.util.ratio
import java.util.Comparator
import kotlin.math.abs

class FillPreviewSizeSelector(
    requestedMinSize: Size = Size(2000, 2000),
    reqMaxArea: Long = 9000000
) : PreviewSizeSelector {
    private val minSize = requestedMinSize
    private val maxArea: Long = reqMaxArea
    private val comparator: SizeComparator = SizeComparator()

    override fun selectPreviewSize(supportedSizes: List<Size>, previewSize: Size): Size {
        val refratio = previewSize.ratio()
        // Example: a 1920x1080 preview is smaller than the default 2000x2000 in both dimensions,
        // so candidates must exceed 1920 wide and 1080 high.
        val coercedMinSize: Size = minOf(minSize, previewSize, comparator)

        val (bigEnoughMatchingRatio, bigEnoughNotMatchingRatio) =
            supportedSizes
                .partition { abs(it.ratio() - refratio) < 0.05 }


        val bigEnoughMatching = bigEnoughMatchingRatio
            .asSequence()
            .filter { it.width > coercedMinSize.width && it.height > coercedMinSize.height }
        val bigEnoughNotMatching = bigEnoughNotMatchingRatio
            .asSequence()
            .filter { it.width > coercedMinSize.width && it.height > coercedMinSize.height }

        // Pick the largest of those with matching aspect ratio, big enough and under the max area
        val matchingBigEnoughUnderMaxSize = bigEnoughMatching
            .filter { it.area() < maxArea }
            .maxByOrNull { it.area() }

        val bigEnough = matchingBigEnoughUnderMaxSize
            // Otherwise the smallest big enough one with matching aspect ratio
            ?: bigEnoughMatching.minByOrNull { it.area() }
            // Otherwise the largest one with matching aspect ratio
            ?: bigEnoughMatchingRatio.maxByOrNull { it.area() }
            // Otherwise the big enough one with the closest aspect ratio
            ?: bigEnoughNotMatching.minByOrNull {
                abs(it.ratio() - refratio)
            }

        // Throws if supportedSizes is empty, since first() needs an element.
        return bigEnough ?: supportedSizes.first()
    }

    /**
     * A size is larger when both of its dimensions are strictly larger; in mixed cases the order
     * falls back to area().
     */
    private class SizeComparator : Comparator<Size> {
        override fun compare(o1: Size, o2: Size): Int {
            return when {
                o1.width > o2.width && o1.height > o2.height -> 1
                o1.width < o2.width && o1.height < o2.height -> -1
                o1.area() > o2.area() -> 1
                o1.area() < o2.area() -> -1
                else -> 0
            }
        }
    }

    companion object {
    }
}
