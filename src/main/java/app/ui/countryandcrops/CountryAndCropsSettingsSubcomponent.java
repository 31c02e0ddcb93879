package app.ui.countryandcrops;

import com.jalnenor.scoutingapp.usecase.menu.countryandcrops.countryandcrops.view.LocationAndCropsSettingsFragment;

import lu.b_2;

/**
 * Declares nothing itself; all members come from b_2 for LocationAndCropsSettingsFragment.
 */
public interface CountryAndCropsSettingsSubcomponent
        extends b_2<LocationAndCropsSettingsFragment> {
    public interface Builder extends b_2.a_2<LocationAndCropsSettingsFragment> {
    }
}
