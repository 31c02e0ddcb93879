/*
 * Produces a PoiDetailsAdapter by asking a DiseaseIdentificationPoiDetailsFactory module to build
 * a differ from a DiffCallbackFactory. get resolves the module provider first and the
 * diff-callback provider second, then hands both to providePresenter. Callers that already hold
 * both instances can call providePresenter directly. create and the constructor only store the
 * providers and build nothing.
 */
package app.di.poi3;

import app.collection.diff.DiffCallbackFactory;
import javax.inject.Provider;

import app.poi.adapter.PoiDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiseaseIdentificationPoiDetailsPresenterProvider implements Factory<PoiDetailsAdapter> {
  private final Provider<DiseaseIdentificationPoiDetailsFactory> moduleProvider;

  private final Provider<DiffCallbackFactory> diffCallbackFactoryProvider;

  public DiseaseIdentificationPoiDetailsPresenterProvider(Provider<DiseaseIdentificationPoiDetailsFactory> moduleProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    this.moduleProvider = moduleProvider;
    this.diffCallbackFactoryProvider = diffCallbackFactoryProvider;
  }

  @Override
  public PoiDetailsAdapter get() {
    return providePresenter(moduleProvider.get(), diffCallbackFactoryProvider.get());
  }

  public static DiseaseIdentificationPoiDetailsPresenterProvider create(Provider<DiseaseIdentificationPoiDetailsFactory> moduleProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    return new DiseaseIdentificationPoiDetailsPresenterProvider(moduleProvider, diffCallbackFactoryProvider);
  }

  public static PoiDetailsAdapter providePresenter(DiseaseIdentificationPoiDetailsFactory module,
      DiffCallbackFactory diffCallbackFactory) {
    // If createDiffer returns null, the check throws NullPointerException here, so null never
    // reaches whoever receives the adapter.
    return Preconditions.checkNotNullFromProvides(module.createDiffer(diffCallbackFactory));
  }
}
