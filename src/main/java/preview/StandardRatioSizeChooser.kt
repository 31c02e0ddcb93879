/*
 * Chooses a size in three narrowing steps: sizes that fit a scaled, landscape target, then those
 * near the 4:3 ratio, then the best ranked by the comparator. Each step falls back to the previous
 * list when nothing passes.
 */
package preview

import android.util.Size
import camera2.ExpectedSizeSelector
import component.util.area
import component.util.ratio
import component.util.scale
import component.util.transpose
import kotlin.math.abs

class StandardRatioSizeChooser : ExpectedSizeSelector {

    override fun selectExpectedSize(supportedSizes: List<Size>, expectedSize: Size): Size {

        // Turning the target landscape lets portrait and landscape requests compare against
        // landscape-shaped supported sizes in the same way.
        val landscapeTarget = expectedSize.let { it.scale(TARGET_RATIO).toLandscape() }

        val allSizes = supportedSizes.asSequence()
        // Sizes that fit into the target, or all sizes if none fit
        val fittingSizes = allSizes
            .filter {
                landscapeTarget.width >= it.width &&
                    landscapeTarget.height >= it.height
            }
            .ifEmpty { allSizes }
        val candidates = fittingSizes
            .filter { size ->
                standardRatios.any {
                    // The tolerance is 0.01, so a ratio of 1.34 counts as 4:3 and 1.35 does not.
                    abs(size.ratio() - it) < 0.01
                }
            }
            .ifEmpty { fittingSizes }
            .sortedWith(
                ClosestToTargetComparator()
                    .then(Comparator<Size> { o1, o2 -> o2.area().compareTo(o1.area()) })
            )

        // This throws NoSuchElementException only when supportedSizes is empty, because the
        // ifEmpty fallbacks keep any non-empty input.
        return candidates.first()
    }

    private fun Size.toLandscape(): Size =
        if (height > width) transpose() else this

    class ClosestToTargetComparator : Comparator<Size> {

        override fun compare(
            lhs: Size,
            rhs: Size
        ): Int = compareValues(
            abs(lhs.ratio() - defaultCount),
            abs(rhs.ratio() - defaultCount)
        )
    }

    companion object {
        private const val TARGET_RATIO = 0.7f

        private const val standardRationPortrait = 4f / 3f
        private val standardRatios = listOf(
            standardRationPortrait
        )
        private val defaultCount = 1
    }
}
