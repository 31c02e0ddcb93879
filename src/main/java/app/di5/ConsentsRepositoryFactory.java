package app.di5;

import com.jalnenor.scoutingapp.db.dao.ConsentsDao;

import app.factory.holder.AccountApi;
import app.factory.holder.AppDataApi;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;
import app.core.resources.SchedulerSource;

/**
 * Assembles a ConsentsRepository from five dependencies; the field names aside, each provider's
 * type decides what it supplies.
 */
public final class ConsentsRepositoryFactory implements dagger.internal.Factory<ConsentsRepository> {
  private final AppModule module;

  private final javax.inject.Provider<ConsentsDao> consentsDaoProvider;

  private final javax.inject.Provider<UserSettings> preferencesProvider;

  private final javax.inject.Provider<AccountApi> analyticsProvider;

  private final javax.inject.Provider<AppDataApi> trackingProvider;

  private final javax.inject.Provider<SchedulerSource> localeProvider;

  public ConsentsRepositoryFactory(AppModule module,
      javax.inject.Provider<ConsentsDao> consentsDaoProvider,
      javax.inject.Provider<UserSettings> preferencesProvider,
      javax.inject.Provider<AccountApi> analyticsProvider,
      javax.inject.Provider<AppDataApi> trackingProvider,
      javax.inject.Provider<SchedulerSource> localeProvider) {
    this.module = module;
    this.consentsDaoProvider = consentsDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingProvider = trackingProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ConsentsRepository get() {
    // All five providers are resolved eagerly on each call, before the module method runs, so an
    // exception from any of them fails the whole get().
    return provideConsentsRepository(module, consentsDaoProvider.get(), preferencesProvider.get(), analyticsProvider.get(), trackingProvider.get(), localeProvider.get());
  }

  public static ConsentsRepositoryFactory create(AppModule module,
      javax.inject.Provider<ConsentsDao> consentsDaoProvider,
      javax.inject.Provider<UserSettings> preferencesProvider,
      javax.inject.Provider<AccountApi> analyticsProvider,
      javax.inject.Provider<AppDataApi> trackingProvider,
      javax.inject.Provider<SchedulerSource> localeProvider) {
    return new ConsentsRepositoryFactory(module, consentsDaoProvider, preferencesProvider, analyticsProvider, trackingProvider, localeProvider);
  }

  /**
   * Parameters pass through in this order: DAO, UserSettings, AccountApi, AppDataApi,
   * SchedulerSource; keep them in step with the module method.
   */
  public static ConsentsRepository provideConsentsRepository(AppModule instance,
      ConsentsDao consentsDao, UserSettings preferences, AccountApi analyticsApi,
      AppDataApi trackingService, SchedulerSource locale) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConsentsRepository(consentsDao, preferences, analyticsApi, trackingService, locale));
  }
}
