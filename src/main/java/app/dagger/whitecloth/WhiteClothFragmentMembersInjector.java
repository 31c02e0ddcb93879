/*
 * Static setters that store a PoiDetailsAdapter and a PoiCellAdapter in a WhiteClothFragment's
 * fields; each call sets one field only.
 */
package app.dagger.whitecloth;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view.WhiteClothFragment;

import app.poi.adapter2.PoiCellAdapter;
import app.poi.adapter2.PoiDetailsAdapter;


public final class WhiteClothFragmentMembersInjector {
  /**
   * A null argument is stored as is.
   */
  public static void injectAdapter(WhiteClothFragment instance, PoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The PoiCellAdapter goes into the field named decorator.
   */
  public static void injectDecorator(WhiteClothFragment instance, PoiCellAdapter decorator) {
    instance.decorator = decorator;
  }
}
