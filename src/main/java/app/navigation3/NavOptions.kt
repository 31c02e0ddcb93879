package app.navigation3

/**
 * NavOptions stores special options for navigation, including animation resources and other navigation
 * options.
 *
 * Create an instance with [NavOptions.Builder].
 */
class NavOptions(
    /**
     * Returns whether the matching destination should be launched in single-top mode or not.
     */
    val singleTop: Boolean,

    /**
     * Returns whether the matching destinations should be restored or not.
     */
    val restoreState: Boolean,
    popUpToId: Int,
    val popUpToInclusive: Boolean,
    val popUpToSaveState: Boolean,

    /**
     * Returns the animation resource id to run when the new destination enters the screen.
     */
    val enterAnim: Int,

    /**
     * Returns the animation resource id to run when the previous destination leaves the screen.
     */
    val exitAnim: Int,

    /**
     * Returns the animation resource id to run when the previous destination that was in the
     * back stack enters the screen.
     */
    val popEnterAnim: Int,

    /**
     * Returns the animation resource id to run when the current destination is popped off of the
     * back stack and leaves the screen.
     */
    val popExitAnim: Int
) {
    /**
     * The route for the destination to pop up to before navigating.
     * When constructed with [popUpToId], this is null.
     */
    private var popUpToRoute: String? = null

    /**
     * Derives popUpToId by hashing the created route, so two options built from the same route
     * string get the same id. The route string is kept as well, and equals and hashCode read it.
     */
    constructor(
        singleTop: Boolean,
        restoreState: Boolean,
        popUpToRoute: String,
        popUpToInclusive: Boolean,
        popUpToSaveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) : this(
        singleTop, restoreState,
        androidx.navigation.NavDestination.createRoute(popUpToRoute).hashCode(),
        popUpToInclusive, popUpToSaveState,
        enterAnim, exitAnim, popEnterAnim, popExitAnim
    ) {
        // This runs after the primary constructor, so popUpToRoute stays null for every instance
        // built from an id.
        this.popUpToRoute = popUpToRoute
    }

    /**
     * Destination id this NavOptions pops up to before navigating.
     */
    val popUpToId: Int = popUpToId

    /**
     * Compares the route as well as the id. An id-built instance and a route-built one with the
     * same popUpToId are therefore never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as NavOptions

        if (singleTop != other.singleTop) return false
        if (restoreState != other.restoreState) return false
        if (popUpToId != other.popUpToId) return false
        if (popUpToRoute != other.popUpToRoute) return false
        if (popUpToInclusive != other.popUpToInclusive) return false
        if (popUpToSaveState != other.popUpToSaveState) return false
        if (enterAnim != other.enterAnim) return false
        if (exitAnim != other.exitAnim) return false
        if (popEnterAnim != other.popEnterAnim) return false
        if (popExitAnim != other.popExitAnim) return false

        return true
    }

    /**
     * Must read the same fields as equals, or equal options could land in different hash buckets.
     */
    override fun hashCode(): Int {
        // Booleans count as 1 or 0 and each step is result * 31 + field, wrapping on Int overflow.
        // For example, singleTop = true and restoreState = false give 31 * 1 + 0 = 31 before
        // popUpToId is added.
        var result = if (singleTop) 1 else 0
        result = 31 * result + (if (restoreState) 1 else 0)
        result = 31 * result + popUpToId
        result = 31 * result + (popUpToRoute?.hashCode() ?: 0)
        result = 31 * result + (if (popUpToInclusive) 1 else 0)
        result = 31 * result + (if (popUpToSaveState) 1 else 0)
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }

    /**
     * Builder for constructing new instances of [NavOptions]. New instances are
     * constructed through [build].
     */
    class Builder {
        private var singleTop: Boolean = false
        private var restoreState: Boolean = false
        /**
         * -1 is what build passes on when setPopUpTo is never called.
         */
        private var popUpToId = -1
        private var popUpToRoute: String? = null
        private var popUpToInclusive = false
        private var popUpToSaveState = false

        /**
         * Every animation stays -1 until its setter is called.
         */
        private var enterAnim = -1

        private var exitAnim = -1

        private var popEnterAnim = -1

        private var popExitAnim = -1

        /**
         * Returns a [NavOptions] from this builder.
         */
        fun build(): NavOptions {
            // Copied to a local so the null check smart-casts. The property is a mutable var,
            // which cannot be smart-cast.
            val route = popUpToRoute
            // A route wins over an id. Both setPopUpTo overloads clear the other target, so only
            // the last call counts.
            return if (route != null) {
                NavOptions(
                    singleTop, restoreState, route, popUpToInclusive, popUpToSaveState,
                    enterAnim, exitAnim, popEnterAnim, popExitAnim
                )
            } else {
                NavOptions(
                    singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState,
                    enterAnim, exitAnim, popEnterAnim, popExitAnim
                )
            }
        }

        /**
         * Pop up to a given destination before navigating. Clears any route set before.
         *
         * @param destinationId The destination to pop up to.
         * @param inclusive true to also pop the given destination from the back stack.
         * @param saveState whether the state of the popped destinations should be saved.
         */
        fun setPopUpTo(
            destinationId: Int,
            inclusive: Boolean,
            saveState: Boolean = false
        ): Builder {
            popUpToId = destinationId
            // Drops any earlier route so build uses this id.
            popUpToRoute = null
            popUpToInclusive = inclusive
            popUpToSaveState = saveState
            return this
        }

        /**
         * Pop up to a given destination route before navigating. Clears any destination id set before.
         *
         * @param route The destination's route to pop up to.
         * @param inclusive true to also pop the given destination from the back stack.
         * @param saveState whether the state of the popped destinations should be saved.
         */
        fun setPopUpTo(route: String, inclusive: Boolean, saveState: Boolean): Builder =
            apply {
                popUpToRoute = route
                // Resets the id to its default so the route is the only target.
                popUpToId = -1
                popUpToInclusive = inclusive
                popUpToSaveState = saveState
            }

        /**
         * Sets the animation resource to run [when navigating to the destination][NavOptions.enterAnim].
         *
         * @param enterAnim animation resource to run when this destination is being navigated to.
         *
         * @return this [Builder]
         *
         * @see setExitAnim
         * @see setPopEnterAnim
         * @see setPopExitAnim
         */
        fun setEnterAnim(enterAnim: Int) = apply {
            this.enterAnim = enterAnim
        }

        /**
         * Sets the animation resource to run [when leaving the destination][NavOptions.exitAnim].
         *
         * @param exitAnim animation resource to run when the destination is being left.
         *
         * @return this [Builder]
         *
         * @see setEnterAnim
         * @see setPopEnterAnim
         * @see setPopExitAnim
         */
        fun setExitAnim(exitAnim: Int) = apply {
            this.exitAnim = exitAnim
        }

        /**
         * Sets whether the matching destination should be launched in single-top mode.
         * @param singleTop whether or not the matching destination should be launched in
         * single-top mode
         *
         * @return this [Builder]
         */
        fun setSingleTop(singleTop: Boolean) = apply {
            this.singleTop = singleTop
        }

        /**
         * Sets the animation resource to run
         * [when navigating to a popped destination][NavOptions.popEnterAnim].
         *
         * @param popEnterAnim animation resource to run when a popped destination is being
         * navigated to.
         *
         * @return this [Builder]
         *
         * @see setEnterAnim
         * @see setExitAnim
         * @see setPopExitAnim
         */
        fun setPopEnterAnim(popEnterAnim: Int) = apply {
            this.popEnterAnim = popEnterAnim
        }

        /**
         * Sets the animation resource to run
         * [when a popped destination is being left][NavOptions.popExitAnim].
         *
         * @param popExitAnim animation resource to run when a popped destination is being
         * left.
         *
         * @return this [Builder]
         *
         * @see setEnterAnim
         * @see setExitAnim
         * @see setPopEnterAnim
         */
        fun setPopExitAnim(popExitAnim: Int) = apply {
            this.popExitAnim = popExitAnim
        }

        /**
         * Sets whether the matching destinations should be restored or not.
         *
         * @param restoreState whether the matching destinations should be restored or not
         *
         * @return this [Builder]
         */
        fun setRestoreState(restoreState: Boolean) = apply {
            this.restoreState = restoreState
        }
    }
}
