package onboarding2;

import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider;

import app.scouting.SyncCoordinator;

import app.repository.UserSettings;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FinishOnboardingViewModel from four providers. Every get() returns a new view model,
 * because newInstance always calls the constructor.
 */
public final class ScoutingUseCaseFactory implements Factory<FinishOnboardingViewModel> {
  private final Provider<NavigatorProvider> sessionProvider;

  private final Provider<ComponentProvider> componentProvider;

  private final Provider<UserSettings> settingsProvider;

  private final Provider<SyncCoordinator> sourceProvider;

  public ScoutingUseCaseFactory(Provider<NavigatorProvider> sessionProvider,
      Provider<ComponentProvider> componentProvider, Provider<UserSettings> settingsProvider,
      Provider<SyncCoordinator> sourceProvider) {
    // The constructor only stores the providers. None is read until get(), so each view model
    // receives whatever the providers yield at that call.
    this.sessionProvider = sessionProvider;
    this.componentProvider = componentProvider;
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ScoutingUseCaseFactory create(Provider<NavigatorProvider> sessionProvider,
      Provider<ComponentProvider> componentProvider, Provider<UserSettings> settingsProvider,
      Provider<SyncCoordinator> sourceProvider) {
    return new ScoutingUseCaseFactory(sessionProvider, componentProvider, settingsProvider, sourceProvider);
  }

  /**
   * Arguments reach the constructor in this order, and callers that already hold the values can
   * skip the providers.
   */
  public static FinishOnboardingViewModel newInstance(NavigatorProvider navigator,
      ComponentProvider componentProvider, UserSettings activationGateway, SyncCoordinator reconcileUseCase) {
    return new FinishOnboardingViewModel(navigator, componentProvider, activationGateway, reconcileUseCase);
  }

  @Override
  public FinishOnboardingViewModel get() {
    return newInstance(sessionProvider.get(), componentProvider.get(), settingsProvider.get(), sourceProvider.get());
  }
}
