package app.newplant.cluster;

import app.repository.RecognitionRepository;

import app.scouting.SyncCoordinator;

import io.reactivex.Scheduler;

/**
 * Builds a new SaveNewPlantSideEffect on every get() call.
 */
public final class ClusterSettingsFactory implements dagger.internal.Factory<SaveNewPlantSideEffect> {
  /**
   * The two Scheduler fields share a type, so only position separates the io scheduler from the main
   * one.
   */
  private final javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private final javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private final javax.inject.Provider<RecognitionRepository> repositoryProvider;

  private final javax.inject.Provider<SyncCoordinator> settingsProvider;

  /**
   * String dependency, passed through unchanged as the last constructor argument.
   */
  private final javax.inject.Provider<String> keyProvider;

  public ClusterSettingsFactory(final javax.inject.Provider<Scheduler> ioSchedulerProvider,
      final javax.inject.Provider<Scheduler> mainSchedulerProvider,
      final javax.inject.Provider<RecognitionRepository> repositoryProvider,
      final javax.inject.Provider<SyncCoordinator> settingsProvider, final javax.inject.Provider<String> keyProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.keyProvider = keyProvider;
  }

  public static ClusterSettingsFactory create(final javax.inject.Provider<Scheduler> ioSchedulerProvider,
      final javax.inject.Provider<Scheduler> mainSchedulerProvider,
      final javax.inject.Provider<RecognitionRepository> repositoryProvider,
      final javax.inject.Provider<SyncCoordinator> settingsProvider, final javax.inject.Provider<String> keyProvider) {
    return new ClusterSettingsFactory(ioSchedulerProvider, mainSchedulerProvider, repositoryProvider, settingsProvider, keyProvider);
  }

  public static SaveNewPlantSideEffect newInstance(final Scheduler ioScheduler,
      final Scheduler mainScheduler, final RecognitionRepository repository,
      final SyncCoordinator settings, final String key) {
    return new SaveNewPlantSideEffect(ioScheduler, mainScheduler, repository, settings, key);
  }

  @Override
  public SaveNewPlantSideEffect get() {
    // settingsProvider supplies the SyncCoordinator, and its name does not change that.
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get(), settingsProvider.get(), keyProvider.get());
  }
}
