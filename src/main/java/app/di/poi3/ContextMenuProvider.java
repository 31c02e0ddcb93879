package app.di.poi3;

import app.poi.cell.OtherPersonalizedResultCell;

import nu.e_2;
import nu.j_2;

/**
 * create() always returns the same provider. Each get() requests the other-disease button cell
 * from DiseaseIdentificationSharedFactory.
 */
public final class ContextMenuProvider implements e_2<OtherPersonalizedResultCell> {
  public static ContextMenuProvider create() {
    return ContextMenuProvider.SingletonHolder.INSTANCE;
  }

  public static OtherPersonalizedResultCell provideContextMenu() {
    return j_2.e(DiseaseIdentificationSharedFactory.createOtherDiseaseButton());
  }

  @Override
  public OtherPersonalizedResultCell get() {
    return provideContextMenu();
  }

  private static final class SingletonHolder {
    private static final ContextMenuProvider INSTANCE = new ContextMenuProvider();
  }
}
