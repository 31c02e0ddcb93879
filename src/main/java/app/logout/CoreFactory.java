package app.logout;

import app.core.resources.SchedulerProvider;

import app.di.factories3.LoadingCounter;

import app.repository.AuthRepository;
import app.repository.FeatureToggle;

import navigation.NavigatorProvider;

import javax.inject.Provider;

/**
 * Field and parameter names do not match their types, so go by type. dataSource holds
 * NavigatorProvider, network holds FeatureToggle, session holds AuthRepository, locationProvider
 * holds LoadingCounter and preferences holds SchedulerProvider.
 */
public final class CoreFactory implements dagger.internal.Factory<LogoutManagerImpl> {
  private final Provider<NavigatorProvider> dataSource;

  private final Provider<FeatureToggle> network;

  private final Provider<AuthRepository> session;

  private final Provider<LoadingCounter> locationProvider;

  private final Provider<SchedulerProvider> preferences;

  public CoreFactory(
      Provider<NavigatorProvider> dataSource,
      Provider<FeatureToggle> network,
      Provider<AuthRepository> session,
      Provider<LoadingCounter> locationProvider,
      Provider<SchedulerProvider> preferences) {
    this.dataSource = dataSource;
    this.network = network;
    this.session = session;
    this.locationProvider = locationProvider;
    this.preferences = preferences;
  }

  public static CoreFactory create(
      Provider<NavigatorProvider> dataSource,
      Provider<FeatureToggle> network,
      Provider<AuthRepository> session,
      Provider<LoadingCounter> locationProvider,
      Provider<SchedulerProvider> preferences) {
    return new CoreFactory(dataSource, network, session, locationProvider, preferences);
  }

  public static LogoutManagerImpl newInstance(
      NavigatorProvider dataSource,
      FeatureToggle network,
      AuthRepository session,
      LoadingCounter locationProvider,
      SchedulerProvider preferences) {
    // This order must match the LogoutManagerImpl constructor.
    return new LogoutManagerImpl(dataSource, network, session, locationProvider, preferences);
  }

  @Override
  public LogoutManagerImpl get() {
    // The five providers are queried left to right on every call, so each get() builds a new
    // LogoutManagerImpl.
    return newInstance(
        dataSource.get(),
        network.get(),
        session.get(),
        locationProvider.get(),
        preferences.get());
  }
}
