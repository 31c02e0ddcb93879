package navigation

import androidx.annotation.AnimRes

/**
 * Options applied to a navigation: single top launching, popping the backstack and the
 * transition animations.
 */
data class NavigationOptions(
    val singleTop: Boolean? = null,
    val popUpTo: Int? = null,
    val popUpToInclusive: Boolean? = null,
    @AnimRes val enterAnim: Int? = null,
    @AnimRes val exitAnim: Int? = null,
    @AnimRes val popEnterAnim: Int? = null,
    @AnimRes val popExitAnim: Int? = null,
) {
    companion object {
        /**
         * The shared instance has every field null, so merging into it takes all values from the
         * other options.
         */
        val default: NavigationOptions by lazy { NavigationOptions() }
    }

    /**
     * Returns a copy in which the values set in [other] take precedence over these.
     */
    fun mergeWith(other: NavigationOptions?): NavigationOptions {
        // If other is null, this returns an equal copy.
        return copy(
            singleTop = other?.singleTop ?: this.singleTop,
            popUpTo = other?.popUpTo ?: this.popUpTo,
            // Always reference the inclusive param in the spot where `popUpTo` was received, if any
            popUpToInclusive = run {
                // popUpToInclusive follows whichever side supplied popUpTo. With this popUpTo=3,
                // inclusive=true and other popUpTo=7, inclusive=null, the result is popUpTo=7,
                // inclusive=null, not true.
                if (other?.popUpTo != null) {
                    other.popUpToInclusive
                } else this.popUpToInclusive
            },
            enterAnim = other?.enterAnim ?: this.enterAnim,
            exitAnim = other?.exitAnim ?: this.exitAnim,
            popEnterAnim = other?.popEnterAnim ?: this.popEnterAnim,
            popExitAnim = other?.popExitAnim ?: this.popExitAnim,
        )
    }
}
