package app.ui.countryandcrops;

import com.jalnenor.scoutingapp.usecase.menu.countryandcrops.countryandcrops.view.LocationAndCropsSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing itself; all members come from AndroidInjector for LocationAndCropsSettingsFragment.
 */
public interface CountryAndCropsSettingsSubcomponent
        extends AndroidInjector<LocationAndCropsSettingsFragment> {
    public interface Builder extends AndroidInjector.Factory<LocationAndCropsSettingsFragment> {
    }
}
