package app.di.poi3;

import app.poi.cell.ResultsHeaderCell;

import nu.e_2;
import nu.j_2;

/**
 * create() always returns the same provider. Each get() still asks
 * DiseaseIdentificationSharedFactory for the other-results header, with no input.
 */
public final class ContextMenuActionOneProvider implements e_2<ResultsHeaderCell.OtherResultsHeaderCell> {
  public static ContextMenuActionOneProvider create() {
    return ContextMenuActionOneProvider.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.OtherResultsHeaderCell provideActionOne() {
    return j_2.e(DiseaseIdentificationSharedFactory.createOtherResultsHeader());
  }

  @Override
  public ResultsHeaderCell.OtherResultsHeaderCell get() {
    return provideActionOne();
  }

  private static final class SingletonHolder {
    private static final ContextMenuActionOneProvider INSTANCE = new ContextMenuActionOneProvider();
  }
}
