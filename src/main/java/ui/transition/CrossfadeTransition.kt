/*
 * Decides how an image result reaches a Target2 and plays a crossfade when one is chosen.
 * CrossfadeFactory returns a CrossfadeTransition only for successful results that were not loaded
 * from the memory cache, and the default transition otherwise. The transition then builds a
 * CrossfadeDrawable that runs from the target's current drawable to the result's drawable, and
 * hands it to the target.
 */
package ui.transition

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.decode.DataSource

internal class CrossfadeTransition constructor(
    private val target: Target2,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {

    init {
        // Both the transition and its factory reject a non-positive duration at construction, so a
        // duration of 0 throws IllegalArgumentException.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // fadeStart is false only for a success whose placeholder was cached, and every other
        // result fades the start drawable out.
        val crossfadeDrawable = CrossfadeDrawable(
            start = target.getDrawable(),
            end = result.drawable,
            scale = result.request.scale,
            durationMillis = durationMillis,
            fadeStart = result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize = preferExactIntrinsicSize
        )
        // An ErrorResult hands the crossfade to onDrawableCleared rather than onDrawableStart.
        when (result) {
            is SuccessResult -> target.onDrawableStart(crossfadeDrawable)
            is ErrorResult -> target.onDrawableCleared(crossfadeDrawable)
        }
    }

    class CrossfadeFactory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: Target2, result: ImageResult): Transition {
            // Only successful results that were not served from the memory cache are crossfaded
            return when {
                result !is SuccessResult -> Transition.Factory.DEFAULT.create(target, result)
                result.dataSource == DataSource.MEMORY_CACHE ->
                    Transition.Factory.DEFAULT.create(target, result)
                else -> CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CrossfadeFactory) return false

            if (durationMillis != other.durationMillis) return false
            if (preferExactIntrinsicSize != other.preferExactIntrinsicSize) return false
            return true
        }

        /**
         * This hash uses the same two fields as equals. With the defaults it is 31 * 100 +
         * false.hashCode(), which is 1237, giving 4337.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}
