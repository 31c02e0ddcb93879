/*
 * Produces a PoiDetailsContextView for the details fragment by handing that fragment to the
 * module's createCellFactory. Each get call pulls the module and then the fragment from their
 * providers. The result is therefore built from whichever fragment the view provider yields at
 * that moment.
 */
package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment;
import javax.inject.Provider;

import app.di.injectors.PoiDetailsContextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's view for the given PoiDetails fragment, after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class DiseaseIdentificationPoiDetailsViewProvider implements Factory<PoiDetailsContextView> {
  private final Provider<DiseaseIdentificationPoiDetailsFactory> moduleProvider;

  private final Provider<DiseaseIdentificationPoiDetailsFragment> viewProvider;

  /**
   * Stores both providers without calling them; nothing is resolved until get.
   */
  public DiseaseIdentificationPoiDetailsViewProvider(Provider<DiseaseIdentificationPoiDetailsFactory> moduleProvider, Provider<DiseaseIdentificationPoiDetailsFragment> viewProvider) {
    this.moduleProvider = moduleProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PoiDetailsContextView get() {
    return provideView(moduleProvider.get(), viewProvider.get());
  }

  public static DiseaseIdentificationPoiDetailsViewProvider create(Provider<DiseaseIdentificationPoiDetailsFactory> moduleProvider, Provider<DiseaseIdentificationPoiDetailsFragment> viewProvider) {
    return new DiseaseIdentificationPoiDetailsViewProvider(moduleProvider, viewProvider);
  }

  public static PoiDetailsContextView provideView(DiseaseIdentificationPoiDetailsFactory module,
      DiseaseIdentificationPoiDetailsFragment view) {
    return Preconditions.checkNotNullFromProvides(module.createCellFactory(view));
  }
}
