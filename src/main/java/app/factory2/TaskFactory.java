/*
 * Supplies PoiSummaryItemFactory through one lazily created factory in InstanceHolder; get() and
 * newInstance() each build a new item factory and keep nothing.
 */
package app.factory2;

public final class TaskFactory implements dagger.internal.Factory<PoiSummaryItemFactory> {
  private static final class InstanceHolder {
    private static final TaskFactory INSTANCE = new TaskFactory();
  }

  public static TaskFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiSummaryItemFactory newInstance() {
    return new PoiSummaryItemFactory();
  }

  @Override
  public PoiSummaryItemFactory get() {
    return newInstance();
  }
}
