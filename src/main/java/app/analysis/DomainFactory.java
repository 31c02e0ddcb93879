package app.analysis;

import app.learnmore.DiseaseRecognitionLearnMore;
import app.learnmore.EmergenceAnalysisLearnMore;
import app.learnmore.BelteNoLearnMore;
import app.learnmore.NitrogenStatusLearnMore;
import app.learnmore.PheromoneTrapContent;
import app.learnmore.DorlaLorContent;
import app.learnmore.RenmeVexContent;

import app.repository.UserSettings;

import nu.e_2;

/**
 * Field names do not match their types, so go by type. For example, farmProvider holds
 * DorlaLorContent, syncProvider holds RenmeVexContent and reportProvider holds
 * PheromoneTrapContent. The eight providers keep one fixed order across the fields, create,
 * newInstance and get.
 */
public final class DomainFactory implements e_2<ScoutingServiceRouter> {
  private final yv.a_2<UserSettings> userProvider;

  private final yv.a_2<DorlaLorContent> farmProvider;

  private final yv.a_2<DiseaseRecognitionLearnMore> fieldProvider;

  private final yv.a_2<BelteNoLearnMore> cropProvider;

  private final yv.a_2<RenmeVexContent> syncProvider;

  private final yv.a_2<EmergenceAnalysisLearnMore> mapProvider;

  private final yv.a_2<NitrogenStatusLearnMore> weatherProvider;

  private final yv.a_2<PheromoneTrapContent> reportProvider;

  public DomainFactory(
      yv.a_2<UserSettings> userProvider,
      yv.a_2<DorlaLorContent> farmProvider,
      yv.a_2<DiseaseRecognitionLearnMore> fieldProvider,
      yv.a_2<BelteNoLearnMore> cropProvider,
      yv.a_2<RenmeVexContent> syncProvider,
      yv.a_2<EmergenceAnalysisLearnMore> mapProvider,
      yv.a_2<NitrogenStatusLearnMore> weatherProvider,
      yv.a_2<PheromoneTrapContent> reportProvider) {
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
      yv.a_2<UserSettings> userProvider,
      yv.a_2<DorlaLorContent> farmProvider,
      yv.a_2<DiseaseRecognitionLearnMore> fieldProvider,
      yv.a_2<BelteNoLearnMore> cropProvider,
      yv.a_2<RenmeVexContent> syncProvider,
      yv.a_2<EmergenceAnalysisLearnMore> mapProvider,
      yv.a_2<NitrogenStatusLearnMore> weatherProvider,
      yv.a_2<PheromoneTrapContent> reportProvider) {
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
