package app.factory.searchthreat;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.poi.newplant.model.boundingbox.NewPlantBoundingBoxesProvider;

import app.factory.poi2.SytelixAddPlantHeader;

import mvi.store.StoreManager;

/**
 * Not bound as nu.e_2: the view model needs a handle from the caller, so the other three
 * dependencies come from providers at scope() time.
 */
public final class NewPlantScopeFactory {
    private final yv.a_2<StoreManager> dataProvider;

    private final yv.a_2<NewPlantBoundingBoxesProvider> boundingBoxesProvider;

    /**
     * stateProvider supplies the SytelixAddPlantHeader and dataProvider the StoreManager.
     */
    private final yv.a_2<SytelixAddPlantHeader> stateProvider;

    public NewPlantScopeFactory(yv.a_2<StoreManager> dataProvider,
            yv.a_2<NewPlantBoundingBoxesProvider> boundingBoxesProvider,
            yv.a_2<SytelixAddPlantHeader> stateProvider) {
        this.dataProvider = dataProvider;
        this.boundingBoxesProvider = boundingBoxesProvider;
        this.stateProvider = stateProvider;
    }

    public static NewPlantScopeFactory create(yv.a_2<StoreManager> dataProvider,
            yv.a_2<NewPlantBoundingBoxesProvider> boundingBoxesProvider,
            yv.a_2<SytelixAddPlantHeader> stateProvider) {
        return new NewPlantScopeFactory(dataProvider, boundingBoxesProvider, stateProvider);
    }

    public static NewPlantViewModel newPlantScope(StoreManager storeManager,
            NewPlantBoundingBoxesProvider newPlantBoundingBoxesProvider,
            SytelixAddPlantHeader sytelixAddPlantHeader, k0_2 handle) {
        return new NewPlantViewModel(storeManager, newPlantBoundingBoxesProvider, sytelixAddPlantHeader, handle);
    }

    /**
     * Each call builds a new NewPlantViewModel; the handle goes last, matching the constructor
     * order.
     */
    public NewPlantViewModel scope(k0_2 handle) {
        return newPlantScope(dataProvider.get(), boundingBoxesProvider.get(), stateProvider.get(), handle);
    }
}
