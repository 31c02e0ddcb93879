/*
 * Singleton Factory for the String from RadarStoreProviders.getStoreUid(); since the type is a
 * bare String, only the binding keeps it apart from other String values, and a null value throws
 * NullPointerException.
 */
package app.radar.store;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class StringModuleProvider implements Factory<String> {
  public static StringModuleProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RadarStoreProviders.getStoreUid());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final StringModuleProvider INSTANCE = new StringModuleProvider();
  }
}
