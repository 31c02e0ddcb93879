/*
 * Singleton Factory for the Scheduler returned by RadarStoreProviders.backgroundScheduler(); other
 * Scheduler bindings in this package share its type, so only the binding tells them apart.
 */
package app.radar.store;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ModuleProvider implements Factory<Scheduler> {
  public static ModuleProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provide() {
    return Preconditions.checkNotNullFromProvides(RadarStoreProviders.backgroundScheduler());
  }

  @Override
  public Scheduler get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final ModuleProvider INSTANCE = new ModuleProvider();
  }
}
