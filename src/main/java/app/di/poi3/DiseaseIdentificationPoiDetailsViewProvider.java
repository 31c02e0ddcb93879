package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment;

import disease.DiseaseIdentificationView;

import nu.e_2;
import nu.j_2;

/**
 * Returns the module's view for the given PoiDetails fragment, after passing it through j_2.e.
 */
public final class DiseaseIdentificationPoiDetailsViewProvider implements e_2<DiseaseIdentificationView> {
  public static DiseaseIdentificationView provideView(DiseaseIdentificationPoiDetailsFactory module,
      DiseaseIdentificationPoiDetailsFragment view) {
    return j_2.e(module.provideView(view));
  }
}
