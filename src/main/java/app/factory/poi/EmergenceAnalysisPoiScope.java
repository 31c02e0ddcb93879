package app.factory.poi;

import com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiFragment;

/**
 * The nested Factory must name the same fragment type as this scope.
 */
public interface EmergenceAnalysisPoiScope extends lu.b_2<EmergenceAnalysisPoiFragment> {
    interface Factory extends lu.b_2.a_2<EmergenceAnalysisPoiFragment> {}
}
