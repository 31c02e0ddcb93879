/*
 * Dagger factory that builds a ConsentsRepository from a ConsentsDao, UserSettings, AccountApi,
 * AppDataApi and SchedulerSource, each taken from its own Provider. The constructor and create()
 * only store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and forwards them, with the AppModule, to the static provideConsentsRepository.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.dao.ConsentsDao;

import app.factory.holder.AccountApi;
import app.factory.holder.AppDataApi;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;
import app.core.resources.SchedulerSource;

/**
 * Assembles a ConsentsRepository from five dependencies.
 */
public final class ConsentsRepositoryFactory implements dagger.internal.Factory<ConsentsRepository> {
  /**
   * The module instance whose provideConsentsRepository method actually constructs the repository;
   * this class only gathers its arguments.
   */
  private final AppModule module;

  private final javax.inject.Provider<ConsentsDao> consentsDaoProvider;

  private final javax.inject.Provider<UserSettings> userSettingsProvider;

  private final javax.inject.Provider<AccountApi> accountApiProvider;

  private final javax.inject.Provider<AppDataApi> appDataApiProvider;

  private final javax.inject.Provider<SchedulerSource> schedulerSourceProvider;

  public ConsentsRepositoryFactory(AppModule module,
      javax.inject.Provider<ConsentsDao> consentsDaoProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<AppDataApi> appDataApiProvider,
      javax.inject.Provider<SchedulerSource> schedulerSourceProvider) {
    this.module = module;
    this.consentsDaoProvider = consentsDaoProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.accountApiProvider = accountApiProvider;
    this.appDataApiProvider = appDataApiProvider;
    this.schedulerSourceProvider = schedulerSourceProvider;
  }

  @Override
  public ConsentsRepository get() {
    // Providers are queried left to right in parameter order on every call. A provider that throws
    // stops the build before the module method is reached.
    return provideConsentsRepository(module, consentsDaoProvider.get(), userSettingsProvider.get(), accountApiProvider.get(), appDataApiProvider.get(), schedulerSourceProvider.get());
  }

  public static ConsentsRepositoryFactory create(AppModule module,
      javax.inject.Provider<ConsentsDao> consentsDaoProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<AccountApi> accountApiProvider,
      javax.inject.Provider<AppDataApi> appDataApiProvider,
      javax.inject.Provider<SchedulerSource> schedulerSourceProvider) {
    return new ConsentsRepositoryFactory(module, consentsDaoProvider, userSettingsProvider, accountApiProvider, appDataApiProvider, schedulerSourceProvider);
  }

  public static ConsentsRepository provideConsentsRepository(AppModule instance,
      ConsentsDao consentsDao, UserSettings userSettings, AccountApi accountApi,
      AppDataApi appDataApi, SchedulerSource schedulerSource) {
    // The argument order must match AppModule.provideConsentsRepository exactly.
    // checkNotNullFromProvides turns a null result into an exception.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConsentsRepository(consentsDao, userSettings, accountApi, appDataApi, schedulerSource));
  }
}
