package app.factory.searchthreat;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.newplant.model.boundingbox.NewPlantBoundingBoxesProvider;

import app.factory.poi2.SytelixAddPlantHeader;

import mvi.store.StoreManager;

/**
 * Not bound as dagger.internal.Factory: the view model needs a handle from the caller, so the other three
 * dependencies come from providers at scope() time.
 */
public final class NewPlantScopeFactory {
    private final javax.inject.Provider<StoreManager> dataProvider;

    private final javax.inject.Provider<NewPlantBoundingBoxesProvider> boundingBoxesProvider;

    /**
     * stateProvider supplies the SytelixAddPlantHeader and dataProvider the StoreManager.
     */
    private final javax.inject.Provider<SytelixAddPlantHeader> stateProvider;

    public NewPlantScopeFactory(javax.inject.Provider<StoreManager> dataProvider,
            javax.inject.Provider<NewPlantBoundingBoxesProvider> boundingBoxesProvider,
            javax.inject.Provider<SytelixAddPlantHeader> stateProvider) {
        this.dataProvider = dataProvider;
        this.boundingBoxesProvider = boundingBoxesProvider;
        this.stateProvider = stateProvider;
    }

    public static NewPlantScopeFactory create(javax.inject.Provider<StoreManager> dataProvider,
            javax.inject.Provider<NewPlantBoundingBoxesProvider> boundingBoxesProvider,
            javax.inject.Provider<SytelixAddPlantHeader> stateProvider) {
        return new NewPlantScopeFactory(dataProvider, boundingBoxesProvider, stateProvider);
    }

    public static NewPlantViewModel newPlantScope(StoreManager storeManager,
            NewPlantBoundingBoxesProvider newPlantBoundingBoxesProvider,
            SytelixAddPlantHeader sytelixAddPlantHeader, SavedStateHandle handle) {
        return new NewPlantViewModel(storeManager, newPlantBoundingBoxesProvider, sytelixAddPlantHeader, handle);
    }

    /**
     * Each call builds a new NewPlantViewModel; the handle goes last, matching the constructor
     * order.
     */
    public NewPlantViewModel scope(SavedStateHandle handle) {
        return newPlantScope(dataProvider.get(), boundingBoxesProvider.get(), stateProvider.get(), handle);
    }
}
