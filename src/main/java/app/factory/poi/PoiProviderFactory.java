/*
 * Builds a PoiDetailsAdapter by asking a PoiDiffCallbackFactory to create its details differ from
 * a DiffCallbackFactory. get() resolves both providers, then calls provide, which throws a
 * NullPointerException rather than returning a null result.
 */
package app.factory.poi;

import app.collection.diff.DiffCallbackFactory;
import javax.inject.Provider;

import app.poi.adapter.PoiDetailsAdapter;

public final class PoiProviderFactory implements dagger.internal.Factory<PoiDetailsAdapter> {
  private final Provider<PoiDiffCallbackFactory> poiDiffCallbackFactoryProvider;

  private final Provider<DiffCallbackFactory> diffCallbackFactoryProvider;

  public PoiProviderFactory(Provider<PoiDiffCallbackFactory> poiDiffCallbackFactoryProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    this.poiDiffCallbackFactoryProvider = poiDiffCallbackFactoryProvider;
    this.diffCallbackFactoryProvider = diffCallbackFactoryProvider;
  }

  @Override
  public PoiDetailsAdapter get() {
    // Providers are read left to right, PoiDiffCallbackFactory first; neither value is kept after
    // the call.
    return provide(poiDiffCallbackFactoryProvider.get(), diffCallbackFactoryProvider.get());
  }

  public static PoiProviderFactory create(Provider<PoiDiffCallbackFactory> poiDiffCallbackFactoryProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    return new PoiProviderFactory(poiDiffCallbackFactoryProvider, diffCallbackFactoryProvider);
  }

    /**
     * All construction happens inside createPoiDetailsDiffer; this method only forwards the
     * argument and checks the result.
     */
    public static PoiDetailsAdapter provide(PoiDiffCallbackFactory poiDiffCallbackFactory,
            DiffCallbackFactory diffCallbackFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(poiDiffCallbackFactory.createPoiDetailsDiffer(diffCallbackFactory));
    }
}
