package app.landavia;

import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.view.LandaViaRecognitionFragment;

import lu.b_2;

public interface LandaViaComponent extends b_2<LandaViaRecognitionFragment> {
  /**
   * Builder declares nothing itself; every member comes from the inherited interface.
   */
  interface Builder extends b_2.a_2<LandaViaRecognitionFragment> {
  }
}
