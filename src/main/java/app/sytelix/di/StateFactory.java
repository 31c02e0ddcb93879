/*
 * Supplies the PersonalizedResultsHeaderCell built by
 * SyteLixDetailsProviders.personalizedResultHeader. The factory has no fields, so one instance
 * created by the holder class serves all callers. Each get re-invokes the module method and throws
 * if the result is null.
 */
package app.sytelix.di;

import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateFactory implements Factory<ResultsHeaderCell.PersonalizedResultsHeaderCell> {
  private static final class SingletonHolder {
    private static final StateFactory INSTANCE = new StateFactory();
  }

  public static StateFactory getInstance() {
    return StateFactory.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.PersonalizedResultsHeaderCell newInstance() {
    return Preconditions.checkNotNullFromProvides(SyteLixDetailsProviders.personalizedResultHeader());
  }

  @Override
  public ResultsHeaderCell.PersonalizedResultsHeaderCell get() {
    return newInstance();
  }
}
