/*
 * Supplies PoiMapItemFactory through one lazily created factory object held in InstanceHolder;
 * get() and newInstance() each build a new item factory and keep nothing.
 */
package app.factory2;

public final class CardFactory implements dagger.internal.Factory<PoiMapItemFactory> {
  private static final class InstanceHolder {
    private static final CardFactory INSTANCE = new CardFactory();
  }

  public static CardFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiMapItemFactory newInstance() {
    return new PoiMapItemFactory();
  }

  @Override
  public PoiMapItemFactory get() {
    return newInstance();
  }
}
