package onboarding2;

import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider;

import app.scouting.SyncCoordinator;

import app.repository.UserSettings;

import navigation.NavigatorProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds a FinishOnboardingViewModel from four providers. Every get() returns a new view model,
 * because newInstance always calls the constructor.
 */
public final class ScoutingUseCaseFactory implements e_2<FinishOnboardingViewModel> {
  private final a_2<NavigatorProvider> sessionProvider;

  private final a_2<ComponentProvider> componentProvider;

  private final a_2<UserSettings> settingsProvider;

  private final a_2<SyncCoordinator> sourceProvider;

  public ScoutingUseCaseFactory(a_2<NavigatorProvider> sessionProvider,
      a_2<ComponentProvider> componentProvider, a_2<UserSettings> settingsProvider,
      a_2<SyncCoordinator> sourceProvider) {
    // The constructor only stores the providers. None is read until get(), so each view model
    // receives whatever the providers yield at that call.
    this.sessionProvider = sessionProvider;
    this.componentProvider = componentProvider;
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ScoutingUseCaseFactory create(a_2<NavigatorProvider> sessionProvider,
      a_2<ComponentProvider> componentProvider, a_2<UserSettings> settingsProvider,
      a_2<SyncCoordinator> sourceProvider) {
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
