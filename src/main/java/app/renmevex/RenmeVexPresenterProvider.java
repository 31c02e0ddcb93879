/*
 * Dagger factory that produces a PoiDetailsAdapter by asking a RenmeVexDiffFactory to build it
 * from the RenmeVexFragment and a DiffCallbackFactory. It holds three providers and reads each of
 * them on every get call: diff factory, then fragment, then callback factory. Because the fragment
 * is an input, this binding can only be satisfied in a graph where a RenmeVexFragment instance is
 * bound.
 */
package app.renmevex;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.poi.adapter.PoiDetailsAdapter;

import app.collection.diff.DiffCallbackFactory;

public final class RenmeVexPresenterProvider implements Factory<PoiDetailsAdapter> {
  /**
   * Supplies the object whose createDiffCallback method builds the adapter.
   */
  private final javax.inject.Provider<RenmeVexDiffFactory> diffFactoryProvider;

  /**
   * Supplies the fragment that is passed into createDiffCallback as its first argument.
   */
  private final javax.inject.Provider<RenmeVexFragment> fragmentProvider;

  /**
   * Supplies the callback factory passed to createDiffCallback as its second argument.
   */
  private final javax.inject.Provider<DiffCallbackFactory> callbackFactoryProvider;

  public RenmeVexPresenterProvider(javax.inject.Provider<RenmeVexDiffFactory> diffFactoryProvider,
      javax.inject.Provider<RenmeVexFragment> fragmentProvider,
      javax.inject.Provider<DiffCallbackFactory> callbackFactoryProvider) {
    this.diffFactoryProvider = diffFactoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.callbackFactoryProvider = callbackFactoryProvider;
  }

  @Override
  public PoiDetailsAdapter get() {
    // With unscoped bindings, two get calls yield two adapters, each built from freshly resolved
    // inputs.
    return provide(diffFactoryProvider.get(), fragmentProvider.get(), callbackFactoryProvider.get());
  }

  public static RenmeVexPresenterProvider create(javax.inject.Provider<RenmeVexDiffFactory> diffFactoryProvider,
      javax.inject.Provider<RenmeVexFragment> fragmentProvider,
      javax.inject.Provider<DiffCallbackFactory> callbackFactoryProvider) {
    return new RenmeVexPresenterProvider(diffFactoryProvider, fragmentProvider, callbackFactoryProvider);
  }

  public static PoiDetailsAdapter provide(RenmeVexDiffFactory diffFactory,
      RenmeVexFragment fragment, DiffCallbackFactory callbackFactory) {
    // The result of createDiffCallback is what this factory binds as PoiDetailsAdapter; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(diffFactory.createDiffCallback(fragment, callbackFactory));
  }
}
