package app.radar.store;

import nu.Factory;

import nu.Preconditions;

import uu.x_2;

/**
 * Three providers here return x_2, so injecting the wrong scheduler still compiles. Bindings must
 * keep them apart.
 */
public final class DataSchedulerProvider implements Factory<x_2> {
  public static DataSchedulerProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static x_2 provide() {
    return Preconditions.e(RadarStoreProviders.dataScheduler());
  }

  @Override
  public x_2 get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final DataSchedulerProvider INSTANCE = new DataSchedulerProvider();
  }
}
