package app.navigation3

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

/**
 * DSL for constructing a new [NavOptions]
 * 创建 NavOptions 的 Builder
 */
class NavOptionsBuilder {
    private var launchSingleTop = false
    private var popUpToRoute: String? = null
    private var popUpToInclusive = false
    private var popUpToId = -1
    private var popUpToSaveState = false
    private var restoreState = false
    /**
     * One builder is shared by every call. Animations are written to it at once, while the other
     * fields are copied into it only in build.
     */
    private val builder = NavOptions.Builder()

    /**
     * Sets the destination that is popped off the stack before navigating
     *
     * 设置目的地将从堆栈中弹出后再行进
     */
    fun setPopUpToId(value: Int) {
        popUpToId = value
        // popUpTo overwrites this right after with the PopUpToBuilder value.
        popUpToInclusive = false
    }

    /**
     * Sets the destination route that is popped off the stack before navigating.
     *
     * If a route is set, [build] uses it instead of the destination id.
     */
    private fun setPopUpToRoute(route: String?) {
        // A null route is ignored, so it leaves any route set earlier in place.
        route?.let {
            // A blank route fails with IllegalArgumentException.
            require(it.isNotBlank()) { "Cannot pop up to an empty route" }

            popUpToRoute = route
            popUpToInclusive = false
        }
    }

    /**
     * DSL for customizing the pop up action in [NavOptionsBuilder.build]
     *
     * 设置目的地将从堆栈中弹出再行进
     */
    fun popUpTo(destinationId: Int, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        setPopUpToId(destinationId)
        setPopUpToRoute(null)
        val popUpTo = PopUpToBuilder().apply(popUpToBuilder)
        popUpToInclusive = popUpTo.inclusive
        popUpToSaveState = popUpTo.saveState
    }

    /**
     * DSL for setting the enter, exit, pop enter and pop exit animations
     */
    fun anim(animBuilder: AnimBuilder.() -> Unit) {
        val anim = AnimBuilder().apply(animBuilder)
        builder.setEnterAnim(anim.enterAnim)
                .setExitAnim(anim.exitAnim)
                .setPopEnterAnim(anim.popEnterAnim)
                .setPopExitAnim(anim.popExitAnim)
    }

    /**
     * @see NavOptions.Builder.setSingleTop
     */
    fun setLaunchSingleTop(launchSingleTop: Boolean) {
        this.launchSingleTop = launchSingleTop
    }

    /**
     * Uses the route if one is set, otherwise the id, which is -1 if never set.
     */
    fun build(): NavOptions {
        builder.setSingleTop(launchSingleTop)
        builder.setRestoreState(restoreState)
        val popUpToRoute = popUpToRoute
        if (popUpToRoute != null) {
            builder.setPopUpTo(popUpToRoute, popUpToInclusive, popUpToSaveState)
        } else {
            builder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
        }
        return builder.build()
    }

}
