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
public final class PoiComponentFactory implements dagger.internal.Factory<NewPlantReducer> {
    private final javax.inject.Provider<ResetReducer> locationSource;
    private final javax.inject.Provider<ScaleReducer> cropSource;
    private final javax.inject.Provider<DiagnosisRejectedReducer> pestSource;
    private final javax.inject.Provider<LoadingStateReducer> trapSource;
    private final javax.inject.Provider<SelectionReducer> mapSource;
    private final javax.inject.Provider<StatusReducer> tagSource;
    private final javax.inject.Provider<PlantInfoUpdateReducer> menuSource;
    private final javax.inject.Provider<ClusterUpdateReducer> filterSource;
    private final javax.inject.Provider<DiagnosisSelectedReducer> stateSource;

    /**
     * The field names do not match their types: locationSource holds a ResetReducer, cropSource a
     * ScaleReducer, and so on. Go by the types.
     */
    public PoiComponentFactory(
            javax.inject.Provider<ResetReducer> locationSource, javax.inject.Provider<ScaleReducer> cropSource, javax.inject.Provider<DiagnosisRejectedReducer> pestSource, javax.inject.Provider<LoadingStateReducer> trapSource, javax.inject.Provider<SelectionReducer> mapSource, javax.inject.Provider<StatusReducer> tagSource, javax.inject.Provider<PlantInfoUpdateReducer> menuSource, javax.inject.Provider<ClusterUpdateReducer> filterSource, javax.inject.Provider<DiagnosisSelectedReducer> stateSource) {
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
            javax.inject.Provider<ResetReducer> locationSource, javax.inject.Provider<ScaleReducer> cropSource, javax.inject.Provider<DiagnosisRejectedReducer> pestSource, javax.inject.Provider<LoadingStateReducer> trapSource, javax.inject.Provider<SelectionReducer> mapSource, javax.inject.Provider<StatusReducer> tagSource, javax.inject.Provider<PlantInfoUpdateReducer> menuSource, javax.inject.Provider<ClusterUpdateReducer> filterSource, javax.inject.Provider<DiagnosisSelectedReducer> stateSource) {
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
