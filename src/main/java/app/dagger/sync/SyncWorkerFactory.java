/*
 * Produces PlantCreationProgressStore instances from two io.reactivex.Scheduler sources, a
 * NavigatorProvider and a StoreManager. The constructor or create() keeps the four Providers, and
 * none is read before get(). get() reads each once and passes the values to newInstance, which
 * calls the store constructor. The Scheduler pair must keep the same positions through the fields,
 * the constructor, create(), newInstance and get().
 */
package app.dagger.sync;

public final class SyncWorkerFactory implements dagger.internal.Factory<PlantCreationProgressStore> {
  /**
   * Two sources share type io.reactivex.Scheduler; only their position tells them apart.
   */
  private final javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider;

  /**
   * The second Scheduler source, which feeds the sideEffectExecutionScheduler argument.
   */
  private final javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider;

  private final javax.inject.Provider<navigation.NavigatorProvider> navigationProvider;

  /**
   * The StoreManager source, fourth in every parameter list, which only this sync factory takes.
   */
  private final javax.inject.Provider<mvi.store.StoreManager> storeManagerProvider;

  /**
   * Stores the four Providers in the order given; passing the two Scheduler Providers in the wrong
   * order here would carry through to every store built.
   */
  public SyncWorkerFactory(
      javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider,
      javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider,
      javax.inject.Provider<navigation.NavigatorProvider> navigationProvider,
      javax.inject.Provider<mvi.store.StoreManager> storeManagerProvider) {
    this.emissionComparisonSchedulerProvider = emissionComparisonSchedulerProvider;
    this.sideEffectExecutionSchedulerProvider = sideEffectExecutionSchedulerProvider;
    this.navigationProvider = navigationProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  /**
   * A static alternative to the constructor, with the same parameter order and no added checks.
   */
  public static SyncWorkerFactory create(
      javax.inject.Provider<io.reactivex.Scheduler> emissionComparisonSchedulerProvider,
      javax.inject.Provider<io.reactivex.Scheduler> sideEffectExecutionSchedulerProvider,
      javax.inject.Provider<navigation.NavigatorProvider> navigationProvider,
      javax.inject.Provider<mvi.store.StoreManager> storeManagerProvider) {
    return new SyncWorkerFactory(emissionComparisonSchedulerProvider, sideEffectExecutionSchedulerProvider, navigationProvider, storeManagerProvider);
  }

  /**
   * emissionComparisonScheduler and sideEffectExecutionScheduler have the same type, so swapping
   * them still compiles and silently exchanges what PlantCreationProgressStore receives.
   */
  public static PlantCreationProgressStore newInstance(
      io.reactivex.Scheduler emissionComparisonScheduler, io.reactivex.Scheduler sideEffectExecutionScheduler,
      navigation.NavigatorProvider navigation,
      mvi.store.StoreManager storeManager) {
    return new PlantCreationProgressStore(emissionComparisonScheduler, sideEffectExecutionScheduler, navigation, storeManager);
  }

  /**
   * Builds a new PlantCreationProgressStore on each call, reading every Provider once.
   */
  @Override
  public PlantCreationProgressStore get() {
    // emissionComparisonSchedulerProvider must feed the first argument and
    // sideEffectExecutionSchedulerProvider the second.
    return newInstance(emissionComparisonSchedulerProvider.get(), sideEffectExecutionSchedulerProvider.get(), navigationProvider.get(), storeManagerProvider.get());
  }
}
