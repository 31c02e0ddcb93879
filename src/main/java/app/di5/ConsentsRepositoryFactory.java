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
public final class ConsentsRepositoryFactory implements nu.e_2<ConsentsRepository> {
  private final AppModule module;

  private final yv.a_2<ConsentsDao> consentsDaoProvider;

  private final yv.a_2<UserSettings> preferencesProvider;

  private final yv.a_2<AccountApi> analyticsProvider;

  private final yv.a_2<AppDataApi> trackingProvider;

  private final yv.a_2<SchedulerSource> localeProvider;

  public ConsentsRepositoryFactory(AppModule module,
      yv.a_2<ConsentsDao> consentsDaoProvider,
      yv.a_2<UserSettings> preferencesProvider,
      yv.a_2<AccountApi> analyticsProvider,
      yv.a_2<AppDataApi> trackingProvider,
      yv.a_2<SchedulerSource> localeProvider) {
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
      yv.a_2<ConsentsDao> consentsDaoProvider,
      yv.a_2<UserSettings> preferencesProvider,
      yv.a_2<AccountApi> analyticsProvider,
      yv.a_2<AppDataApi> trackingProvider,
      yv.a_2<SchedulerSource> localeProvider) {
    return new ConsentsRepositoryFactory(module, consentsDaoProvider, preferencesProvider, analyticsProvider, trackingProvider, localeProvider);
  }

  /**
   * Parameters pass through in this order: DAO, UserSettings, AccountApi, AppDataApi,
   * SchedulerSource; keep them in step with the module method.
   */
  public static ConsentsRepository provideConsentsRepository(AppModule instance,
      ConsentsDao consentsDao, UserSettings preferences, AccountApi analyticsApi,
      AppDataApi trackingService, SchedulerSource locale) {
    return nu.j_2.e(instance.provideConsentsRepository(consentsDao, preferences, analyticsApi, trackingService, locale));
  }
}
