/*
 * Shows an image result on a Target2 without animation. Transition.Factory.DEFAULT uses this
 * class's factory.
 */
package ui.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

internal class DefaultTransition(
    private val target: Target2,
    private val result: ImageResult
) : Transition {

    override fun transition() {
        // An error result without a drawable leaves the target untouched.
        when (result) {
            is SuccessResult -> target.onDrawableStart(result.drawable)
            is ErrorResult -> result.drawable?.let { target.onDrawableCleared(it) }
        }
    }

    class DefaultFactory : Transition.Factory {

        override fun create(target: Target2, result: ImageResult): Transition {
            return DefaultTransition(target, result)
        }

        /**
         * Any two DefaultFactory instances compare equal and share the class's hash code.
         */
        override fun equals(other: Any?): Boolean {
            return other is DefaultFactory
        }

        override fun hashCode(): Int {
            return DefaultFactory::class.java.hashCode()
        }
    }
}
