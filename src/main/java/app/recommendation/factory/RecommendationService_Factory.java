package app.recommendation.factory;

import app.core.resources.SchedulerProvider;
import app.repository.UserSettings;
import app.sync2.AccountUpdateQueue;

import navigation.NavigatorProvider;

import nu.e_2;

import yv.a_2;

/**
 * Produces ProfessionViewModel. Field names differ from their types (databaseProvider supplies a
 * NavigatorProvider), so wire by type.
 */
public final class RecommendationService_Factory implements e_2<ProfessionViewModel> {
  private final a_2<NavigatorProvider> databaseProvider;

  private final a_2<UserSettings> preferencesStoreProvider;

  private final a_2<AccountUpdateQueue> clockProvider;

  private final a_2<SchedulerProvider> loggerProvider;

  public RecommendationService_Factory(a_2<NavigatorProvider> databaseProvider,
      a_2<UserSettings> preferencesStoreProvider,
      a_2<AccountUpdateQueue> clockProvider,
      a_2<SchedulerProvider> loggerProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RecommendationService_Factory create(
      a_2<NavigatorProvider> databaseProvider,
      a_2<UserSettings> preferencesStoreProvider,
      a_2<AccountUpdateQueue> clockProvider,
      a_2<SchedulerProvider> loggerProvider) {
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
