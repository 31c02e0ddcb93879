package app.radar.store;

import nu.Factory;

import nu.Preconditions;

import uu.x_2;

/**
 * Returns storeScheduler() as x_2. The result is fetched again on every get(), never cached.
 */
public final class StoreSchedulerProvider implements Factory<x_2> {
  public static StoreSchedulerProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static x_2 provide() {
    return Preconditions.e(RadarStoreProviders.storeScheduler());
  }

  @Override
  public x_2 get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final StoreSchedulerProvider INSTANCE = new StoreSchedulerProvider();
  }
}
