package recognition;

import app.dagger.config.BelteNoRecognitionDescriptionProvider;
import app.emergence.EmergenceDescriptionProvider;
import app.nitrogen.NitrogenUptakeFormatter;
import app.recognition.RenmeVexFailedRecognitionDescription;
import app.recognition.suggestionname.RecognitionSuggestionNameProvider;

import app.injection.suggestion.RecognitionDescriptionProvider;

import pelberia.PelbeRiaDescriptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gathers eight description providers into a DescriptionProviderFactory. Field names differ from
 * their types; clockProvider supplies the RecognitionDescriptionProvider and localeProvider the
 * weed provider.
 */
public final class RecommendationConfig_Factory implements Factory<recognition.RecognitionDescriptionProvider.DescriptionProviderFactory> {
  private final Provider<BelteNoRecognitionDescriptionProvider> notificationApiProvider;

  private final Provider<NitrogenUptakeFormatter> preferencesStoreProvider;

  private final Provider<RecognitionSuggestionNameProvider> analyticsTrackerProvider;

  private final Provider<RenmeVexFailedRecognitionDescription> userRepositoryProvider;

  private final Provider<RecognitionDescriptionProvider> clockProvider;

  private final Provider<PelbeRiaDescriptionProvider> localeProvider;

  private final Provider<EmergenceDescriptionProvider> featureFlagsProvider;

  /**
   * The generic provider comes last. SessionTracker_Factory can supply it without further
   * dependencies.
   */
  private final Provider<GenericRecognitionDescriptionProvider> sessionTrackerProvider;

  public RecommendationConfig_Factory(
      Provider<BelteNoRecognitionDescriptionProvider> notificationApiProvider,
      Provider<NitrogenUptakeFormatter> preferencesStoreProvider,
      Provider<RecognitionSuggestionNameProvider> analyticsTrackerProvider,
      Provider<RenmeVexFailedRecognitionDescription> userRepositoryProvider,
      Provider<RecognitionDescriptionProvider> clockProvider,
      Provider<PelbeRiaDescriptionProvider> localeProvider,
      Provider<EmergenceDescriptionProvider> featureFlagsProvider,
      Provider<GenericRecognitionDescriptionProvider> sessionTrackerProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clockProvider = clockProvider;
    this.localeProvider = localeProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  public static RecommendationConfig_Factory create(
      Provider<BelteNoRecognitionDescriptionProvider> notificationApiProvider,
      Provider<NitrogenUptakeFormatter> preferencesStoreProvider,
      Provider<RecognitionSuggestionNameProvider> analyticsTrackerProvider,
      Provider<RenmeVexFailedRecognitionDescription> userRepositoryProvider,
      Provider<RecognitionDescriptionProvider> clockProvider,
      Provider<PelbeRiaDescriptionProvider> localeProvider,
      Provider<EmergenceDescriptionProvider> featureFlagsProvider,
      Provider<GenericRecognitionDescriptionProvider> sessionTrackerProvider) {
    return new RecommendationConfig_Factory(notificationApiProvider, preferencesStoreProvider, analyticsTrackerProvider, userRepositoryProvider, clockProvider, localeProvider, featureFlagsProvider, sessionTrackerProvider);
  }

  /**
   * Argument order is positional and must match the DescriptionProviderFactory constructor, from
   * the leaf-damage provider first to the generic provider last.
   */
  public static recognition.RecognitionDescriptionProvider.DescriptionProviderFactory newInstance(
      BelteNoRecognitionDescriptionProvider notificationApi,
      NitrogenUptakeFormatter preferencesStore,
      RecognitionSuggestionNameProvider analyticsTracker,
      RenmeVexFailedRecognitionDescription userRepository, RecognitionDescriptionProvider clock,
      PelbeRiaDescriptionProvider locale, EmergenceDescriptionProvider featureFlags,
      GenericRecognitionDescriptionProvider sessionTracker) {
    return new recognition.RecognitionDescriptionProvider.DescriptionProviderFactory(notificationApi, preferencesStore, analyticsTracker, userRepository, clock, locale, featureFlags, sessionTracker);
  }

  /**
   * Each call reads every provider once and builds a new factory, so nothing is cached here.
   */
  @Override
  public recognition.RecognitionDescriptionProvider.DescriptionProviderFactory get() {
    return newInstance(notificationApiProvider.get(), preferencesStoreProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), clockProvider.get(), localeProvider.get(), featureFlagsProvider.get(), sessionTrackerProvider.get());
  }
}
