package onboarding2;

import navigation.NavigatorProvider;
import app.personalinfo.UserPersonalInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FinishAutomaticSignInViewModel per get(). Nothing is cached here.
 */
public final class ChartFactory implements Factory<FinishAutomaticSignInViewModel> {
  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<UserPersonalInfoRepository> userPersonalInfoRepository;

  public ChartFactory(Provider<NavigatorProvider> navigatorProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepository) {
    this.navigatorProvider = navigatorProvider;
    this.userPersonalInfoRepository = userPersonalInfoRepository;
  }

  @Override
  public FinishAutomaticSignInViewModel get() {
    // navigatorProvider is queried before userPersonalInfoRepository. If it throws, the repository
    // provider is never asked.
    return provideChart(navigatorProvider.get(), userPersonalInfoRepository.get());
  }

  public static ChartFactory create(Provider<NavigatorProvider> navigatorProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepository) {
    return new ChartFactory(navigatorProvider, userPersonalInfoRepository);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers.
   */
  public static FinishAutomaticSignInViewModel provideChart(NavigatorProvider navigatorProvider,
      UserPersonalInfoRepository userPersonalInfoRepository) {
    return new FinishAutomaticSignInViewModel(navigatorProvider, userPersonalInfoRepository);
  }
}
