/*
 * Injector type for RadarFragment, created through its nested AndroidInjector.Factory for each
 * fragment.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.presentation.map.RadarFragment;

import dagger.android.AndroidInjector;

public interface RadarFragmentSubcomponent extends AndroidInjector<RadarFragment> {
  public interface Factory extends AndroidInjector.Factory<RadarFragment> {
  }
}
