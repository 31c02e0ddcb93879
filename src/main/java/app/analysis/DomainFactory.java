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
 * Field names do not match their types, so go by type. For example, farmProvider holds
 * DorlaLorContent, syncProvider holds RenmeVexContent and reportProvider holds
 * PheromoneTrapContent. The eight providers keep one fixed order across the fields, create,
 * newInstance and get.
 */
public final class DomainFactory implements Factory<ScoutingServiceRouter> {
  private final javax.inject.Provider<UserSettings> userProvider;

  private final javax.inject.Provider<DorlaLorContent> farmProvider;

  private final javax.inject.Provider<DiseaseRecognitionLearnMore> fieldProvider;

  private final javax.inject.Provider<BelteNoLearnMore> cropProvider;

  private final javax.inject.Provider<RenmeVexContent> syncProvider;

  private final javax.inject.Provider<EmergenceAnalysisLearnMore> mapProvider;

  private final javax.inject.Provider<NitrogenStatusLearnMore> weatherProvider;

  private final javax.inject.Provider<PheromoneTrapContent> reportProvider;

  public DomainFactory(
      javax.inject.Provider<UserSettings> userProvider,
      javax.inject.Provider<DorlaLorContent> farmProvider,
      javax.inject.Provider<DiseaseRecognitionLearnMore> fieldProvider,
      javax.inject.Provider<BelteNoLearnMore> cropProvider,
      javax.inject.Provider<RenmeVexContent> syncProvider,
      javax.inject.Provider<EmergenceAnalysisLearnMore> mapProvider,
      javax.inject.Provider<NitrogenStatusLearnMore> weatherProvider,
      javax.inject.Provider<PheromoneTrapContent> reportProvider) {
    this.userProvider = userProvider;
    this.farmProvider = farmProvider;
    this.fieldProvider = fieldProvider;
    this.cropProvider = cropProvider;
    this.syncProvider = syncProvider;
    this.mapProvider = mapProvider;
    this.weatherProvider = weatherProvider;
    this.reportProvider = reportProvider;
  }

  public static DomainFactory create(
      javax.inject.Provider<UserSettings> userProvider,
      javax.inject.Provider<DorlaLorContent> farmProvider,
      javax.inject.Provider<DiseaseRecognitionLearnMore> fieldProvider,
      javax.inject.Provider<BelteNoLearnMore> cropProvider,
      javax.inject.Provider<RenmeVexContent> syncProvider,
      javax.inject.Provider<EmergenceAnalysisLearnMore> mapProvider,
      javax.inject.Provider<NitrogenStatusLearnMore> weatherProvider,
      javax.inject.Provider<PheromoneTrapContent> reportProvider) {
    return new DomainFactory(
        userProvider,
        farmProvider,
        fieldProvider,
        cropProvider,
        syncProvider,
        mapProvider,
        weatherProvider,
        reportProvider);
  }

  public static ScoutingServiceRouter newInstance(
      UserSettings userProvider,
      DorlaLorContent farmProvider,
      DiseaseRecognitionLearnMore fieldProvider,
      BelteNoLearnMore cropProvider,
      RenmeVexContent syncProvider,
      EmergenceAnalysisLearnMore mapProvider,
      NitrogenStatusLearnMore weatherProvider,
      PheromoneTrapContent reportProvider) {
    // Arguments pass straight through in the declared order. Reordering the ScoutingServiceRouter
    // constructor needs the same change here and in get().
    return new ScoutingServiceRouter(
        userProvider,
        farmProvider,
        fieldProvider,
        cropProvider,
        syncProvider,
        mapProvider,
        weatherProvider,
        reportProvider);
  }

  @Override
  public ScoutingServiceRouter get() {
    // Arguments are evaluated left to right, so all eight provider lookups run on each call before
    // the router is built. If any lookup throws, no router is created.
    return newInstance(
        userProvider.get(),
        farmProvider.get(),
        fieldProvider.get(),
        cropProvider.get(),
        syncProvider.get(),
        mapProvider.get(),
        weatherProvider.get(),
        reportProvider.get());
  }
}
