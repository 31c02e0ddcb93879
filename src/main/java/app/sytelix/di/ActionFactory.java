/*
 * Supplies the OtherPersonalizedResultCell returned by SyteLixDetailsProviders.customWeedButton.
 * Each get calls that method again. checkNotNullFromProvides throws if the method returns null, so
 * consumers never receive a null cell.
 */
package app.sytelix.di;

import app.poi.cell.OtherPersonalizedResultCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionFactory implements Factory<OtherPersonalizedResultCell> {
  private static final class SingletonHolder {
    private static final ActionFactory INSTANCE = new ActionFactory();
  }

  public static ActionFactory getInstance() {
    return ActionFactory.SingletonHolder.INSTANCE;
  }

  public static OtherPersonalizedResultCell newInstance() {
    return Preconditions.checkNotNullFromProvides(SyteLixDetailsProviders.customWeedButton());
  }

  @Override
  public OtherPersonalizedResultCell get() {
    return newInstance();
  }
}
