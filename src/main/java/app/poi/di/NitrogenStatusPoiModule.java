/*
 * Supplies to Dagger the PoiDetailsAdapter used by NitrogenStatusPoiFragment. The
 * PoiDetailsAdapterFactory is held directly. The fragment and the DiffCallbackFactory are read
 * from their providers on each get() and passed to createAdapter.
 */
package app.poi.di;

import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.poi.adapter.PoiDetailsAdapter;

import app.collection.diff.DiffCallbackFactory;

public final class NitrogenStatusPoiModule implements Factory<PoiDetailsAdapter> {
  /**
   * Held as an instance rather than a Provider, so every get() reuses this same factory object.
   */
  private final PoiDetailsAdapterFactory factory;

  private final Provider<NitrogenStatusPoiFragment> fragmentProvider;

  private final Provider<DiffCallbackFactory> diffCallbackFactoryProvider;

  public NitrogenStatusPoiModule(PoiDetailsAdapterFactory factory, Provider<NitrogenStatusPoiFragment> fragmentProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    this.factory = factory;
    this.fragmentProvider = fragmentProvider;
    this.diffCallbackFactoryProvider = diffCallbackFactoryProvider;
  }

  @Override
  public PoiDetailsAdapter get() {
    // The fragment provider is read on each call, so the adapter is built for whatever fragment
    // instance that provider returns at that moment.
    return provideNitrogenStatusPoi(factory, fragmentProvider.get(), diffCallbackFactoryProvider.get());
  }

  public static NitrogenStatusPoiModule create(PoiDetailsAdapterFactory factory, Provider<NitrogenStatusPoiFragment> fragmentProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    return new NitrogenStatusPoiModule(factory, fragmentProvider, diffCallbackFactoryProvider);
  }

  /**
   * The factory creates the adapter for this fragment, and its result passes through Preconditions.e before
   * being returned.
   */
  public static PoiDetailsAdapter provideNitrogenStatusPoi(
      PoiDetailsAdapterFactory factory, NitrogenStatusPoiFragment fragment, DiffCallbackFactory diffCallbackFactory) {
    return Preconditions.checkNotNullFromProvides(factory.createAdapter(fragment, diffCallbackFactory));
  }
}
