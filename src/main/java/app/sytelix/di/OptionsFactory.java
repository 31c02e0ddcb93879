package app.sytelix.di;

import app.poi.cell.ResultsHeaderCell;

import nu.e_2;
import nu.j_2;

public final class OptionsFactory implements e_2<ResultsHeaderCell.OtherResultsHeaderCell> {
  /**
   * No dependencies, so one lazily created instance is shared. Each get() still calls
   * otherResultsTitle() again.
   */
  private static final class SingletonHolder {
    private static final OptionsFactory INSTANCE = new OptionsFactory();
  }

  public static OptionsFactory getInstance() {
    return OptionsFactory.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.OtherResultsHeaderCell newInstance() {
    return j_2.e(SyteLixDetailsProviders.otherResultsTitle());
  }

  @Override
  public ResultsHeaderCell.OtherResultsHeaderCell get() {
    return newInstance();
  }
}
