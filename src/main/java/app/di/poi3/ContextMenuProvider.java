/*
 * Supplies the OtherPersonalizedResultCell built by
 * DiseaseIdentificationSharedFactory.createOtherDiseaseButton, through the single instance create
 * returns. get delegates to provideContextMenu, which rebuilds the cell on each call and throws
 * NullPointerException if the builder yields null.
 */
package app.di.poi3;

import app.poi.cell.OtherPersonalizedResultCell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextMenuProvider implements Factory<OtherPersonalizedResultCell> {
  public static ContextMenuProvider create() {
    return ContextMenuProvider.SingletonHolder.INSTANCE;
  }

  public static OtherPersonalizedResultCell provideContextMenu() {
    return Preconditions.checkNotNullFromProvides(DiseaseIdentificationSharedFactory.createOtherDiseaseButton());
  }

  @Override
  public OtherPersonalizedResultCell get() {
    return provideContextMenu();
  }

  private static final class SingletonHolder {
    private static final ContextMenuProvider INSTANCE = new ContextMenuProvider();
  }
}
