/*
 * Declares the injector for EmergenceAnalysisPoiFragment and the factory type that creates one for
 * a given fragment.
 */
package app.factory.poi;

import com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiFragment;

public interface EmergenceAnalysisPoiScope extends dagger.android.AndroidInjector<EmergenceAnalysisPoiFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<EmergenceAnalysisPoiFragment> {}
}
