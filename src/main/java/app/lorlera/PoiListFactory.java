package app.lorlera;

import androidx.lifecycle.k0_2;

import app.poi.viewmodel2.PoiDependencies;

import app.di7.AppDependencies;

import app.scouting.PhotoMetadataResolver;

import app.valvotor.SyteLixIdentificationItemsProvider;

import app.recognition2.RecognitionSelectionHandler;

import app.component.model.ActionType2;

import sytelix.suggestion.SyteLixSuggestionSource;

import wv.b_2;

import yv.a_2;

/**
 * Builds a SytelixIdentificationPresenter. It takes the same PoiDependencies, AppDependencies,
 * PhotoMetadataResolver, PheromoneTrapPoiState and action stream types as PoiDetailsFactory.
 */
public final class PoiListFactory {
    private final a_2<PoiDependencies> geoProvider;
    private final a_2<AppDependencies> userProvider;
    private final a_2<PhotoMetadataResolver> weedProvider;
    private final a_2<SyteLixIdentificationItemsProvider> catalogProvider;
    private final a_2<SyteLixSuggestionSource> suggestionProvider;
    private final a_2<PheromoneTrapPoiState> mapperProvider;
    private final a_2<RecognitionSelectionHandler> filterProvider;
    private final a_2<b_2<ActionType2>> resultsProvider;

    public PoiListFactory(a_2<PoiDependencies> geoProvider2, a_2<AppDependencies> userProvider2, a_2<PhotoMetadataResolver> weedProvider2, a_2<SyteLixIdentificationItemsProvider> catalogProvider2, a_2<SyteLixSuggestionSource> suggestionProvider2, a_2<PheromoneTrapPoiState> mapperProvider2, a_2<RecognitionSelectionHandler> filterProvider2, a_2<b_2<ActionType2>> resultsProvider2) {
        this.geoProvider = geoProvider2;
        this.userProvider = userProvider2;
        this.weedProvider = weedProvider2;
        this.catalogProvider = catalogProvider2;
        this.suggestionProvider = suggestionProvider2;
        this.mapperProvider = mapperProvider2;
        this.filterProvider = filterProvider2;
        this.resultsProvider = resultsProvider2;
    }

    public static PoiListFactory create(a_2<PoiDependencies> geoProvider2, a_2<AppDependencies> userProvider2, a_2<PhotoMetadataResolver> weedProvider2, a_2<SyteLixIdentificationItemsProvider> catalogProvider2, a_2<SyteLixSuggestionSource> suggestionProvider2, a_2<PheromoneTrapPoiState> mapperProvider2, a_2<RecognitionSelectionHandler> filterProvider2, a_2<b_2<ActionType2>> resultsProvider2) {
        return new PoiListFactory(geoProvider2, userProvider2, weedProvider2, catalogProvider2, suggestionProvider2, mapperProvider2, filterProvider2, resultsProvider2);
    }

    /**
     * Arguments go in constructor order, with the handle last. Changing the presenter's
     * constructor means changing this method, createWith and the fields together.
     */
    public static SytelixIdentificationPresenter newInstance(PoiDependencies poiDependencies, AppDependencies appDependencies, PhotoMetadataResolver photoMetadataResolver, SyteLixIdentificationItemsProvider syteLixIdentificationItemsProvider, SyteLixSuggestionSource syteLixSuggestionSource, PheromoneTrapPoiState pheromoneTrapPoiState, RecognitionSelectionHandler recognitionSelectionHandler, b_2<ActionType2> contextMenuStream, k0_2 handle) {
        return new SytelixIdentificationPresenter(poiDependencies, appDependencies, photoMetadataResolver, syteLixIdentificationItemsProvider, syteLixSuggestionSource, pheromoneTrapPoiState, recognitionSelectionHandler, contextMenuStream, handle);
    }

    public SytelixIdentificationPresenter createWith(k0_2 handle) {
        // Providers are read on every call, so each presenter may get new or shared dependencies
        // depending on each provider.
        return newInstance(this.geoProvider.get(), this.userProvider.get(), this.weedProvider.get(), this.catalogProvider.get(), this.suggestionProvider.get(), this.mapperProvider.get(), this.filterProvider.get(), this.resultsProvider.get(), handle);
    }
}
