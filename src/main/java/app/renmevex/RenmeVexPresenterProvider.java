package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment;

import nu.e_2;
import nu.j_2;

import app.poi.adapter.PoiDetailsAdapter;

import app.collection.diff.DiffCallbackFactory;

public final class RenmeVexPresenterProvider implements e_2<PoiDetailsAdapter> {
  /**
   * Takes the fragment instance as an argument, so the adapter is produced separately for each
   * fragment.
   */
  public static PoiDetailsAdapter provide(RenmeVexDiffFactory diffFactory,
      RenmeVexFragment fragment, DiffCallbackFactory callbackFactory) {
    return j_2.e(diffFactory.createDiffCallback(fragment, callbackFactory));
  }
}
