package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment;

import disease.DiseaseIdentificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's view for the given PoiDetails fragment, after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class DiseaseIdentificationPoiDetailsViewProvider implements Factory<DiseaseIdentificationView> {
  public static DiseaseIdentificationView provideView(DiseaseIdentificationPoiDetailsFactory module,
      DiseaseIdentificationPoiDetailsFragment view) {
    return Preconditions.checkNotNullFromProvides(module.provideView(view));
  }
}
