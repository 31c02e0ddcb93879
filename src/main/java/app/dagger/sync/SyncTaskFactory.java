/*
 * Produces PlantCreationCompletionStore instances from two io.reactivex.Scheduler sources and a
 * NavigatorProvider. The three Providers are stored by the constructor or create() and read only
 * when get() runs, once each. get() then passes the values to newInstance, which builds a new
 * store every time.
 */
package app.dagger.sync;

public final class SyncTaskFactory implements dagger.internal.Factory<PlantCreationCompletionStore> {
  /**
   * Feeds the first Scheduler argument; sideEffectExecutionSchedulerProvider, of the same type,
   * feeds the second.
   */
  private final javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider;

  private final javax.inject.Provider<navigation.NavigatorProvider> navigationProvider;

  public SyncTaskFactory(
      javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider,
      javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider,
      javax.inject.Provider<navigation.NavigatorProvider> navigationProvider) {
    this.emissionComparisonSchedulerProvider = emissionComparisonSchedulerProvider;
    this.sideEffectExecutionSchedulerProvider = sideEffectExecutionSchedulerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Takes the Providers in the same order as the constructor, which stores them as given.
   */
  public static SyncTaskFactory create(
      javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider,
      javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider,
      javax.inject.Provider<navigation.NavigatorProvider> navigationProvider) {
    return new SyncTaskFactory(emissionComparisonSchedulerProvider, sideEffectExecutionSchedulerProvider, navigationProvider);
  }

  /**
   * Both io.reactivex.Scheduler arguments share a type, so the compiler does not check their order.
   */
  public static PlantCreationCompletionStore newInstance(io.reactivex.Scheduler emissionComparisonScheduler,
      io.reactivex.Scheduler sideEffectExecutionScheduler,
      navigation.NavigatorProvider navigation) {
    return new PlantCreationCompletionStore(emissionComparisonScheduler, sideEffectExecutionScheduler, navigation);
  }

  @Override
  public PlantCreationCompletionStore get() {
    // Reads the emission-comparison Scheduler first and the side-effect Scheduler second, then the
    // NavigatorProvider. Each call returns a new PlantCreationCompletionStore.
    return newInstance(emissionComparisonSchedulerProvider.get(), sideEffectExecutionSchedulerProvider.get(), navigationProvider.get());
  }
}
