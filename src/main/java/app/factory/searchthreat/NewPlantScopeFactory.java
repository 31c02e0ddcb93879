/*
 * Creates NewPlantViewModel objects that need a SavedStateHandle known only at creation time.
 * Three dependencies come from stored providers and are read each time scope() runs. The handle is
 * supplied by the caller and passed last. NewPlantScopeProvider wraps this class so that the
 * handle-taking create(handle) contract can reach scope().
 */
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
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    private final javax.inject.Provider<NewPlantBoundingBoxesProvider> newPlantBoundingBoxesProviderProvider;

    /**
     * Yields a SytelixAddPlantHeader, which the view model takes in its third constructor slot.
     */
    private final javax.inject.Provider<SytelixAddPlantHeader> newPlantPositionResourcesProviderProvider;

    public NewPlantScopeFactory(javax.inject.Provider<StoreManager> storeManagerProvider,
            javax.inject.Provider<NewPlantBoundingBoxesProvider> newPlantBoundingBoxesProviderProvider,
            javax.inject.Provider<SytelixAddPlantHeader> newPlantPositionResourcesProviderProvider) {
        this.storeManagerProvider = storeManagerProvider;
        this.newPlantBoundingBoxesProviderProvider = newPlantBoundingBoxesProviderProvider;
        this.newPlantPositionResourcesProviderProvider = newPlantPositionResourcesProviderProvider;
    }

    public static NewPlantScopeFactory create(javax.inject.Provider<StoreManager> storeManagerProvider,
            javax.inject.Provider<NewPlantBoundingBoxesProvider> newPlantBoundingBoxesProviderProvider,
            javax.inject.Provider<SytelixAddPlantHeader> newPlantPositionResourcesProviderProvider) {
        return new NewPlantScopeFactory(storeManagerProvider, newPlantBoundingBoxesProviderProvider, newPlantPositionResourcesProviderProvider);
    }

    /**
     * Static path taking all four values. The handle goes straight to the constructor, so it must
     * be the one meant for this view model.
     */
    public static NewPlantViewModel newPlantScope(StoreManager storeManager,
            NewPlantBoundingBoxesProvider newPlantBoundingBoxesProvider,
            SytelixAddPlantHeader newPlantPositionResourcesProvider, SavedStateHandle savedState) {
        return new NewPlantViewModel(storeManager, newPlantBoundingBoxesProvider, newPlantPositionResourcesProvider, savedState);
    }

    /**
     * Each call builds a new view model; keeping one across configuration changes is left to
     * whatever calls this.
     */
    public NewPlantViewModel scope(SavedStateHandle handle) {
        return newPlantScope(storeManagerProvider.get(), newPlantBoundingBoxesProviderProvider.get(), newPlantPositionResourcesProviderProvider.get(), handle);
    }
}
