/*
 * Builds a SideEffectCollection from five parts: three stores (ready, progress, completion) and
 * two side effects, SaveNewPlantSideEffect (the type ClusterSettingsFactory builds) and
 * CreateAlteredClustersSideEffect (the type ClusterStateFactory builds). The constructor and
 * create store one provider per part. get resolves all five on each call and passes them to
 * newInstance, which calls the SideEffectCollection constructor. The field names speak of
 * navigation side effects while the declared types are stores, so go by the types when wiring or
 * reordering.
 */
package app.newplant.cluster;

import app.dagger.sync.PlantCreationCompletionStore;

import app.dagger.sync.PlantCreationProgressStore;

import app.dagger.sync.PlantCreationReadyStore;

public final class ClusterControllerFactory implements dagger.internal.Factory<SideEffectCollection> {
  /**
   * Holds a PlantCreationReadyStore provider, and its value is the first SideEffectCollection
   * argument.
   */
  private final javax.inject.Provider<PlantCreationReadyStore> weedChosenNavigationSideEffectProvider;

  /**
   * Holds a PlantCreationProgressStore provider, and its value is the second argument.
   */
  private final javax.inject.Provider<PlantCreationProgressStore> newPlantFinishedNavigationSideEffectProvider;

  private final javax.inject.Provider<SaveNewPlantSideEffect> saveNewPlantSideEffectProvider;

  /**
   * Holds a PlantCreationCompletionStore provider. It is fourth, after the save side effect, not
   * next to the other two stores.
   */
  private final javax.inject.Provider<PlantCreationCompletionStore> weedChoiceClearedNavigationSideEffectProvider;

  private final javax.inject.Provider<CreateAlteredClustersSideEffect> createAlteredClustersSideEffectProvider;

  public ClusterControllerFactory(final javax.inject.Provider<PlantCreationReadyStore> weedChosenNavigationSideEffectProvider,
      final javax.inject.Provider<PlantCreationProgressStore> newPlantFinishedNavigationSideEffectProvider,
      final javax.inject.Provider<SaveNewPlantSideEffect> saveNewPlantSideEffectProvider,
      final javax.inject.Provider<PlantCreationCompletionStore> weedChoiceClearedNavigationSideEffectProvider,
      final javax.inject.Provider<CreateAlteredClustersSideEffect> createAlteredClustersSideEffectProvider) {
    this.weedChosenNavigationSideEffectProvider = weedChosenNavigationSideEffectProvider;
    this.newPlantFinishedNavigationSideEffectProvider = newPlantFinishedNavigationSideEffectProvider;
    this.saveNewPlantSideEffectProvider = saveNewPlantSideEffectProvider;
    this.weedChoiceClearedNavigationSideEffectProvider = weedChoiceClearedNavigationSideEffectProvider;
    this.createAlteredClustersSideEffectProvider = createAlteredClustersSideEffectProvider;
  }

  public static ClusterControllerFactory create(final javax.inject.Provider<PlantCreationReadyStore> weedChosenNavigationSideEffectProvider,
      final javax.inject.Provider<PlantCreationProgressStore> newPlantFinishedNavigationSideEffectProvider,
      final javax.inject.Provider<SaveNewPlantSideEffect> saveNewPlantSideEffectProvider,
      final javax.inject.Provider<PlantCreationCompletionStore> weedChoiceClearedNavigationSideEffectProvider,
      final javax.inject.Provider<CreateAlteredClustersSideEffect> createAlteredClustersSideEffectProvider) {
    return new ClusterControllerFactory(weedChosenNavigationSideEffectProvider, newPlantFinishedNavigationSideEffectProvider, saveNewPlantSideEffectProvider, weedChoiceClearedNavigationSideEffectProvider, createAlteredClustersSideEffectProvider);
  }

  /**
   * Argument order is ready store, progress store, save side effect, completion store, then
   * altered-clusters side effect, mirroring the SideEffectCollection constructor.
   */
  public static SideEffectCollection newInstance(final PlantCreationReadyStore weedChosenNavigationSideEffect,
      final PlantCreationProgressStore newPlantFinishedNavigationSideEffect, final SaveNewPlantSideEffect saveNewPlantSideEffect,
      final PlantCreationCompletionStore weedChoiceClearedNavigationSideEffect,
      final CreateAlteredClustersSideEffect createAlteredClustersSideEffect) {
    return new SideEffectCollection(weedChosenNavigationSideEffect, newPlantFinishedNavigationSideEffect, saveNewPlantSideEffect, weedChoiceClearedNavigationSideEffect, createAlteredClustersSideEffect);
  }

  @Override
  public SideEffectCollection get() {
    // Each call resolves every provider again, and newInstance always uses new, so each call
    // yields a distinct SideEffectCollection.
    return newInstance(weedChosenNavigationSideEffectProvider.get(), newPlantFinishedNavigationSideEffectProvider.get(), saveNewPlantSideEffectProvider.get(), weedChoiceClearedNavigationSideEffectProvider.get(), createAlteredClustersSideEffectProvider.get());
  }
}
