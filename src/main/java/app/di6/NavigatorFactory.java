/*
 * Dagger provision for RestartActionHandler. It wraps the MainActivity provider in
 * DoubleCheck.lazy, so the activity is requested on first use and reused, and it throws if the
 * module returns null.
 */
package app.di6;

import com.jalnenor.scoutingapp.screen.main.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import navigation.NavigationDispatcher;

import app.restart.RestartActionHandler;

public abstract class NavigatorFactory implements Factory<RestartActionHandler> {
  public static RestartActionHandler provideNavigator(
      Provider<MainActivity> activityProvider, NavigationDispatcher dispatcher) {
    return Preconditions.checkNotNull(NavigationModule.INSTANCE.provideAppRestartActionHandler(dagger.internal.DoubleCheck.lazy(activityProvider), dispatcher));
  }
}
