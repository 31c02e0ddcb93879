/*
 * Produces PlantCreationReadyStore instances from two io.reactivex.Scheduler sources and a
 * NavigatorProvider. The constructor or create() keeps the three Providers, and get() reads each
 * once and hands the values to newInstance, which calls the store constructor. Nothing is resolved
 * before get(), and each call builds a new store.
 */
package app.dagger.sync;

public final class SyncJobFactory implements dagger.internal.Factory<PlantCreationReadyStore> {
  /**
   * Fills the emissionComparisonScheduler slot. The next field,
   * sideEffectExecutionSchedulerProvider, has the same type and fills the slot after it.
   */
  private final javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider;

  private final javax.inject.Provider<navigation.NavigatorProvider> navigationProvider;

  /**
   * Only stores the Providers; the two Scheduler Providers must be passed in the same order as the
   * fields.
   */
  public SyncJobFactory(
      javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider,
      javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider,
      javax.inject.Provider<navigation.NavigatorProvider> navigationProvider) {
    this.emissionComparisonSchedulerProvider = emissionComparisonSchedulerProvider;
    this.sideEffectExecutionSchedulerProvider = sideEffectExecutionSchedulerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static SyncJobFactory create(
      javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider,
      javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider,
      javax.inject.Provider<navigation.NavigatorProvider> navigationProvider) {
    return new SyncJobFactory(emissionComparisonSchedulerProvider, sideEffectExecutionSchedulerProvider, navigationProvider);
  }

  /**
   * The two io.reactivex.Scheduler parameters are interchangeable to the compiler; primary must stay first and
   * secondary second.
   */
  public static PlantCreationReadyStore newInstance(io.reactivex.Scheduler emissionComparisonScheduler,
      io.reactivex.Scheduler sideEffectExecutionScheduler,
      navigation.NavigatorProvider navigation) {
    return new PlantCreationReadyStore(emissionComparisonScheduler, sideEffectExecutionScheduler, navigation);
  }

  @Override
  public PlantCreationReadyStore get() {
    // The first Scheduler read here comes from emissionComparisonSchedulerProvider and the second
    // from sideEffectExecutionSchedulerProvider, matching the newInstance parameters.
    return newInstance(emissionComparisonSchedulerProvider.get(), sideEffectExecutionSchedulerProvider.get(), navigationProvider.get());
  }
}
