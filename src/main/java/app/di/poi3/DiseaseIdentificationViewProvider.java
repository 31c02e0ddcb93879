package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;

import disease.DiseaseIdentificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what the module builds for the given fragment, after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class DiseaseIdentificationViewProvider implements Factory<DiseaseIdentificationView> {
  public static DiseaseIdentificationView provideView(DiseaseIdentificationFactory module,
      DiseaseIdentificationFragment view) {
    return Preconditions.checkNotNullFromProvides(module.provideView(view));
  }
}
