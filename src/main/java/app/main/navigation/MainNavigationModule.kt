/*
 * Creates a ScreenNavigator bound to the main activity. Activity and snackbarAnchor are lambdas,
 * so snackbarAnchorView is read anew each time the lambda runs, not once here.
 */
package app.main.navigation

import com.jalnenor.scoutingapp.screen.main.view.MainActivity

import app.core.resources.ResourceProvider

import popupview.ScreenNavigator

abstract class MainNavigationModule {
    companion object {
        fun createNavigator(
            mainActivity: MainActivity,
            androidResourceProvider: ResourceProvider
        ) =
            ScreenNavigator(
                activity = { mainActivity },
                resources = androidResourceProvider,
                snackbarAnchor = { mainActivity.snackbarAnchorView }
            )
    }
}
