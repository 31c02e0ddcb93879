package app.poi.di;

import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment;

import nu.e_2;
import nu.j_2;

import app.poi.adapter.PoiDetailsAdapter;

import app.collection.diff.DiffCallbackFactory;

public final class NitrogenStatusPoiModule implements e_2<PoiDetailsAdapter> {
  /**
   * The factory creates the adapter for this fragment, and its result passes through j_2.e before
   * being returned.
   */
  public static PoiDetailsAdapter provideNitrogenStatusPoi(
      PoiDetailsAdapterFactory factory, NitrogenStatusPoiFragment fragment, DiffCallbackFactory diffCallbackFactory) {
    return j_2.e(factory.createAdapter(fragment, diffCallbackFactory));
  }
}
