package app.dagger.whitecloth;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view.WhiteClothFragment;

import app.poi.adapter2.PoiCellAdapter;
import app.poi.adapter2.PoiDetailsAdapter;


public final class WhiteClothFragmentMembersInjector {
  /**
   * Despite the method name, this writes the adapter field; a null argument is stored as is.
   */
  public static void injectPresenter(WhiteClothFragment instance, PoiDetailsAdapter presenter) {
    instance.adapter = presenter;
  }

  /**
   * Writes the decorator field, not any view model.
   */
  public static void injectViewModel(WhiteClothFragment instance, PoiCellAdapter decorator) {
    instance.decorator = decorator;
  }
}
