package app.lorlera;

import app.di7.AppDependencies;

import app.poi.viewmodel2.PoiDependencies;

import app.scouting.PhotoMetadataResolver;

import app.suggestion.marker.SuggestionMarkers;

import app.component.model.ActionType2;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion;

import sytelix.PoiWeedSuggestionCells;

import uu.x_2;

import wv.b_2;

import yv.a_2;

/**
 * Builds a SyteLixIdentificationScene from eleven providers plus a handle. PoiDetailsProvider
 * exposes it through the scene's own Factory type.
 */
public final class PoiDetailsFactory {
    private final a_2<PoiDependencies> geoProvider;
    private final a_2<AppDependencies> userProvider;
    private final a_2<PhotoMetadataResolver> weedProvider;
    private final a_2<PoiWeedSuggestionCells> suggestionProvider;
    /**
     * Supplies a factory, not a suggestion. The scene receives the factory object itself.
     */
    private final a_2<SyteLixClusteredSuggestion.Factory> suggestionFactory;
    private final a_2<PheromoneTrapPoiState> mapperProvider;
    /**
     * The same b_2<ActionType2> type is requested by PoiListFactory and SearchResultFactory.
     * Whether they share one stream depends on what the provider returns.
     */
    private final a_2<b_2<ActionType2>> resultsProvider;
    private final a_2<x_2> repositoryProvider;
    private final a_2<SuggestionMarkers> analyticsProvider;
    /**
     * A bare String is injected here and reaches the constructor as the argument named str. Only
     * its position identifies it, so keep it tenth.
     */
    private final a_2<String> localeProvider;
    private final a_2<ChildStoreCreator> factoryProvider;

    public PoiDetailsFactory(a_2<PoiDependencies> geoProvider2, a_2<AppDependencies> userProvider2, a_2<PhotoMetadataResolver> weedProvider2, a_2<PoiWeedSuggestionCells> suggestionProvider2, a_2<SyteLixClusteredSuggestion.Factory> suggestionFactory2, a_2<PheromoneTrapPoiState> mapperProvider2, a_2<b_2<ActionType2>> resultsProvider2, a_2<x_2> repositoryProvider2, a_2<SuggestionMarkers> analyticsProvider2, a_2<String> localeProvider2, a_2<ChildStoreCreator> factoryProvider2) {
        this.geoProvider = geoProvider2;
        this.userProvider = userProvider2;
        this.weedProvider = weedProvider2;
        this.suggestionProvider = suggestionProvider2;
        this.suggestionFactory = suggestionFactory2;
        this.mapperProvider = mapperProvider2;
        this.resultsProvider = resultsProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.localeProvider = localeProvider2;
        this.factoryProvider = factoryProvider2;
    }

    public static PoiDetailsFactory create(a_2<PoiDependencies> geoProvider2, a_2<AppDependencies> userProvider2, a_2<PhotoMetadataResolver> weedProvider2, a_2<PoiWeedSuggestionCells> suggestionProvider2, a_2<SyteLixClusteredSuggestion.Factory> suggestionFactory2, a_2<PheromoneTrapPoiState> mapperProvider2, a_2<b_2<ActionType2>> resultsProvider2, a_2<x_2> repositoryProvider2, a_2<SuggestionMarkers> analyticsProvider2, a_2<String> localeProvider2, a_2<ChildStoreCreator> factoryProvider2) {
        return new PoiDetailsFactory(geoProvider2, userProvider2, weedProvider2, suggestionProvider2, suggestionFactory2, mapperProvider2, resultsProvider2, repositoryProvider2, analyticsProvider2, localeProvider2, factoryProvider2);
    }

    /**
     * The handle is last. Because no two parameters share a type, reordering them here or in
     * createWith fails to compile.
     */
    public static SyteLixIdentificationScene newInstance(PoiDependencies poiDependencies, AppDependencies appDependencies, PhotoMetadataResolver photoMetadataResolver, PoiWeedSuggestionCells poiWeedSuggestionCells, SyteLixClusteredSuggestion.Factory factory, PheromoneTrapPoiState pheromoneTrapPoiState, b_2<ActionType2> contextMenuStream, x_2 scheduler, SuggestionMarkers suggestionMarkers, String str, ChildStoreCreator childStoreCreator, k0_2 handle) {
        return new SyteLixIdentificationScene(poiDependencies, appDependencies, photoMetadataResolver, poiWeedSuggestionCells, factory, pheromoneTrapPoiState, contextMenuStream, scheduler, suggestionMarkers, str, childStoreCreator, handle);
    }

    public SyteLixIdentificationScene createWith(k0_2 handle) {
        // Each call reads every provider again and returns a new scene.
        return newInstance(this.geoProvider.get(), this.userProvider.get(), this.weedProvider.get(), this.suggestionProvider.get(), this.suggestionFactory.get(), this.mapperProvider.get(), this.resultsProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get(), this.localeProvider.get(), this.factoryProvider.get(), handle);
    }
}
