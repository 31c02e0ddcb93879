package app.sytelix.di;

import app.poi.cell.ResultsHeaderCell;

import nu.e_2;
import nu.j_2;

public final class StateFactory implements e_2<ResultsHeaderCell.PersonalizedResultsHeaderCell> {
  /**
   * No dependencies, so one lazily created instance is shared. Each get() still calls
   * personalizedResultHeader() again.
   */
  private static final class SingletonHolder {
    private static final StateFactory INSTANCE = new StateFactory();
  }

  public static StateFactory getInstance() {
    return StateFactory.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.PersonalizedResultsHeaderCell newInstance() {
    return j_2.e(SyteLixDetailsProviders.personalizedResultHeader());
  }

  @Override
  public ResultsHeaderCell.PersonalizedResultsHeaderCell get() {
    return newInstance();
  }
}
