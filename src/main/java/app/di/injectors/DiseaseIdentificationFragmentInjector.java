package app.di.injectors;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;

import app.poi.adapter.PoiDetailsAdapter;

import inject.ItemDecorator;


/**
 * Only static setters are provided, and each assigns a fragment field directly. The fragment's
 * presenter and navigator fields must therefore stay visible from this package.
 */
public final class DiseaseIdentificationFragmentInjector {
  public DiseaseIdentificationFragmentInjector() {
  }

  public static void injectPresenter(DiseaseIdentificationFragment instance,
      PoiDetailsAdapter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(DiseaseIdentificationFragment instance,
      ItemDecorator navigator) {
    instance.navigator = navigator;
  }
}
