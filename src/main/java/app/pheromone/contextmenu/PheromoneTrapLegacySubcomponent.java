package app.pheromone.contextmenu;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.view.PheromoneTrapLegacyFragment;

import lu.b_2;

/**
 * Declares nothing itself; all members come from b_2 for PheromoneTrapLegacyFragment.
 */
public interface PheromoneTrapLegacySubcomponent extends b_2<PheromoneTrapLegacyFragment> {
    public interface Builder extends b_2.a_2<PheromoneTrapLegacyFragment> {
    }
}
