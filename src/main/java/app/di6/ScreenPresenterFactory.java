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
   * Arguments are forwarded to the module in declared order. Go by the types, not the names:
   * sdkWorkManager is a RestartActionHandler and contextProvider is a SchedulerProvider. The map
   * is keyed by option nav-action class.
   */
  public static NavigationHost providePresenter(
      Provider<MainActivity> activityRefProvider,
      ItemBuffer bufferHolder,
      RestartActionHandler sdkWorkManager,
      NavigationStreamProvider provider,
      SchedulerProvider contextProvider,
      NavigationNodeDispatcher dispatcher,
      NavigationLauncher launcher,
      OfflineBlacklistInterceptor httpExceptionMapper,
      GenericActionMapper actionMapperFactory,
      Map<Class<? extends NavAction.OptionsNavAction<?>>, ActionMapper<?>> mediaMapper) {
    return Preconditions.checkNotNull(NavigationModule.INSTANCE.provideNavigationController(dagger.internal.DoubleCheck.lazy(activityRefProvider), bufferHolder, sdkWorkManager, provider, contextProvider, dispatcher, launcher, httpExceptionMapper, actionMapperFactory, mediaMapper));
  }
}
