package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;

import lu.b_2;

/**
 * The interface and its Builder both use DiseaseIdentificationFragment; keep them matching.
 */
public abstract interface DiseaseIdentificationViewSubcomponent extends b_2<DiseaseIdentificationFragment> {
  public static abstract interface Builder extends b_2.a_2<DiseaseIdentificationFragment> {
  }
}
