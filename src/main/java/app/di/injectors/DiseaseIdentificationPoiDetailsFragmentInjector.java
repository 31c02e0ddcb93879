/*
 * Assigns an already built PoiDetailsAdapter and PoiDetailsContextView straight into a
 * DiseaseIdentificationPoiDetailsFragment's fields. The two static setters are independent, can
 * run in either order, and do not check for null.
 */
package app.di.injectors;

import com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment;

import app.poi.adapter.PoiDetailsAdapter;




public final class DiseaseIdentificationPoiDetailsFragmentInjector {
  public DiseaseIdentificationPoiDetailsFragmentInjector() {
  }

  public static void injectAdapter(DiseaseIdentificationPoiDetailsFragment instance,
      PoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecorator(DiseaseIdentificationPoiDetailsFragment instance,
      PoiDetailsContextView decorator) {
    instance.decorator = decorator;
  }
}
