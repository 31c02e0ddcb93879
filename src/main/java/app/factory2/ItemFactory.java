/*
 * Supplies PoiRadarMapItemFactory through one factory held in InstanceHolder, which the JVM
 * initializes on the first instance() call; every get() builds a new item factory.
 */
package app.factory2;

public final class ItemFactory implements dagger.internal.Factory<PoiRadarMapItemFactory> {
  private static final class InstanceHolder {
    private static final ItemFactory INSTANCE = new ItemFactory();
  }

  public static ItemFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiRadarMapItemFactory newInstance() {
    return new PoiRadarMapItemFactory();
  }

  @Override
  public PoiRadarMapItemFactory get() {
    return newInstance();
  }
}
