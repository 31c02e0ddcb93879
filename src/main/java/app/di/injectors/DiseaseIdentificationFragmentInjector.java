package app.di.injectors;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment;

import app.poi.adapter.PoiDetailsAdapter;




/**
 * Only static setters are provided, and each assigns a fragment field directly. The fragment's
 * adapter and decorator fields must therefore stay visible from this package.
 */
public final class DiseaseIdentificationFragmentInjector {
  public DiseaseIdentificationFragmentInjector() {
  }

  public static void injectAdapter(DiseaseIdentificationFragment instance,
      PoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecorator(DiseaseIdentificationFragment instance,
      PoiDetailsContextView decorator) {
    instance.decorator = decorator;
  }
}
