/*
 * Declares a Dagger Android subcomponent that injects a LandaViaRecognitionFragment; its empty
 * Builder is the factory type for that fragment.
 */
package app.landavia;

import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.view.LandaViaRecognitionFragment;

import dagger.android.AndroidInjector;

public interface LandaViaComponent extends AndroidInjector<LandaViaRecognitionFragment> {
  interface Builder extends AndroidInjector.Factory<LandaViaRecognitionFragment> {
  }
}
