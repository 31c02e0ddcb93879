package app.lorlera;

import app.di7.AppDependencies;

import app.poi.viewmodel2.PoiDependencies;

import app.scouting.PhotoMetadataResolver;

import app.suggestion.marker.SuggestionMarkers;

import app.component.model.ActionType2;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion;

import sytelix.PoiWeedSuggestionCells;

import io.reactivex.Scheduler;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Builds a SyteLixIdentificationScene from eleven providers plus a handle. PoiDetailsProvider
 * exposes it through the scene's own Factory type.
 */
public final class PoiDetailsFactory {
    private final Provider<PoiDependencies> geoProvider;
    private final Provider<AppDependencies> userProvider;
    private final Provider<PhotoMetadataResolver> weedProvider;
    private final Provider<PoiWeedSuggestionCells> suggestionProvider;
    /**
     * Supplies a factory, not a suggestion. The scene receives the factory object itself.
     */
    private final Provider<SyteLixClusteredSuggestion.Factory> suggestionFactory;
    private final Provider<GlobalActionFilter> mapperProvider;
    /**
     * The same PublishSubject<ActionType2> type is requested by PoiListFactory and SearchResultFactory.
     * Whether they share one stream depends on what the provider returns.
     */
    private final Provider<PublishSubject<ActionType2>> resultsProvider;
    private final Provider<Scheduler> repositoryProvider;
    private final Provider<SuggestionMarkers> analyticsProvider;
    /**
     * A bare String is injected here and reaches the constructor as the argument named str. Only
     * its position identifies it, so keep it tenth.
     */
    private final Provider<String> localeProvider;
    private final Provider<ChildStoreCreator> factoryProvider;

    public PoiDetailsFactory(Provider<PoiDependencies> geoProvider2, Provider<AppDependencies> userProvider2, Provider<PhotoMetadataResolver> weedProvider2, Provider<PoiWeedSuggestionCells> suggestionProvider2, Provider<SyteLixClusteredSuggestion.Factory> suggestionFactory2, Provider<GlobalActionFilter> mapperProvider2, Provider<PublishSubject<ActionType2>> resultsProvider2, Provider<Scheduler> repositoryProvider2, Provider<SuggestionMarkers> analyticsProvider2, Provider<String> localeProvider2, Provider<ChildStoreCreator> factoryProvider2) {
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

    public static PoiDetailsFactory create(Provider<PoiDependencies> geoProvider2, Provider<AppDependencies> userProvider2, Provider<PhotoMetadataResolver> weedProvider2, Provider<PoiWeedSuggestionCells> suggestionProvider2, Provider<SyteLixClusteredSuggestion.Factory> suggestionFactory2, Provider<GlobalActionFilter> mapperProvider2, Provider<PublishSubject<ActionType2>> resultsProvider2, Provider<Scheduler> repositoryProvider2, Provider<SuggestionMarkers> analyticsProvider2, Provider<String> localeProvider2, Provider<ChildStoreCreator> factoryProvider2) {
        return new PoiDetailsFactory(geoProvider2, userProvider2, weedProvider2, suggestionProvider2, suggestionFactory2, mapperProvider2, resultsProvider2, repositoryProvider2, analyticsProvider2, localeProvider2, factoryProvider2);
    }

    /**
     * The handle is last. Because no two parameters share a type, reordering them here or in
     * createWith fails to compile.
     */
    public static SyteLixIdentificationScene newInstance(PoiDependencies poiDependencies, AppDependencies appDependencies, PhotoMetadataResolver photoMetadataResolver, PoiWeedSuggestionCells poiWeedSuggestionCells, SyteLixClusteredSuggestion.Factory factory, GlobalActionFilter pheromoneTrapPoiState, PublishSubject<ActionType2> contextMenuStream, Scheduler scheduler, SuggestionMarkers suggestionMarkers, String str, ChildStoreCreator childStoreCreator, SavedStateHandle handle) {
        return new SyteLixIdentificationScene(poiDependencies, appDependencies, photoMetadataResolver, poiWeedSuggestionCells, factory, pheromoneTrapPoiState, contextMenuStream, scheduler, suggestionMarkers, str, childStoreCreator, handle);
    }

    public SyteLixIdentificationScene createWith(SavedStateHandle handle) {
        // Each call reads every provider again and returns a new scene.
        return newInstance(this.geoProvider.get(), this.userProvider.get(), this.weedProvider.get(), this.suggestionProvider.get(), this.suggestionFactory.get(), this.mapperProvider.get(), this.resultsProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get(), this.localeProvider.get(), this.factoryProvider.get(), handle);
    }
}
