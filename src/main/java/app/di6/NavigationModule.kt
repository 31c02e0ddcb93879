/*
 * Supplies Dagger with the navigation host and its collaborators: a restart handler built from a
 * lazily resolved MainActivity and the navigation dispatcher, and a class-keyed map of
 * options-action mappers. The map and the generic mapper both go into NavigationCoordinator, which
 * is returned under the NavigationHost type so consumers depend only on the interface. None of the
 * providers carries a scope annotation, so Dagger runs them anew for each place that needs their
 * result.
 */
package app.di6

import com.jalnenor.scoutingapp.screen.main.view.MainActivity

import app.core.resources.SchedulerProvider

import dagger.Module
import dagger.Provides

import app.dispatch.ActionMapper
import app.dispatch.GenericActionMapper
import app.dispatch.ComponentActionMapper
import app.dispatch.SettingsActionMapper
import app.navigation4.GlobalNode
import app.di.usecase.ItemBuffer
import app.restart.RestartActionHandler
import navigation.NavAction
import navigation.NavigationHost
import navigation.NavigationCoordinator
import navigation.NavigationDispatcher
import navigation.NavigationNodeDispatcher
import navigation.NavigationStreamProvider
import navigation.results.NavigationLauncher
import navigation.results.OfflineBlacklistInterceptor

@Module
object NavigationModule {

    /**
     * MainActivity is resolved only when the handler first calls get() on the Lazy, not when this
     * binding is created.
     */
    @Provides
    fun provideAppRestartActionHandler(
        lazyActivity: dagger.Lazy<MainActivity>,
        dispatcher: NavigationDispatcher
    ): RestartActionHandler {
        return RestartActionHandler(lazyActivity, dispatcher)
    }


    /**
     * The map parameter repeats the exact key and value types, wildcards suppressed, that
     * provideActionResolvers returns. If the two signatures differed, Dagger would treat them as
     * different keys and fail to find a binding for this parameter.
     */
    @Provides
    fun provideNavigationController(
        activity: dagger.Lazy<MainActivity>,
        scheduledActionsQueue: ItemBuffer,
        appRestartActionHandler: RestartActionHandler,
        navigationActionProvider: NavigationStreamProvider,
        schedulerProvider: SchedulerProvider,
        navigationNodeDispatcher: NavigationNodeDispatcher,
        navigationDirectionHandler: NavigationLauncher,
        offlineModeHandler: OfflineBlacklistInterceptor,
        complexActionResolver: GenericActionMapper,
        actionResolvers: Map<@JvmSuppressWildcards Class<out NavAction.OptionsNavAction<*>>, @JvmSuppressWildcards ActionMapper<*>>
    ): NavigationHost {
        // Named arguments, so the constructor's parameter order does not matter here.
        return NavigationCoordinator(
            activity = activity,
            scheduledActionsQueue = scheduledActionsQueue,
            appRestartActionHandler = appRestartActionHandler,
            navigationActionProvider =  navigationActionProvider,
            schedulerProvider = schedulerProvider,
            navigationNodeDispatcher = navigationNodeDispatcher,
            navigationDirectionHandler = navigationDirectionHandler,
            offlineModeHandler = offlineModeHandler,
            actionResolvers = actionResolvers,
            complexActionResolver = complexActionResolver
        )
    }

    /**
     * The resolvers of the options actions, keyed by the exact action class that NavigationCoordinator
     * looks them up by.
     */
    @Provides
    fun provideActionResolvers(
        settingsActionMapper: SettingsActionMapper,
        componentActionMapper: ComponentActionMapper
    ): Map<@JvmSuppressWildcards Class<out NavAction.OptionsNavAction<*>>, @JvmSuppressWildcards ActionMapper<*>> = mapOf(
        GlobalNode.StartNodeResolver::class.java to settingsActionMapper,
        GlobalNode.RetakePhotoNode::class.java to componentActionMapper
    )
}
