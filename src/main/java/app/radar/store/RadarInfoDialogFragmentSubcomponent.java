/*
 * dagger.android injector for RadarInfoDialogFragment; the nested Factory builds it from the
 * fragment instance.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.views.RadarInfoDialogFragment;

import dagger.android.AndroidInjector;

public interface RadarInfoDialogFragmentSubcomponent extends AndroidInjector<RadarInfoDialogFragment> {
  public interface Factory extends AndroidInjector.Factory<RadarInfoDialogFragment> {
  }
}
