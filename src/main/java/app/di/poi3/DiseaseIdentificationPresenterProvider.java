package app.di.poi3;

import app.collection.diff.DiffCallbackFactory;

import app.poi.adapter.PoiDetailsAdapter;

import nu.e_2;
import nu.j_2;

/**
 * Asks the module for the adapter built from the given diff callback factory.
 */
public final class DiseaseIdentificationPresenterProvider implements e_2<PoiDetailsAdapter> {
  public static PoiDetailsAdapter providePresenter(DiseaseIdentificationFactory module,
      DiffCallbackFactory diffCallbackFactory) {
    return j_2.e(module.providePresenter(diffCallbackFactory));
  }
}
