/*
 * Turns a navigation action into a NavController call. It first notifies a pre-navigation receiver
 * when leaving the scouting destination. It then merges the default, action and caller options and
 * tags the arguments with a fragment result key. Finally it navigates by the route's action id.
 * NavOptions are built only when the merged options differ from the defaults.
 */
package navigation.results

import app.fragmentresult.ResultKeyFactory
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.Destination2
import app.navigation4.ScoutingDestination
import timber.log.Timber
import navigation.NavAction
import navigation.NavigationOptions
import navigation.PreNavigationHost
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Performs a navigation action on the given navigator, passing a fragment result key
 * and the merged navigation options along.
 */
class NavigationLauncher(
        private val resultKeyFactory: ResultKeyFactory,
        private val preNavigationCommunicationService: PreNavigationHost
) {

    /**
     * With a null navigator, the pre-navigation notification and the argument changes still
     * happen, but no navigation occurs.
     */
    fun navigate(action: NavAction.BaseNavAction<*, *>, originNode: Destination2, resultKey: String,
                  options: NavigationOptions?, navigator: NavController?) {
        handlePreNavigation(originNode, action)

        val directions = action.route
        val args = directions.arguments
        // Options are merged in the order default, then action options, then caller options; a
        // null caller argument is passed to mergeWith unchanged.
        val mergedOptions = NavigationOptions.default.mergeWith(action.options).mergeWith(options)

        // With a blank resultKey, no result key argument is put into the bundle.
        if (resultKey.isNotBlank()) {
            args.putString(
                    "internal_arg_fragment_result_key", resultKeyFactory.createKey(resultKey, originNode))
        }

        try {
            // When nothing differs from the defaults, the two-argument navigate is used and no
            // NavOptions are built.
            if (mergedOptions != NavigationOptions.default) {
                navigator?.navigate(
                        directions.actionId,
                        args,
                        buildNavOptions(mergedOptions)
                )
            } else {
                navigator?.navigate(directions.actionId, args)
            }
        } catch (ex: IllegalArgumentException) {
            Timber.d(ex)
        }
    }

    private fun handlePreNavigation(originNode: Destination2, action: NavAction.BaseNavAction<*, *>) {
        // The receiver is notified only when leaving ScoutingDestination, except for crop
        // selection, trap selection and confirmation dialog actions; a null receiver means nothing
        // is called.
        if (originNode == ScoutingDestination) {
            if (action !is ScoutingDestination.ShowSelectCrop
                    && action !is ScoutingDestination.ShowSelectTrap
                    && action !is ConfirmationDialogDestination) {
                preNavigationCommunicationService.preNavigationReceiver?.onBeforeNavigate()
            }
        }
    }

    /**
     * Only options that are set reach the builder. Each value is converted with toInt() into the
     * int id NavOptions expects.
     */
    private fun buildNavOptions(mergedOptions: NavigationOptions): NavOptions {
        val navOptions = NavOptions.Builder()
        mergedOptions.singleTop?.let {
            navOptions.setLaunchSingleTop(it)
        }
        mergedOptions.popUpTo?.let {
            // An unset popUpToInclusive falls back to false.
            navOptions.setPopUpTo(it.toInt(), mergedOptions.popUpToInclusive ?: false)
        }
        mergedOptions.enterAnim?.let {
            navOptions.setEnterAnim(it.toInt())
        }
        mergedOptions.exitAnim?.let {
            navOptions.setExitAnim(it.toInt())
        }
        mergedOptions.popEnterAnim?.let {
            navOptions.setPopEnterAnim(it.toInt())
        }
        mergedOptions.popExitAnim?.let {
            navOptions.setPopExitAnim(it.toInt())
        }
        return navOptions.build()
    }
}
