package app.sytelix.di;

import app.poi.cell.ResultsHeaderCell;

import nu.e_2;
import nu.j_2;

public final class SelectionFactory implements e_2<ResultsHeaderCell.ConfirmResultsHeaderCell> {
  /**
   * No dependencies, so one lazily created instance is shared. Each get() still calls
   * accurateConfirmResult() again.
   */
  private static final class SingletonHolder {
    private static final SelectionFactory INSTANCE = new SelectionFactory();
  }

  public static SelectionFactory getInstance() {
    return SelectionFactory.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.ConfirmResultsHeaderCell newInstance() {
    return j_2.e(SyteLixDetailsProviders.accurateConfirmResult());
  }

  @Override
  public ResultsHeaderCell.ConfirmResultsHeaderCell get() {
    return newInstance();
  }
}
