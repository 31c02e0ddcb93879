package app.recommendation.factory;

import app.core.resources.SchedulerProvider;
import app.repository.UserSettings;
import app.sync2.AccountUpdateQueue;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces ProfessionViewModel. Field names differ from their types (databaseProvider supplies a
 * NavigatorProvider), so wire by type.
 */
public final class RecommendationService_Factory implements Factory<ProfessionViewModel> {
  private final Provider<NavigatorProvider> databaseProvider;

  private final Provider<UserSettings> preferencesStoreProvider;

  private final Provider<AccountUpdateQueue> clockProvider;

  private final Provider<SchedulerProvider> loggerProvider;

  public RecommendationService_Factory(Provider<NavigatorProvider> databaseProvider,
      Provider<UserSettings> preferencesStoreProvider,
      Provider<AccountUpdateQueue> clockProvider,
      Provider<SchedulerProvider> loggerProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RecommendationService_Factory create(
      Provider<NavigatorProvider> databaseProvider,
      Provider<UserSettings> preferencesStoreProvider,
      Provider<AccountUpdateQueue> clockProvider,
      Provider<SchedulerProvider> loggerProvider) {
    return new RecommendationService_Factory(databaseProvider, preferencesStoreProvider, clockProvider, loggerProvider);
  }

  /**
   * Argument order must follow the ProfessionViewModel constructor.
   */
  public static ProfessionViewModel newInstance(NavigatorProvider database,
      UserSettings preferencesStore, AccountUpdateQueue clock, SchedulerProvider logger) {
    return new ProfessionViewModel(database, preferencesStore, clock, logger);
  }

  /**
   * A new view model is built on every get().
   */
  @Override
  public ProfessionViewModel get() {
    return newInstance(databaseProvider.get(), preferencesStoreProvider.get(), clockProvider.get(), loggerProvider.get());
  }
}
