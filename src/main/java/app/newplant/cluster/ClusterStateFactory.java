package app.newplant.cluster;

import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterModificationHelper;

import uu.x_2;

/**
 * Builds a new CreateAlteredClustersSideEffect on every get() call.
 */
public final class ClusterStateFactory implements nu.e_2<CreateAlteredClustersSideEffect> {
  /**
   * Both scheduler fields share type x_2, so swapping io and main here or in newInstance still
   * compiles. Only parameter position tells them apart, and it must match the
   * CreateAlteredClustersSideEffect constructor.
   */
  private final yv.a_2<x_2> ioSchedulerProvider;

  private final yv.a_2<x_2> mainSchedulerProvider;

  private final yv.a_2<ClusterModificationHelper> helperProvider;

  public ClusterStateFactory(final yv.a_2<x_2> ioSchedulerProvider,
      final yv.a_2<x_2> mainSchedulerProvider,
      final yv.a_2<ClusterModificationHelper> helperProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.helperProvider = helperProvider;
  }

  public static ClusterStateFactory create(final yv.a_2<x_2> ioSchedulerProvider,
      final yv.a_2<x_2> mainSchedulerProvider,
      final yv.a_2<ClusterModificationHelper> helperProvider) {
    return new ClusterStateFactory(ioSchedulerProvider, mainSchedulerProvider, helperProvider);
  }

  public static CreateAlteredClustersSideEffect newInstance(final x_2 ioScheduler,
      final x_2 mainScheduler, final ClusterModificationHelper helper) {
    return new CreateAlteredClustersSideEffect(ioScheduler, mainScheduler, helper);
  }

  @Override
  public CreateAlteredClustersSideEffect get() {
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), helperProvider.get());
  }
}
