package app.radar.store;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Returns storeScheduler() as Scheduler. The result is fetched again on every get(), never cached.
 */
public final class StoreSchedulerProvider implements Factory<Scheduler> {
  public static StoreSchedulerProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provide() {
    return Preconditions.checkNotNullFromProvides(RadarStoreProviders.storeScheduler());
  }

  @Override
  public Scheduler get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final StoreSchedulerProvider INSTANCE = new StoreSchedulerProvider();
  }
}
