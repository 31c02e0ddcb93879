/*
 * Builds a CreateAlteredClustersSideEffect from an io Scheduler, a main Scheduler and a
 * ClusterModificationHelper. get resolves the three stored providers on every call and passes them
 * through newInstance to the constructor. ClusterControllerFactory takes the result as its fifth
 * part.
 */
package app.newplant.cluster;

import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterModificationHelper;

import io.reactivex.Scheduler;

public final class ClusterStateFactory implements dagger.internal.Factory<CreateAlteredClustersSideEffect> {
  /**
   * Both scheduler fields share type Scheduler, so swapping io and main here or in newInstance still
   * compiles. Only parameter position tells them apart, and it must match the
   * CreateAlteredClustersSideEffect constructor.
   */
  private final javax.inject.Provider<Scheduler> ioSchedulerProvider;

  /**
   * Second Scheduler provider, resolved second in get and therefore arriving as mainScheduler.
   */
  private final javax.inject.Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies the ClusterModificationHelper, the only dependency here whose type is distinct.
   */
  private final javax.inject.Provider<ClusterModificationHelper> helperProvider;

  public ClusterStateFactory(final javax.inject.Provider<Scheduler> ioSchedulerProvider,
      final javax.inject.Provider<Scheduler> mainSchedulerProvider,
      final javax.inject.Provider<ClusterModificationHelper> helperProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.helperProvider = helperProvider;
  }

  public static ClusterStateFactory create(final javax.inject.Provider<Scheduler> ioSchedulerProvider,
      final javax.inject.Provider<Scheduler> mainSchedulerProvider,
      final javax.inject.Provider<ClusterModificationHelper> helperProvider) {
    return new ClusterStateFactory(ioSchedulerProvider, mainSchedulerProvider, helperProvider);
  }

  /**
   * Takes ioScheduler, then mainScheduler, then helper, the same order get uses.
   */
  public static CreateAlteredClustersSideEffect newInstance(final Scheduler ioScheduler,
      final Scheduler mainScheduler, final ClusterModificationHelper helper) {
    return new CreateAlteredClustersSideEffect(ioScheduler, mainScheduler, helper);
  }

  @Override
  public CreateAlteredClustersSideEffect get() {
    // Nothing is cached: two calls yield two side effects, each built from whatever the providers
    // return at that moment.
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), helperProvider.get());
  }
}
