package app.di.poi2;

import app.di.singleton2.ResetReducer;
import app.di.singleton2.ScaleReducer;
import app.di.singletons.SelectionReducer;
import app.di.singletons.StatusReducer;
import app.poi.reducer.DiagnosisRejectedReducer;
import app.poi.reducer.DiagnosisSelectedReducer;
import app.poi.reducer.LoadingStateReducer;
import app.reducers.ClusterUpdateReducer;
import app.reducers.PlantInfoUpdateReducer;

/**
 * Gathers nine reducers and passes them to NewPlantReducer, building a new reducer on every get().
 */
public final class PoiComponentFactory implements nu.e_2<NewPlantReducer> {
    private final yv.a_2<ResetReducer> locationSource;
    private final yv.a_2<ScaleReducer> cropSource;
    private final yv.a_2<DiagnosisRejectedReducer> pestSource;
    private final yv.a_2<LoadingStateReducer> trapSource;
    private final yv.a_2<SelectionReducer> mapSource;
    private final yv.a_2<StatusReducer> tagSource;
    private final yv.a_2<PlantInfoUpdateReducer> menuSource;
    private final yv.a_2<ClusterUpdateReducer> filterSource;
    private final yv.a_2<DiagnosisSelectedReducer> stateSource;

    /**
     * The field names do not match their types: locationSource holds a ResetReducer, cropSource a
     * ScaleReducer, and so on. Go by the types.
     */
    public PoiComponentFactory(
            yv.a_2<ResetReducer> locationSource, yv.a_2<ScaleReducer> cropSource, yv.a_2<DiagnosisRejectedReducer> pestSource, yv.a_2<LoadingStateReducer> trapSource, yv.a_2<SelectionReducer> mapSource, yv.a_2<StatusReducer> tagSource, yv.a_2<PlantInfoUpdateReducer> menuSource, yv.a_2<ClusterUpdateReducer> filterSource, yv.a_2<DiagnosisSelectedReducer> stateSource) {
        this.locationSource = locationSource;
        this.cropSource = cropSource;
        this.pestSource = pestSource;
        this.trapSource = trapSource;
        this.mapSource = mapSource;
        this.tagSource = tagSource;
        this.menuSource = menuSource;
        this.filterSource = filterSource;
        this.stateSource = stateSource;
    }

    public static PoiComponentFactory create(
            yv.a_2<ResetReducer> locationSource, yv.a_2<ScaleReducer> cropSource, yv.a_2<DiagnosisRejectedReducer> pestSource, yv.a_2<LoadingStateReducer> trapSource, yv.a_2<SelectionReducer> mapSource, yv.a_2<StatusReducer> tagSource, yv.a_2<PlantInfoUpdateReducer> menuSource, yv.a_2<ClusterUpdateReducer> filterSource, yv.a_2<DiagnosisSelectedReducer> stateSource) {
        return new PoiComponentFactory(locationSource, cropSource, pestSource, trapSource, mapSource, tagSource, menuSource, filterSource, stateSource);
    }

    public static NewPlantReducer newInstance(
            ResetReducer locationSource, ScaleReducer cropSource, DiagnosisRejectedReducer pestSource, LoadingStateReducer trapSource, SelectionReducer mapSource, StatusReducer tagSource, PlantInfoUpdateReducer menuSource, ClusterUpdateReducer filterSource, DiagnosisSelectedReducer stateSource) {
        return new NewPlantReducer(locationSource, cropSource, pestSource, trapSource, mapSource, tagSource, menuSource, filterSource, stateSource);
    }

    @Override
    public NewPlantReducer get() {
        // All nine types differ, so the compiler rejects an argument in the wrong slot. Keep this
        // order in step with the NewPlantReducer constructor.
        return newInstance(
                locationSource.get(), cropSource.get(), pestSource.get(), trapSource.get(), mapSource.get(), tagSource.get(), menuSource.get(), filterSource.get(), stateSource.get());
    }
}
