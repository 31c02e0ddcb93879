/*
 * Supplies the PersonalizedResultsHeaderCell that
 * DiseaseIdentificationSharedFactory.createPersonalizedResultHeader returns. The factory itself is
 * one lazily created instance shared by all callers of create. Every get or provideActionTwo call
 * asks the shared factory again, and any null it returns ends in a NullPointerException from
 * checkNotNullFromProvides.
 */
package app.di.poi3;

import app.poi.cell.ResultsHeaderCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextMenuActionTwoProvider implements Factory<ResultsHeaderCell.PersonalizedResultsHeaderCell> {
  public static ContextMenuActionTwoProvider create() {
    return ContextMenuActionTwoProvider.SingletonHolder.INSTANCE;
  }

  public static ResultsHeaderCell.PersonalizedResultsHeaderCell provideActionTwo() {
    return Preconditions.checkNotNullFromProvides(DiseaseIdentificationSharedFactory.createPersonalizedResultHeader());
  }

  @Override
  public ResultsHeaderCell.PersonalizedResultsHeaderCell get() {
    return provideActionTwo();
  }

  private static final class SingletonHolder {
    private static final ContextMenuActionTwoProvider INSTANCE = new ContextMenuActionTwoProvider();
  }
}
