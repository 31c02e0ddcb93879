/*
 * Supplies a new CropNameComparator on each get. The factory keeps no state, so a single instance,
 * created lazily by the nested holder class, serves all callers.
 */
package app.norvonix.logic;

import dagger.internal.Factory;

public final class ListFactory implements Factory<CropNameComparator> {
  private static final class SingletonHolder {
    private static final ListFactory INSTANCE = new ListFactory();
  }

  public static ListFactory getInstance() {
    return ListFactory.SingletonHolder.INSTANCE;
  }

  public static CropNameComparator newInstance() {
    return new CropNameComparator();
  }

  @Override
  public CropNameComparator get() {
    return newInstance();
  }
}
