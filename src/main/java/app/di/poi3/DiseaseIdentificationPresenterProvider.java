/*
 * Produces a PoiDetailsAdapter by having a DiseaseIdentificationFactory module build a differ from
 * a DiffCallbackFactory. get resolves the module, then the diff-callback factory, and passes both
 * to providePresenter. Nothing is resolved at construction. A null differ from the module ends in
 * a NullPointerException from checkNotNullFromProvides.
 */
package app.di.poi3;

import app.collection.diff.DiffCallbackFactory;
import javax.inject.Provider;

import app.poi.adapter.PoiDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiseaseIdentificationPresenterProvider implements Factory<PoiDetailsAdapter> {
  private final Provider<DiseaseIdentificationFactory> moduleProvider;

  private final Provider<DiffCallbackFactory> diffCallbackFactoryProvider;

  public DiseaseIdentificationPresenterProvider(Provider<DiseaseIdentificationFactory> moduleProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    this.moduleProvider = moduleProvider;
    this.diffCallbackFactoryProvider = diffCallbackFactoryProvider;
  }

  @Override
  public PoiDetailsAdapter get() {
    return providePresenter(moduleProvider.get(), diffCallbackFactoryProvider.get());
  }

  public static DiseaseIdentificationPresenterProvider create(Provider<DiseaseIdentificationFactory> moduleProvider, Provider<DiffCallbackFactory> diffCallbackFactoryProvider) {
    return new DiseaseIdentificationPresenterProvider(moduleProvider, diffCallbackFactoryProvider);
  }

  public static PoiDetailsAdapter providePresenter(DiseaseIdentificationFactory module,
      DiffCallbackFactory diffCallbackFactory) {
    return Preconditions.checkNotNullFromProvides(module.createDiffer(diffCallbackFactory));
  }
}
