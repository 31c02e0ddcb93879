/*
 * Supplies the OtherResultsHeaderCell that
 * DiseaseIdentificationSharedFactory.createOtherResultsHeader returns, through one stateless
 * factory that create always hands out. Both get and provideActionOne call the shared factory
 * again on each use. If it returns null, checkNotNullFromProvides throws a NullPointerException
 * instead of passing null on.
 */
package app.di.poi3;

import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextMenuActionOneProvider implements Factory<ResultsHeaderCell.OtherResultsHeaderCell> {
  public static ContextMenuActionOneProvider create() {
    return ContextMenuActionOneProvider.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.OtherResultsHeaderCell provideActionOne() {
    return Preconditions.checkNotNullFromProvides(DiseaseIdentificationSharedFactory.createOtherResultsHeader());
  }

  @Override
  public ResultsHeaderCell.OtherResultsHeaderCell get() {
    return provideActionOne();
  }

  private static final class SingletonHolder {
    private static final ContextMenuActionOneProvider INSTANCE = new ContextMenuActionOneProvider();
  }
}
