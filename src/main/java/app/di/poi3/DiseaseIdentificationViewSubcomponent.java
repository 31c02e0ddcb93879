/*
 * Declares the injector for DiseaseIdentificationFragment, with a Builder that creates one
 * injector per given fragment instance.
 */
package app.di.poi3;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;

import dagger.android.AndroidInjector;

public abstract interface DiseaseIdentificationViewSubcomponent extends AndroidInjector<DiseaseIdentificationFragment> {
  public static abstract interface Builder extends AndroidInjector.Factory<DiseaseIdentificationFragment> {
  }
}
