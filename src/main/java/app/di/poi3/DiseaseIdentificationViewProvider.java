/*
 * Produces a PoiDetailsContextView for DiseaseIdentificationFragment by passing the fragment to
 * the module's createCellFactory. On every get, the module provider is resolved before the
 * fragment provider, so a failure in the module provider stops the call before any fragment is
 * fetched. create only wraps the two providers.
 */
package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;
import javax.inject.Provider;

import app.di.injectors.PoiDetailsContextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what the module builds for the given fragment, after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class DiseaseIdentificationViewProvider implements Factory<PoiDetailsContextView> {
  private final Provider<DiseaseIdentificationFactory> moduleProvider;

  private final Provider<DiseaseIdentificationFragment> viewProvider;

  /**
   * Keeps the providers unresolved, so building this factory does not require the fragment to
   * exist yet.
   */
  public DiseaseIdentificationViewProvider(Provider<DiseaseIdentificationFactory> moduleProvider, Provider<DiseaseIdentificationFragment> viewProvider) {
    this.moduleProvider = moduleProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PoiDetailsContextView get() {
    return provideView(moduleProvider.get(), viewProvider.get());
  }

  public static DiseaseIdentificationViewProvider create(Provider<DiseaseIdentificationFactory> moduleProvider, Provider<DiseaseIdentificationFragment> viewProvider) {
    return new DiseaseIdentificationViewProvider(moduleProvider, viewProvider);
  }

  public static PoiDetailsContextView provideView(DiseaseIdentificationFactory module,
      DiseaseIdentificationFragment view) {
    return Preconditions.checkNotNullFromProvides(module.createCellFactory(view));
  }
}
