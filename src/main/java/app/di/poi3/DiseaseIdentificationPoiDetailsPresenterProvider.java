package app.di.poi3;

import app.collection.diff.DiffCallbackFactory;

import app.poi.adapter.PoiDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the PoiDetails module for the adapter built from the given diff callback factory.
 */
public final class DiseaseIdentificationPoiDetailsPresenterProvider implements Factory<PoiDetailsAdapter> {
  public static PoiDetailsAdapter providePresenter(DiseaseIdentificationPoiDetailsFactory module,
      DiffCallbackFactory diffCallbackFactory) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(diffCallbackFactory));
  }
}
