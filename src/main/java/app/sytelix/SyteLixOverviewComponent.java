package app.sytelix;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.SyteLixOverviewPoiDetailsFragment;

public interface SyteLixOverviewComponent extends dagger.android.AndroidInjector<SyteLixOverviewPoiDetailsFragment> {
  /**
   * The Builder is empty; its whole contract is inherited, typed to
   * SyteLixOverviewPoiDetailsFragment.
   */
  interface Builder extends dagger.android.AndroidInjector.Factory<SyteLixOverviewPoiDetailsFragment> {
  }
}
