/*
 * Dagger Android injector for NitrogenStatusPoiFragment, with a nested Builder that serves as the
 * AndroidInjector.Factory creating it.
 */
package app.poi.di;

import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment;

import dagger.android.AndroidInjector;

public interface NitrogenStatusPoiSubcomponent extends AndroidInjector<NitrogenStatusPoiFragment> {
  public interface Builder extends AndroidInjector.Factory<NitrogenStatusPoiFragment> {
  }
}
