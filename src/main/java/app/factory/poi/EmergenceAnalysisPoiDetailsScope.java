package app.factory.poi;

import com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiDetailsFragment;

/**
 * The nested Factory names the same fragment type; change both together.
 */
public interface EmergenceAnalysisPoiDetailsScope extends lu.b_2<EmergenceAnalysisPoiDetailsFragment> {
    interface Factory extends lu.b_2.a_2<EmergenceAnalysisPoiDetailsFragment> {}
}
