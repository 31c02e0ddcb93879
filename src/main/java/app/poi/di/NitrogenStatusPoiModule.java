package app.poi.di;

import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.poi.adapter.PoiDetailsAdapter;

import app.collection.diff.DiffCallbackFactory;

public final class NitrogenStatusPoiModule implements Factory<PoiDetailsAdapter> {
  /**
   * The factory creates the adapter for this fragment, and its result passes through Preconditions.e before
   * being returned.
   */
  public static PoiDetailsAdapter provideNitrogenStatusPoi(
      PoiDetailsAdapterFactory factory, NitrogenStatusPoiFragment fragment, DiffCallbackFactory diffCallbackFactory) {
    return Preconditions.checkNotNullFromProvides(factory.createAdapter(fragment, diffCallbackFactory));
  }
}
