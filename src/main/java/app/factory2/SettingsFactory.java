/*
 * Supplies CachedSummaryItemFactory through one factory created lazily in InstanceHolder on the
 * first instance() call; each get() returns a new item factory with no caching.
 */
package app.factory2;

public final class SettingsFactory implements dagger.internal.Factory<CachedSummaryItemFactory> {
  private static final class InstanceHolder {
    private static final SettingsFactory INSTANCE = new SettingsFactory();
  }

  public static SettingsFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedSummaryItemFactory newInstance() {
    return new CachedSummaryItemFactory();
  }

  @Override
  public CachedSummaryItemFactory get() {
    return newInstance();
  }
}
