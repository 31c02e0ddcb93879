/*
 * Static helpers that write injected collaborators straight into two fields of an
 * EmergenceAnalysisPoiDetailsFragment.
 */
package app.navigation;

import com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiDetailsFragment;

import dagger.MembersInjector;

public final class EmergenceAnalysisPoiDetailsFragmentInjector {

  /**
   * Writes the given EmergencePoiDetailsAdapter into the fragment's adapter field, replacing any
   * earlier value.
   */
  public static void injectPresenter(EmergenceAnalysisPoiDetailsFragment instance, EmergencePoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the given PoiCellAdapter into the fragment's decorator field.
   */
  public static void injectAdapter(EmergenceAnalysisPoiDetailsFragment instance, PoiCellAdapter decorator) {
    instance.decorator = decorator;
  }
}
