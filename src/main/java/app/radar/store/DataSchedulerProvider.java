package app.radar.store;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Three providers here return Scheduler, so injecting the wrong scheduler still compiles. Bindings must
 * keep them apart.
 */
public final class DataSchedulerProvider implements Factory<Scheduler> {
  public static DataSchedulerProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provide() {
    return Preconditions.checkNotNullFromProvides(RadarStoreProviders.dataScheduler());
  }

  @Override
  public Scheduler get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final DataSchedulerProvider INSTANCE = new DataSchedulerProvider();
  }
}
