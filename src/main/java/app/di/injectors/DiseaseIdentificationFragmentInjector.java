package app.di.injectors;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;

import app.poi.adapter.PoiDetailsAdapter;




/**
 * Only static setters are provided, and each assigns a fragment field directly. The fragment's
 * presenter and navigator fields must therefore stay visible from this package.
 */
public final class DiseaseIdentificationFragmentInjector {
  public DiseaseIdentificationFragmentInjector() {
  }

  public static void injectPresenter(DiseaseIdentificationFragment instance,
      PoiDetailsAdapter presenter) {
    instance.adapter = presenter;
  }

  public static void injectNavigator(DiseaseIdentificationFragment instance,
      PoiDetailsContextView navigator) {
    instance.decorator = navigator;
  }
}
