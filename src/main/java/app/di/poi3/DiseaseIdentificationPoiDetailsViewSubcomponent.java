package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment;

import lu.b_2;

/**
 * The interface and its Builder both use DiseaseIdentificationPoiDetailsFragment; keep them
 * matching.
 */
public abstract interface DiseaseIdentificationPoiDetailsViewSubcomponent extends b_2<DiseaseIdentificationPoiDetailsFragment> {
  public static abstract interface Builder extends b_2.a_2<DiseaseIdentificationPoiDetailsFragment> {
  }
}
