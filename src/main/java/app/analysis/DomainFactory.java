/*
 * Builds ScoutingServiceRouter objects for Dagger from nine inputs: a UserSettings and eight
 * content or learn-more services. The constructor and create only store the provider handles, and
 * nothing is resolved until get(). get() pulls one value from each provider and hands them to
 * newInstance, which calls the ScoutingServiceRouter constructor. Nothing is cached here, so each
 * get() builds a new router, while whether the inputs are shared depends on each provider's own
 * binding.
 */
package app.analysis;

import app.learnmore.DiseaseRecognitionLearnMore;
import app.learnmore.EmergenceAnalysisLearnMore;
import app.learnmore.BelteNoLearnMore;
import app.learnmore.NitrogenStatusLearnMore;
import app.learnmore.PheromoneTrapContent;
import app.learnmore.DorlaLorContent;
import app.learnmore.RenmeVexContent;

import app.repository.UserSettings;

import dagger.internal.Factory;

/**
 * The eight providers keep one fixed order across the fields, create, newInstance and get.
 */
public final class DomainFactory implements Factory<ScoutingServiceRouter> {
  /**
   * Supplies the UserSettings that goes first to the router; it is read only inside get(), never
   * at construction.
   */
  private final javax.inject.Provider<UserSettings> userProvider;

  /**
   * Like the user provider, each service provider below is held unread until get() asks it for a
   * value.
   */
  private final javax.inject.Provider<DorlaLorContent> dorlaLorServiceProvider;

  private final javax.inject.Provider<DiseaseRecognitionLearnMore> diseaseRecognitionServiceProvider;

  private final javax.inject.Provider<BelteNoLearnMore> belteNoServiceProvider;

  private final javax.inject.Provider<RenmeVexContent> renmeVexServiceProvider;

  private final javax.inject.Provider<EmergenceAnalysisLearnMore> emergenceAnalysisServiceProvider;

  private final javax.inject.Provider<NitrogenStatusLearnMore> nitrogenStatusServiceProvider;

  private final javax.inject.Provider<PheromoneTrapContent> pheromoneTrapServiceProvider;

  public DomainFactory(
      javax.inject.Provider<UserSettings> userProvider,
      javax.inject.Provider<DorlaLorContent> dorlaLorServiceProvider,
      javax.inject.Provider<DiseaseRecognitionLearnMore> diseaseRecognitionServiceProvider,
      javax.inject.Provider<BelteNoLearnMore> belteNoServiceProvider,
      javax.inject.Provider<RenmeVexContent> renmeVexServiceProvider,
      javax.inject.Provider<EmergenceAnalysisLearnMore> emergenceAnalysisServiceProvider,
      javax.inject.Provider<NitrogenStatusLearnMore> nitrogenStatusServiceProvider,
      javax.inject.Provider<PheromoneTrapContent> pheromoneTrapServiceProvider) {
    // These are plain assignments with no null checks, so a null provider only fails later, with a
    // NullPointerException when get() calls it.
    this.userProvider = userProvider;
    this.dorlaLorServiceProvider = dorlaLorServiceProvider;
    this.diseaseRecognitionServiceProvider = diseaseRecognitionServiceProvider;
    this.belteNoServiceProvider = belteNoServiceProvider;
    this.renmeVexServiceProvider = renmeVexServiceProvider;
    this.emergenceAnalysisServiceProvider = emergenceAnalysisServiceProvider;
    this.nitrogenStatusServiceProvider = nitrogenStatusServiceProvider;
    this.pheromoneTrapServiceProvider = pheromoneTrapServiceProvider;
  }

  /**
   * This is equivalent to calling the constructor with the same providers in the same order.
   */
  public static DomainFactory create(
      javax.inject.Provider<UserSettings> userProvider,
      javax.inject.Provider<DorlaLorContent> dorlaLorServiceProvider,
      javax.inject.Provider<DiseaseRecognitionLearnMore> diseaseRecognitionServiceProvider,
      javax.inject.Provider<BelteNoLearnMore> belteNoServiceProvider,
      javax.inject.Provider<RenmeVexContent> renmeVexServiceProvider,
      javax.inject.Provider<EmergenceAnalysisLearnMore> emergenceAnalysisServiceProvider,
      javax.inject.Provider<NitrogenStatusLearnMore> nitrogenStatusServiceProvider,
      javax.inject.Provider<PheromoneTrapContent> pheromoneTrapServiceProvider) {
    return new DomainFactory(
        userProvider,
        dorlaLorServiceProvider,
        diseaseRecognitionServiceProvider,
        belteNoServiceProvider,
        renmeVexServiceProvider,
        emergenceAnalysisServiceProvider,
        nitrogenStatusServiceProvider,
        pheromoneTrapServiceProvider);
  }

  /**
   * Takes values that are already resolved, so a router can be built with no Provider at all; each
   * argument goes straight to the constructor in the position it arrives.
   */
  public static ScoutingServiceRouter newInstance(
      UserSettings userSettingsRepository,
      DorlaLorContent dorlaLorService,
      DiseaseRecognitionLearnMore diseaseRecognitionService,
      BelteNoLearnMore belteNoService,
      RenmeVexContent renmeVexService,
      EmergenceAnalysisLearnMore emergenceAnalysisService,
      NitrogenStatusLearnMore nitrogenStatusService,
      PheromoneTrapContent pheromoneTrapService) {
    return new ScoutingServiceRouter(
        userSettingsRepository,
        dorlaLorService,
        diseaseRecognitionService,
        belteNoService,
        renmeVexService,
        emergenceAnalysisService,
        nitrogenStatusService,
        pheromoneTrapService);
  }

  @Override
  public ScoutingServiceRouter get() {
    // Java evaluates these arguments left to right, user settings first and pheromone trap last;
    // if one provider throws, the later providers are not called and no router is built.
    return newInstance(
        userProvider.get(),
        dorlaLorServiceProvider.get(),
        diseaseRecognitionServiceProvider.get(),
        belteNoServiceProvider.get(),
        renmeVexServiceProvider.get(),
        emergenceAnalysisServiceProvider.get(),
        nitrogenStatusServiceProvider.get(),
        pheromoneTrapServiceProvider.get());
  }
}
