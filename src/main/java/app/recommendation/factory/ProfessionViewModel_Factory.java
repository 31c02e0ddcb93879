/*
 * Supplies ProfessionViewModel instances from four dependencies: a navigator provider, user
 * settings, an account update queue and a scheduler provider. The providers are captured at
 * construction and resolved only inside get, which passes the resolved values to newInstance.
 * newInstance can also be called directly when the four dependencies are already at hand,
 * bypassing the providers entirely.
 */
package app.recommendation.factory;

import app.core.resources.SchedulerProvider;
import app.repository.UserSettings;
import app.sync2.AccountUpdateQueue;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces ProfessionViewModel.
 */
public final class ProfessionViewModel_Factory implements Factory<ProfessionViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  /**
   * The AccountUpdateQueue keeps the uploadableSettingsRepository name through the constructor,
   * create and newInstance.
   */
  private final Provider<AccountUpdateQueue> uploadableSettingsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The arguments are positional, but all four types differ, so passing them in the wrong order
   * fails to compile rather than miswiring at run time.
   */
  public ProfessionViewModel_Factory(Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<AccountUpdateQueue> uploadableSettingsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.navigationProvider = navigationProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.uploadableSettingsRepositoryProvider = uploadableSettingsRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static ProfessionViewModel_Factory create(
      Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<AccountUpdateQueue> uploadableSettingsRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ProfessionViewModel_Factory(navigationProvider, userSettingsRepositoryProvider, uploadableSettingsRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Passes the four dependencies straight to the view model constructor in the same order.
   */
  public static ProfessionViewModel newInstance(NavigatorProvider navigation,
      UserSettings userSettingsRepository, AccountUpdateQueue uploadableSettingsRepository, SchedulerProvider schedulerProvider) {
    return new ProfessionViewModel(navigation, userSettingsRepository, uploadableSettingsRepository, schedulerProvider);
  }

  @Override
  public ProfessionViewModel get() {
    // Every call resolves all four providers and constructs a new view model. No earlier instance
    // is kept or returned.
    return newInstance(navigationProvider.get(), userSettingsRepositoryProvider.get(), uploadableSettingsRepositoryProvider.get(), schedulerProviderProvider.get());
  }
}
