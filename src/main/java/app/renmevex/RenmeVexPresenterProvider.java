package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.poi.adapter.PoiDetailsAdapter;

import app.collection.diff.DiffCallbackFactory;

public final class RenmeVexPresenterProvider implements Factory<PoiDetailsAdapter> {
  /**
   * Takes the fragment instance as an argument, so the adapter is produced separately for each
   * fragment.
   */
  public static PoiDetailsAdapter provide(RenmeVexDiffFactory diffFactory,
      RenmeVexFragment fragment, DiffCallbackFactory callbackFactory) {
    return Preconditions.checkNotNullFromProvides(diffFactory.createDiffCallback(fragment, callbackFactory));
  }
}
