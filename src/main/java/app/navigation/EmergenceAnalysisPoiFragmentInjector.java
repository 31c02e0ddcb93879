/*
 * Static helper that assigns a PoiDetailsAdapter to an EmergenceAnalysisPoiFragment's adapter
 * field.
 */
package app.navigation;

import com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiFragment;

import app.poi.adapter.PoiDetailsAdapter;

import dagger.MembersInjector;

public final class EmergenceAnalysisPoiFragmentInjector {

  /**
   * Overwrites any adapter the fragment already held, with no null check on either argument.
   */
  public static void injectMapper(EmergenceAnalysisPoiFragment instance, PoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
