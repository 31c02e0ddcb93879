/*
 * Stores a PoiDetailsAdapter from app.poi.adapter, not app.poi.adapter2, in a
 * WhiteClothLegacyFragment's adapter field.
 */
package app.dagger.whitecloth;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view.WhiteClothLegacyFragment;

import app.poi.adapter.PoiDetailsAdapter;


public final class WhiteClothLegacyFragmentMembersInjector {
  public static void injectController(WhiteClothLegacyFragment instance,
      PoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
