/*
 * Supplies the ConfirmResultsHeaderCell built by SyteLixDetailsProviders.accurateConfirmResult.
 * The factory has no fields, so one instance created by the holder class serves all callers. Each
 * get re-invokes the module method and throws if the result is null.
 */
package app.sytelix.di;

import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionFactory implements Factory<ResultsHeaderCell.ConfirmResultsHeaderCell> {
  private static final class SingletonHolder {
    private static final SelectionFactory INSTANCE = new SelectionFactory();
  }

  public static SelectionFactory getInstance() {
    return SelectionFactory.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.ConfirmResultsHeaderCell newInstance() {
    return Preconditions.checkNotNullFromProvides(SyteLixDetailsProviders.accurateConfirmResult());
  }

  @Override
  public ResultsHeaderCell.ConfirmResultsHeaderCell get() {
    return newInstance();
  }
}
