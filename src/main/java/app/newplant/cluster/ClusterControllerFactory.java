package app.newplant.cluster;

import app.dagger.sync.PlantCreationCompletionStore;

import app.dagger.sync.PlantCreationProgressStore;

import app.dagger.sync.PlantCreationReadyStore;

/**
 * Bundles three plant-creation stores and two side effects into one new SideEffectCollection per
 * get() call.
 */
public final class ClusterControllerFactory implements dagger.internal.Factory<SideEffectCollection> {
  /**
   * Field names do not reflect types. stateProvider holds the ready store, actionProvider the
   * progress store, clusterProvider the save-plant side effect, configProvider the completion
   * store, and presenterProvider the altered-clusters side effect.
   */
  private final javax.inject.Provider<PlantCreationReadyStore> stateProvider;

  private final javax.inject.Provider<PlantCreationProgressStore> actionProvider;

  private final javax.inject.Provider<SaveNewPlantSideEffect> clusterProvider;

  private final javax.inject.Provider<PlantCreationCompletionStore> configProvider;

  private final javax.inject.Provider<CreateAlteredClustersSideEffect> presenterProvider;

  public ClusterControllerFactory(final javax.inject.Provider<PlantCreationReadyStore> stateProvider,
      final javax.inject.Provider<PlantCreationProgressStore> actionProvider,
      final javax.inject.Provider<SaveNewPlantSideEffect> clusterProvider,
      final javax.inject.Provider<PlantCreationCompletionStore> configProvider,
      final javax.inject.Provider<CreateAlteredClustersSideEffect> presenterProvider) {
    this.stateProvider = stateProvider;
    this.actionProvider = actionProvider;
    this.clusterProvider = clusterProvider;
    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ClusterControllerFactory create(final javax.inject.Provider<PlantCreationReadyStore> stateProvider,
      final javax.inject.Provider<PlantCreationProgressStore> actionProvider,
      final javax.inject.Provider<SaveNewPlantSideEffect> clusterProvider,
      final javax.inject.Provider<PlantCreationCompletionStore> configProvider,
      final javax.inject.Provider<CreateAlteredClustersSideEffect> presenterProvider) {
    return new ClusterControllerFactory(stateProvider, actionProvider, clusterProvider, configProvider, presenterProvider);
  }

  public static SideEffectCollection newInstance(final PlantCreationReadyStore readyStore,
      final PlantCreationProgressStore progressStore, final SaveNewPlantSideEffect saveNewPlantSideEffect,
      final PlantCreationCompletionStore completionStore,
      final CreateAlteredClustersSideEffect createAlteredClustersSideEffect) {
    return new SideEffectCollection(readyStore, progressStore, saveNewPlantSideEffect, completionStore, createAlteredClustersSideEffect);
  }

  @Override
  public SideEffectCollection get() {
    // Arguments follow the SideEffectCollection constructor: ready store, progress store, save
    // side effect, completion store, altered-clusters side effect.
    return newInstance(stateProvider.get(), actionProvider.get(), clusterProvider.get(), configProvider.get(), presenterProvider.get());
  }
}
