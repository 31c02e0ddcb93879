package app.radar.store;

import nu.Factory;

import nu.Preconditions;

import uu.x_2;

/**
 * Supplies the background scheduler without caching it. Every get() asks RadarStoreProviders
 * again.
 */
public final class ModuleProvider implements Factory<x_2> {
  public static ModuleProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static x_2 provide() {
    return Preconditions.e(RadarStoreProviders.backgroundScheduler());
  }

  @Override
  public x_2 get() {
    return provide();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization creates this once, on the first instance() call.
     */
    private static final ModuleProvider INSTANCE = new ModuleProvider();
  }
}
