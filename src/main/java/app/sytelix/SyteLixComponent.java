package app.sytelix;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.SyteLixIdentificationFragment;

public interface SyteLixComponent extends lu.b_2<SyteLixIdentificationFragment> {
  /**
   * This Builder adds no members of its own; all come from the inherited interface.
   */
  interface Builder extends lu.b_2.a_2<SyteLixIdentificationFragment> {
  }
}
