/*
 * Builds a SaveNewPlantSideEffect from two Schedulers, a RecognitionRepository, a SyncCoordinator
 * and a String. get resolves the stored providers together and hands them to newInstance, which
 * calls the SaveNewPlantSideEffect constructor in the same order. ClusterControllerFactory takes
 * the result as its third part.
 */
package app.newplant.cluster;

import app.repository.RecognitionRepository;

import app.scouting.SyncCoordinator;

import io.reactivex.Scheduler;

/**
 * Implementing Factory lets this class stand wherever a Provider of SaveNewPlantSideEffect is
 * needed, such as the third parameter of ClusterControllerFactory.
 */
public final class ClusterSettingsFactory implements dagger.internal.Factory<SaveNewPlantSideEffect> {
  /**
   * The two Scheduler fields share a type, so only position separates the io scheduler from the main
   * one.
   */
  private final javax.inject.Provider<Scheduler> emissionComparisonSchedulerProvider;

  /**
   * Second Scheduler, passed to the side effect as sideEffectExecutionScheduler.
   */
  private final javax.inject.Provider<Scheduler> sideEffectExecutionSchedulerProvider;

  private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

  /**
   * Supplies a SyncCoordinator, passed in the synchronizationService position.
   */
  private final javax.inject.Provider<SyncCoordinator> synchronizationServiceProvider;

  /**
   * A plain String: the type alone cannot tell this value from any other String, so the provider
   * wired here decides which text arrives as otherWeedImageResource.
   */
  private final javax.inject.Provider<String> otherWeedImageResourceProvider;

  public ClusterSettingsFactory(final javax.inject.Provider<Scheduler> emissionComparisonSchedulerProvider,
      final javax.inject.Provider<Scheduler> sideEffectExecutionSchedulerProvider,
      final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      final javax.inject.Provider<SyncCoordinator> synchronizationServiceProvider, final javax.inject.Provider<String> otherWeedImageResourceProvider) {
    this.emissionComparisonSchedulerProvider = emissionComparisonSchedulerProvider;
    this.sideEffectExecutionSchedulerProvider = sideEffectExecutionSchedulerProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.otherWeedImageResourceProvider = otherWeedImageResourceProvider;
  }

  public static ClusterSettingsFactory create(final javax.inject.Provider<Scheduler> emissionComparisonSchedulerProvider,
      final javax.inject.Provider<Scheduler> sideEffectExecutionSchedulerProvider,
      final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      final javax.inject.Provider<SyncCoordinator> synchronizationServiceProvider, final javax.inject.Provider<String> otherWeedImageResourceProvider) {
    return new ClusterSettingsFactory(emissionComparisonSchedulerProvider, sideEffectExecutionSchedulerProvider, recognitionRepositoryProvider, synchronizationServiceProvider, otherWeedImageResourceProvider);
  }

  /**
   * Both Scheduler parameters accept any Scheduler, so a call with them reversed still compiles.
   * Callers must pass the emission-comparison scheduler first.
   */
  public static SaveNewPlantSideEffect newInstance(final Scheduler emissionComparisonScheduler,
      final Scheduler sideEffectExecutionScheduler, final RecognitionRepository recognitionRepository,
      final SyncCoordinator synchronizationService, final String otherWeedImageResource) {
    return new SaveNewPlantSideEffect(emissionComparisonScheduler, sideEffectExecutionScheduler, recognitionRepository, synchronizationService, otherWeedImageResource);
  }

  @Override
  public SaveNewPlantSideEffect get() {
    // Each call resolves all five providers again and builds a new side effect.
    return newInstance(emissionComparisonSchedulerProvider.get(), sideEffectExecutionSchedulerProvider.get(), recognitionRepositoryProvider.get(), synchronizationServiceProvider.get(), otherWeedImageResourceProvider.get());
  }
}
