package app.di.poi3;

import app.collection.diff.DiffCallbackFactory;

import app.poi.adapter.PoiDetailsAdapter;

import nu.e_2;
import nu.j_2;

/**
 * Asks the PoiDetails module for the adapter built from the given diff callback factory.
 */
public final class DiseaseIdentificationPoiDetailsPresenterProvider implements e_2<PoiDetailsAdapter> {
  public static PoiDetailsAdapter providePresenter(DiseaseIdentificationPoiDetailsFactory module,
      DiffCallbackFactory diffCallbackFactory) {
    return j_2.e(module.providePresenter(diffCallbackFactory));
  }
}
