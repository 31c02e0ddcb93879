/*
 * Declares the injector for DiseaseIdentificationPoiDetailsFragment. Its nested Builder is the
 * AndroidInjector.Factory that creates one such injector for a given fragment instance.
 */
package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment;

import dagger.android.AndroidInjector;

public abstract interface DiseaseIdentificationPoiDetailsViewSubcomponent extends AndroidInjector<DiseaseIdentificationPoiDetailsFragment> {
  public static abstract interface Builder extends AndroidInjector.Factory<DiseaseIdentificationPoiDetailsFragment> {
  }
}
