package app.logout;

import app.core.resources.SchedulerProvider;

import app.di.factories3.LoadingCounter;

import app.repository.AuthRepository;
import app.repository.FeatureToggle;

import navigation.NavigatorProvider;

import yv.a_2;

/**
 * Field and parameter names do not match their types, so go by type. dataSource holds
 * NavigatorProvider, network holds FeatureToggle, session holds AuthRepository, locationProvider
 * holds LoadingCounter and preferences holds SchedulerProvider.
 */
public final class CoreFactory implements nu.e_2<LogoutManagerImpl> {
  private final a_2<NavigatorProvider> dataSource;

  private final a_2<FeatureToggle> network;

  private final a_2<AuthRepository> session;

  private final a_2<LoadingCounter> locationProvider;

  private final a_2<SchedulerProvider> preferences;

  public CoreFactory(
      a_2<NavigatorProvider> dataSource,
      a_2<FeatureToggle> network,
      a_2<AuthRepository> session,
      a_2<LoadingCounter> locationProvider,
      a_2<SchedulerProvider> preferences) {
    this.dataSource = dataSource;
    this.network = network;
    this.session = session;
    this.locationProvider = locationProvider;
    this.preferences = preferences;
  }

  public static CoreFactory create(
      a_2<NavigatorProvider> dataSource,
      a_2<FeatureToggle> network,
      a_2<AuthRepository> session,
      a_2<LoadingCounter> locationProvider,
      a_2<SchedulerProvider> preferences) {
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
