package app.sytelix.di;

import app.poi.cell.OtherPersonalizedResultCell;

import nu.e_2;
import nu.j_2;

public final class ActionFactory implements e_2<OtherPersonalizedResultCell> {
  /**
   * No dependencies, so one lazily created instance is shared. Each get() still calls
   * customWeedButton() again.
   */
  private static final class SingletonHolder {
    private static final ActionFactory INSTANCE = new ActionFactory();
  }

  public static ActionFactory getInstance() {
    return ActionFactory.SingletonHolder.INSTANCE;
  }

  public static OtherPersonalizedResultCell newInstance() {
    return j_2.e(SyteLixDetailsProviders.customWeedButton());
  }

  @Override
  public OtherPersonalizedResultCell get() {
    return newInstance();
  }
}
