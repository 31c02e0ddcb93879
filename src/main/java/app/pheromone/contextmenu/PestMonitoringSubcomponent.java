package app.pheromone.contextmenu;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.view.PheromoneTrapFragment;

import lu.b_2;

/**
 * Declares nothing itself; all members come from b_2 for PheromoneTrapFragment.
 */
public interface PestMonitoringSubcomponent extends b_2<PheromoneTrapFragment> {
    public interface Builder extends b_2.a_2<PheromoneTrapFragment> {
    }
}
