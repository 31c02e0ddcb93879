package ui.transition

import coil.request.ImageResult

/**
 * Transitions are used to alter how a [Target2] displays the final result of an image request.
 *
 * @see DefaultTransition
 * @see CrossfadeTransition
 */
interface Transition {

    /**
     * Instances of [Factory] will be used to determine which [Transition] to apply for a given
     * [Target2] and result.
     *
     * @see DefaultFactory
     * @see CrossfadeFactory
     */
    interface Factory {

        /** Default [Transition.Factory] for requests. */
        companion object {
            /**
             * Exposed as a static field so Java callers can read DEFAULT without going through the
             * companion.
             */
            @JvmField
            val DEFAULT: Factory = DefaultTransition.DefaultFactory()
        }

        /**
         * Create a new [Transition] ot be used with [target].
         *
         * @param target The target that will render the result of the request.
         * @param result The result.
         */
        fun create(target: Target2, result: ImageResult): Transition
    }

    /** Apply a transition to the [Target2]. */
    fun transition()
}
