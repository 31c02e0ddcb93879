package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;

import disease.DiseaseIdentificationView;

import nu.e_2;
import nu.j_2;

/**
 * Returns what the module builds for the given fragment, after passing it through j_2.e.
 */
public final class DiseaseIdentificationViewProvider implements e_2<DiseaseIdentificationView> {
  public static DiseaseIdentificationView provideView(DiseaseIdentificationFactory module,
      DiseaseIdentificationFragment view) {
    return j_2.e(module.provideView(view));
  }
}
