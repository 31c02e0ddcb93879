package app.pheromone.contextmenu;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.view.PheromoneTrapLegacyFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing itself; all members come from AndroidInjector for PheromoneTrapLegacyFragment.
 */
public interface PheromoneTrapLegacySubcomponent extends AndroidInjector<PheromoneTrapLegacyFragment> {
    public interface Builder extends AndroidInjector.Factory<PheromoneTrapLegacyFragment> {
    }
}
