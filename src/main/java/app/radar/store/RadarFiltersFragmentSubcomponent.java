/*
 * Injector type for RadarFiltersFragment, and its nested Factory builds an injector for a given
 * fragment.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.presentation.filters.RadarFiltersFragment;

import dagger.android.AndroidInjector;

public interface RadarFiltersFragmentSubcomponent extends AndroidInjector<RadarFiltersFragment> {
  public interface Factory extends AndroidInjector.Factory<RadarFiltersFragment> {
  }
}
