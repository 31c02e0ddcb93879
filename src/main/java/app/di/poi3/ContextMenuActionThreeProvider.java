package app.di.poi3;

import app.poi.cell.ResultsHeaderCell;

import nu.e_2;
import nu.j_2;

/**
 * create() always returns the same provider. Each get() still asks
 * DiseaseIdentificationSharedFactory for the top-match header, taking no input.
 */
public final class ContextMenuActionThreeProvider implements e_2<ResultsHeaderCell.TopMatchResultsHeaderCell> {
  public static ContextMenuActionThreeProvider create() {
    return ContextMenuActionThreeProvider.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.TopMatchResultsHeaderCell provideActionThree() {
    return j_2.e(DiseaseIdentificationSharedFactory.createTopMatchHeader());
  }

  @Override
  public ResultsHeaderCell.TopMatchResultsHeaderCell get() {
    return provideActionThree();
  }

  private static final class SingletonHolder {
    private static final ContextMenuActionThreeProvider INSTANCE = new ContextMenuActionThreeProvider();
  }
}
