/*
 * Supplies the TopMatchResultsHeaderCell built by
 * DiseaseIdentificationSharedFactory.createTopMatchHeader. create always returns the single holder
 * instance. Each get or provideActionThree call invokes createTopMatchHeader again, and a null
 * result throws NullPointerException from checkNotNullFromProvides rather than being returned.
 */
package app.di.poi3;

import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextMenuActionThreeProvider implements Factory<ResultsHeaderCell.TopMatchResultsHeaderCell> {
  public static ContextMenuActionThreeProvider create() {
    return ContextMenuActionThreeProvider.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.TopMatchResultsHeaderCell provideActionThree() {
    return Preconditions.checkNotNullFromProvides(DiseaseIdentificationSharedFactory.createTopMatchHeader());
  }

  @Override
  public ResultsHeaderCell.TopMatchResultsHeaderCell get() {
    return provideActionThree();
  }

  private static final class SingletonHolder {
    private static final ContextMenuActionThreeProvider INSTANCE = new ContextMenuActionThreeProvider();
  }
}
