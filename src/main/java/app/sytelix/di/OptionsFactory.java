/*
 * Supplies the OtherResultsHeaderCell built by SyteLixDetailsProviders.otherResultsTitle. The
 * factory has no fields, so one instance created by the holder class serves everyone. Each get
 * re-invokes the module method and throws if the result is null.
 */
package app.sytelix.di;

import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionsFactory implements Factory<ResultsHeaderCell.OtherResultsHeaderCell> {
  private static final class SingletonHolder {
    private static final OptionsFactory INSTANCE = new OptionsFactory();
  }

  public static OptionsFactory getInstance() {
    return OptionsFactory.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.OtherResultsHeaderCell newInstance() {
    return Preconditions.checkNotNullFromProvides(SyteLixDetailsProviders.otherResultsTitle());
  }

  @Override
  public ResultsHeaderCell.OtherResultsHeaderCell get() {
    return newInstance();
  }
}
