/*
 * Builds FinishAutomaticSignInViewModel objects from a NavigatorProvider and a
 * UserPersonalInfoRepository, fetching both anew on every get() and passing them to provideChart
 * in constructor order.
 */
package onboarding2;

import navigation.NavigatorProvider;
import app.personalinfo.UserPersonalInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishAutomaticSignInViewModel_Factory implements Factory<FinishAutomaticSignInViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider;

  /**
   * Stores the two providers without reading them; values are produced only when get() is called.
   */
  public FinishAutomaticSignInViewModel_Factory(Provider<NavigatorProvider> navigationProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.userPersonalInfoRepositoryProvider = userPersonalInfoRepositoryProvider;
  }

  @Override
  public FinishAutomaticSignInViewModel get() {
    // navigationProvider is queried before userPersonalInfoRepositoryProvider. If it throws, the
    // repository provider is never asked.
    return provideChart(navigationProvider.get(), userPersonalInfoRepositoryProvider.get());
  }

  /**
   * Static shortcut for making a factory from the two providers, equivalent to the constructor.
   */
  public static FinishAutomaticSignInViewModel_Factory create(Provider<NavigatorProvider> navigationProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider) {
    return new FinishAutomaticSignInViewModel_Factory(navigationProvider, userPersonalInfoRepositoryProvider);
  }

  /**
   * Calls the constructor with the arguments unchanged, so a caller holding both values can skip
   * the factory.
   */
  public static FinishAutomaticSignInViewModel provideChart(NavigatorProvider navigation,
      UserPersonalInfoRepository userPersonalInfoRepository) {
    return new FinishAutomaticSignInViewModel(navigation, userPersonalInfoRepository);
  }
}
