/*
 * Builds NewPlantReducer for Dagger from nine reducer providers. The constructor only stores the
 * providers. get draws one reducer from each and hands all nine, by position, to newInstance,
 * which calls the NewPlantReducer constructor. All nine parameter types differ, so two swapped
 * arguments fail to compile, but each position must still match the constructor's declared order.
 * Nothing is cached, so each get builds a new NewPlantReducer.
 */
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
 * Implementing dagger.internal.Factory lets the generated component hold this object as a Provider
 * of NewPlantReducer.
 */
public final class PoiComponentFactory implements dagger.internal.Factory<NewPlantReducer> {
    /**
     * The nine provider fields follow the order of the NewPlantReducer constructor's parameters:
     * this one feeds the first, a ResetReducer, and the DiagnosisSelectedReducer provider feeds
     * the last.
     */
    private final javax.inject.Provider<ResetReducer> cancelPositionSelectionReducerProvider;
    private final javax.inject.Provider<ScaleReducer> positionSelectedReducerProvider;
    private final javax.inject.Provider<DiagnosisRejectedReducer> newPlantSavedReducerProvider;
    private final javax.inject.Provider<LoadingStateReducer> saveNewPlantReducerProvider;
    private final javax.inject.Provider<SelectionReducer> weedChosenReducerProvider;
    private final javax.inject.Provider<StatusReducer> weedSearchCanceledReducerProvider;
    private final javax.inject.Provider<PlantInfoUpdateReducer> configureNewPlantReducerProvider;
    private final javax.inject.Provider<ClusterUpdateReducer> updateClustersWithNewPlantDataReducerProvider;
    private final javax.inject.Provider<DiagnosisSelectedReducer> newPlantSaveFailedReducerProvider;

    /**
     * Stores the providers without calling them, so no reducer is built until get runs; a null
     * provider only shows up then, as NullPointerException.
     */
    public PoiComponentFactory(
            javax.inject.Provider<ResetReducer> cancelPositionSelectionReducerProvider, javax.inject.Provider<ScaleReducer> positionSelectedReducerProvider, javax.inject.Provider<DiagnosisRejectedReducer> newPlantSavedReducerProvider, javax.inject.Provider<LoadingStateReducer> saveNewPlantReducerProvider, javax.inject.Provider<SelectionReducer> weedChosenReducerProvider, javax.inject.Provider<StatusReducer> weedSearchCanceledReducerProvider, javax.inject.Provider<PlantInfoUpdateReducer> configureNewPlantReducerProvider, javax.inject.Provider<ClusterUpdateReducer> updateClustersWithNewPlantDataReducerProvider, javax.inject.Provider<DiagnosisSelectedReducer> newPlantSaveFailedReducerProvider) {
        this.cancelPositionSelectionReducerProvider = cancelPositionSelectionReducerProvider;
        this.positionSelectedReducerProvider = positionSelectedReducerProvider;
        this.newPlantSavedReducerProvider = newPlantSavedReducerProvider;
        this.saveNewPlantReducerProvider = saveNewPlantReducerProvider;
        this.weedChosenReducerProvider = weedChosenReducerProvider;
        this.weedSearchCanceledReducerProvider = weedSearchCanceledReducerProvider;
        this.configureNewPlantReducerProvider = configureNewPlantReducerProvider;
        this.updateClustersWithNewPlantDataReducerProvider = updateClustersWithNewPlantDataReducerProvider;
        this.newPlantSaveFailedReducerProvider = newPlantSaveFailedReducerProvider;
    }

    /**
     * Static factory that mirrors the constructor argument for argument; callers use it instead of
     * new.
     */
    public static PoiComponentFactory create(
            javax.inject.Provider<ResetReducer> cancelPositionSelectionReducerProvider, javax.inject.Provider<ScaleReducer> positionSelectedReducerProvider, javax.inject.Provider<DiagnosisRejectedReducer> newPlantSavedReducerProvider, javax.inject.Provider<LoadingStateReducer> saveNewPlantReducerProvider, javax.inject.Provider<SelectionReducer> weedChosenReducerProvider, javax.inject.Provider<StatusReducer> weedSearchCanceledReducerProvider, javax.inject.Provider<PlantInfoUpdateReducer> configureNewPlantReducerProvider, javax.inject.Provider<ClusterUpdateReducer> updateClustersWithNewPlantDataReducerProvider, javax.inject.Provider<DiagnosisSelectedReducer> newPlantSaveFailedReducerProvider) {
        return new PoiComponentFactory(cancelPositionSelectionReducerProvider, positionSelectedReducerProvider, newPlantSavedReducerProvider, saveNewPlantReducerProvider, weedChosenReducerProvider, weedSearchCanceledReducerProvider, configureNewPlantReducerProvider, updateClustersWithNewPlantDataReducerProvider, newPlantSaveFailedReducerProvider);
    }

    /**
     * Builds the reducer from ready instances, skipping the providers; all nine values go through
     * unchanged.
     */
    public static NewPlantReducer newInstance(
            ResetReducer cancelPositionSelectionReducer, ScaleReducer positionSelectedReducer, DiagnosisRejectedReducer newPlantSavedReducer, LoadingStateReducer saveNewPlantReducer, SelectionReducer weedChosenReducer, StatusReducer weedSearchCanceledReducer, PlantInfoUpdateReducer configureNewPlantReducer, ClusterUpdateReducer updateClustersWithNewPlantDataReducer, DiagnosisSelectedReducer newPlantSaveFailedReducer) {
        return new NewPlantReducer(cancelPositionSelectionReducer, positionSelectedReducer, newPlantSavedReducer, saveNewPlantReducer, weedChosenReducer, weedSearchCanceledReducer, configureNewPlantReducer, updateClustersWithNewPlantDataReducer, newPlantSaveFailedReducer);
    }

    /**
     * Calls the nine providers from left to right, from the ResetReducer provider to the
     * DiagnosisSelectedReducer provider, so any side effects of those providers happen in that
     * order on every call.
     */
    @Override
    public NewPlantReducer get() {
        return newInstance(
                cancelPositionSelectionReducerProvider.get(), positionSelectedReducerProvider.get(), newPlantSavedReducerProvider.get(), saveNewPlantReducerProvider.get(), weedChosenReducerProvider.get(), weedSearchCanceledReducerProvider.get(), configureNewPlantReducerProvider.get(), updateClustersWithNewPlantDataReducerProvider.get(), newPlantSaveFailedReducerProvider.get());
    }
}
