/*
 * Declares the injector that fills the dependencies of an EmergenceAnalysisPoiDetailsFragment,
 * plus a nested factory type that builds such an injector.
 */
package app.factory.poi;

import com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiDetailsFragment;

public interface EmergenceAnalysisPoiDetailsScope extends dagger.android.AndroidInjector<EmergenceAnalysisPoiDetailsFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<EmergenceAnalysisPoiDetailsFragment> {}
}
