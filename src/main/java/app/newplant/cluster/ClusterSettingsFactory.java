package app.newplant.cluster;

import app.repository.RecognitionRepository;

import app.scouting.SyncCoordinator;

import uu.x_2;

/**
 * Builds a new SaveNewPlantSideEffect on every get() call.
 */
public final class ClusterSettingsFactory implements nu.e_2<SaveNewPlantSideEffect> {
  /**
   * The two x_2 fields share a type, so only position separates the io scheduler from the main
   * one.
   */
  private final yv.a_2<x_2> ioSchedulerProvider;

  private final yv.a_2<x_2> mainSchedulerProvider;

  private final yv.a_2<RecognitionRepository> repositoryProvider;

  private final yv.a_2<SyncCoordinator> settingsProvider;

  /**
   * String dependency, passed through unchanged as the last constructor argument.
   */
  private final yv.a_2<String> keyProvider;

  public ClusterSettingsFactory(final yv.a_2<x_2> ioSchedulerProvider,
      final yv.a_2<x_2> mainSchedulerProvider,
      final yv.a_2<RecognitionRepository> repositoryProvider,
      final yv.a_2<SyncCoordinator> settingsProvider, final yv.a_2<String> keyProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.keyProvider = keyProvider;
  }

  public static ClusterSettingsFactory create(final yv.a_2<x_2> ioSchedulerProvider,
      final yv.a_2<x_2> mainSchedulerProvider,
      final yv.a_2<RecognitionRepository> repositoryProvider,
      final yv.a_2<SyncCoordinator> settingsProvider, final yv.a_2<String> keyProvider) {
    return new ClusterSettingsFactory(ioSchedulerProvider, mainSchedulerProvider, repositoryProvider, settingsProvider, keyProvider);
  }

  public static SaveNewPlantSideEffect newInstance(final x_2 ioScheduler,
      final x_2 mainScheduler, final RecognitionRepository repository,
      final SyncCoordinator settings, final String key) {
    return new SaveNewPlantSideEffect(ioScheduler, mainScheduler, repository, settings, key);
  }

  @Override
  public SaveNewPlantSideEffect get() {
    // settingsProvider supplies the SyncCoordinator, and its name does not change that.
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get(), settingsProvider.get(), keyProvider.get());
  }
}
