/*
 * Holds one static setter that stores the given PoiDetailsAdapter in a DorlaLorFragment's adapter
 * field. The class keeps no state.
 */
package app.di.dorlalor;

import com.jalnenor.scoutingapp.usecase.poi.dorlalor.view.DorlaLorFragment;

import app.poi.adapter.PoiDetailsAdapter;


public final class DorlaLorFragmentMembersInjector {
  public static void injectAdapter(DorlaLorFragment instance,
      PoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
