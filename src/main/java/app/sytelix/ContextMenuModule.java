package app.sytelix;

import uu.x_2;

/**
 * This shares its uu.x_2 type with SuggestionModule and ViewModelFactory, so tell them apart by
 * factory, not by type.
 */
public final class ContextMenuModule implements nu.e_2<x_2> {
  private static final class SingletonHolder {
    private static final ContextMenuModule instance = new ContextMenuModule();
  }

  public static ContextMenuModule getInstance() {
    return SingletonHolder.instance;
  }

  public static x_2 newInstance() {
    return nu.j_2.e(SyteLixIdentificationFactory.createBackgroundScheduler());
  }

  @Override
  public x_2 get() {
    return newInstance();
  }
}
