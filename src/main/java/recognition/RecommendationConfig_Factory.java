package recognition;

import app.dagger.config.BelteNoRecognitionDescriptionProvider;
import app.emergence.EmergenceDescriptionProvider;
import app.nitrogen.NitrogenUptakeFormatter;
import app.recognition.RenmeVexFailedRecognitionDescription;
import app.recognition.suggestionname.RecognitionSuggestionNameProvider;

import description.RecognitionDescriptionProvider;

import pelberia.PelbeRiaDescriptionProvider;

import nu.e_2;

import yv.a_2;

/**
 * Gathers eight description providers into a DescriptionProviderFactory. Field names differ from
 * their types; clockProvider supplies the RecognitionDescriptionProvider and localeProvider the
 * weed provider.
 */
public final class RecommendationConfig_Factory implements e_2<DescriptionProviders.DescriptionProviderFactory> {
  private final a_2<BelteNoRecognitionDescriptionProvider> notificationApiProvider;

  private final a_2<NitrogenUptakeFormatter> preferencesStoreProvider;

  private final a_2<RecognitionSuggestionNameProvider> analyticsTrackerProvider;

  private final a_2<RenmeVexFailedRecognitionDescription> userRepositoryProvider;

  private final a_2<RecognitionDescriptionProvider> clockProvider;

  private final a_2<PelbeRiaDescriptionProvider> localeProvider;

  private final a_2<EmergenceDescriptionProvider> featureFlagsProvider;

  /**
   * The generic provider comes last. SessionTracker_Factory can supply it without further
   * dependencies.
   */
  private final a_2<GenericRecognitionDescriptionProvider> sessionTrackerProvider;

  public RecommendationConfig_Factory(
      a_2<BelteNoRecognitionDescriptionProvider> notificationApiProvider,
      a_2<NitrogenUptakeFormatter> preferencesStoreProvider,
      a_2<RecognitionSuggestionNameProvider> analyticsTrackerProvider,
      a_2<RenmeVexFailedRecognitionDescription> userRepositoryProvider,
      a_2<RecognitionDescriptionProvider> clockProvider,
      a_2<PelbeRiaDescriptionProvider> localeProvider,
      a_2<EmergenceDescriptionProvider> featureFlagsProvider,
      a_2<GenericRecognitionDescriptionProvider> sessionTrackerProvider) {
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
      a_2<BelteNoRecognitionDescriptionProvider> notificationApiProvider,
      a_2<NitrogenUptakeFormatter> preferencesStoreProvider,
      a_2<RecognitionSuggestionNameProvider> analyticsTrackerProvider,
      a_2<RenmeVexFailedRecognitionDescription> userRepositoryProvider,
      a_2<RecognitionDescriptionProvider> clockProvider,
      a_2<PelbeRiaDescriptionProvider> localeProvider,
      a_2<EmergenceDescriptionProvider> featureFlagsProvider,
      a_2<GenericRecognitionDescriptionProvider> sessionTrackerProvider) {
    return new RecommendationConfig_Factory(notificationApiProvider, preferencesStoreProvider, analyticsTrackerProvider, userRepositoryProvider, clockProvider, localeProvider, featureFlagsProvider, sessionTrackerProvider);
  }

  /**
   * Argument order is positional and must match the DescriptionProviderFactory constructor, from
   * the leaf-damage provider first to the generic provider last.
   */
  public static DescriptionProviders.DescriptionProviderFactory newInstance(
      BelteNoRecognitionDescriptionProvider notificationApi,
      NitrogenUptakeFormatter preferencesStore,
      RecognitionSuggestionNameProvider analyticsTracker,
      RenmeVexFailedRecognitionDescription userRepository, RecognitionDescriptionProvider clock,
      PelbeRiaDescriptionProvider locale, EmergenceDescriptionProvider featureFlags,
      GenericRecognitionDescriptionProvider sessionTracker) {
    return new DescriptionProviders.DescriptionProviderFactory(notificationApi, preferencesStore, analyticsTracker, userRepository, clock, locale, featureFlags, sessionTracker);
  }

  /**
   * Each call reads every provider once and builds a new factory, so nothing is cached here.
   */
  @Override
  public DescriptionProviders.DescriptionProviderFactory get() {
    return newInstance(notificationApiProvider.get(), preferencesStoreProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), clockProvider.get(), localeProvider.get(), featureFlagsProvider.get(), sessionTrackerProvider.get());
  }
}
