package app.pheromone.contextmenu;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.view.PheromoneTrapFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing itself; all members come from AndroidInjector for PheromoneTrapFragment.
 */
public interface PestMonitoringSubcomponent extends AndroidInjector<PheromoneTrapFragment> {
    public interface Builder extends AndroidInjector.Factory<PheromoneTrapFragment> {
    }
}
