package app.sytelix;

import uu.x_2;

/**
 * This has the same type as ContextMenuModule; the two differ only in which
 * SyteLixIdentificationFactory method is called.
 */
public final class SuggestionModule implements nu.e_2<x_2> {
  private static final class SingletonHolder {
    private static final SuggestionModule instance = new SuggestionModule();
  }

  public static SuggestionModule getInstance() {
    return SingletonHolder.instance;
  }

  public static x_2 newInstance() {
    return nu.j_2.e(SyteLixIdentificationFactory.createWorkerScheduler());
  }

  @Override
  public x_2 get() {
    return newInstance();
  }
}
