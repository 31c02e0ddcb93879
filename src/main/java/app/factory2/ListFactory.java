/*
 * Supplies PoiNoteItemFactory through one lazily created factory in InstanceHolder; each get() or
 * newInstance() call returns a new item factory and stores nothing.
 */
package app.factory2;

public final class ListFactory implements dagger.internal.Factory<PoiNoteItemFactory> {
  private static final class InstanceHolder {
    private static final ListFactory INSTANCE = new ListFactory();
  }

  public static ListFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiNoteItemFactory newInstance() {
    return new PoiNoteItemFactory();
  }

  @Override
  public PoiNoteItemFactory get() {
    return newInstance();
  }
}
