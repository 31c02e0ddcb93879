package app.sytelix;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.SyteLixOverviewPoiDetailsFragment;

public interface SyteLixOverviewComponent extends lu.b_2<SyteLixOverviewPoiDetailsFragment> {
  /**
   * The Builder is empty; its whole contract is inherited, typed to
   * SyteLixOverviewPoiDetailsFragment.
   */
  interface Builder extends lu.b_2.a_2<SyteLixOverviewPoiDetailsFragment> {
  }
}
