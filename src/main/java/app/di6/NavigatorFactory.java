package app.di6;

import com.jalnenor.scoutingapp.screen.main.view.MainActivity;

import app.clustering.state.Factory;
import app.clustering.state.Preconditions;

import inject.Provider;

import navigation.NavigationDispatcher;

import app.restart.RestartActionHandler;

public final class NavigatorFactory implements Factory<RestartActionHandler> {
  /**
   * The handler comes from NavigationModule and passes through checkNotNull before it is returned.
   */
  public static RestartActionHandler provideNavigator(
      Provider<MainActivity> activityProvider, NavigationDispatcher dispatcher) {
    return Preconditions.checkNotNull(NavigationModule.INSTANCE.createAppRestartActionHandler(activityProvider, dispatcher));
  }
}
