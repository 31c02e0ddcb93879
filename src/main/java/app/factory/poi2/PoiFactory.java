/*
 * Stateless factory that returns a new SytelixAddPlantHeader on each get() or provide() call.
 * getInstance() hands out one shared PoiFactory, created by the JVM when the holder class is first
 * touched.
 */
package app.factory.poi2;

import dagger.internal.Factory;

/**
 * A factory creating {@link SytelixAddPlantHeader} objects
 */
public final class PoiFactory implements Factory<SytelixAddPlantHeader> {
  @Override public SytelixAddPlantHeader get() {
    return provide();
  }

  public static SytelixAddPlantHeader provide() {
    return new SytelixAddPlantHeader();
  }

  public static PoiFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private static final class SingletonHolder {
    private static final PoiFactory INSTANCE = new PoiFactory();
  }
}
