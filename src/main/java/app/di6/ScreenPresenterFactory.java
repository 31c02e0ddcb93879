/*
 * Dagger provision for the NavigationHost. It hands ten dependencies to
 * NavigationModule.INSTANCE.provideNavigationController. Those include queued actions, restart
 * handling, navigation streams, interceptors and resolvers for option actions. The class is
 * abstract and has only this static method, so it is never instantiated.
 */
package app.di6;

import com.jalnenor.scoutingapp.screen.main.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.dispatch.ActionMapper;
import app.dispatch.GenericActionMapper;

import javax.inject.Provider;

import java.util.Map;

import navigation.NavAction;
import navigation.NavigationNodeDispatcher;
import navigation.NavigationStreamProvider;
import navigation.NavigationHost;

import app.core.resources.SchedulerProvider;

import app.restart.RestartActionHandler;

import navigation.results.NavigationLauncher;
import navigation.results.OfflineBlacklistInterceptor;

import app.di.usecase.ItemBuffer;

public abstract class ScreenPresenterFactory implements Factory<NavigationHost> {
  /**
   * Arguments are forwarded to the module in declared order. The map is keyed by option nav-action
   * class.
   */
  public static NavigationHost providePresenter(
      Provider<MainActivity> activityProvider,
      ItemBuffer scheduledActionsQueue,
      RestartActionHandler appRestartActionHandler,
      NavigationStreamProvider navigationActionProvider,
      SchedulerProvider schedulerProvider,
      NavigationNodeDispatcher navigationNodeDispatcher,
      NavigationLauncher navigationDirectionHandler,
      OfflineBlacklistInterceptor offlineBlacklistInterceptor,
      GenericActionMapper complexActionResolver,
      Map<Class<? extends NavAction.OptionsNavAction<?>>, ActionMapper<?>> actionResolvers) {
    // Only the activity is wrapped lazily, so MainActivity is resolved on first use inside the
    // controller rather than at construction. A null controller throws.
    return Preconditions.checkNotNull(NavigationModule.INSTANCE.provideNavigationController(dagger.internal.DoubleCheck.lazy(activityProvider), scheduledActionsQueue, appRestartActionHandler, navigationActionProvider, schedulerProvider, navigationNodeDispatcher, navigationDirectionHandler, offlineBlacklistInterceptor, complexActionResolver, actionResolvers));
  }
}
