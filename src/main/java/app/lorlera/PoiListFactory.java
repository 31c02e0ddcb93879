package app.lorlera;

import androidx.lifecycle.SavedStateHandle;

import app.poi.viewmodel2.PoiDependencies;

import app.di7.AppDependencies;

import app.scouting.PhotoMetadataResolver;

import app.valvotor.SyteLixIdentificationItemsProvider;

import app.recognition2.RecognitionSelectionHandler;

import app.component.model.ActionType2;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Builds a SytelixIdentificationPresenter. It takes the same PoiDependencies, AppDependencies,
 * PhotoMetadataResolver, GlobalActionFilter and action stream types as PoiDetailsFactory.
 */
public final class PoiListFactory {
    private final Provider<PoiDependencies> geoProvider;
    private final Provider<AppDependencies> userProvider;
    private final Provider<PhotoMetadataResolver> weedProvider;
    private final Provider<SyteLixIdentificationItemsProvider> catalogProvider;
    private final Provider<app.di.sessionfactory.SytelixIdentificationPresenter> suggestionProvider;
    private final Provider<GlobalActionFilter> mapperProvider;
    private final Provider<RecognitionSelectionHandler> filterProvider;
    private final Provider<PublishSubject<ActionType2>> resultsProvider;

    public PoiListFactory(Provider<PoiDependencies> geoProvider2, Provider<AppDependencies> userProvider2, Provider<PhotoMetadataResolver> weedProvider2, Provider<SyteLixIdentificationItemsProvider> catalogProvider2, Provider<app.di.sessionfactory.SytelixIdentificationPresenter> suggestionProvider2, Provider<GlobalActionFilter> mapperProvider2, Provider<RecognitionSelectionHandler> filterProvider2, Provider<PublishSubject<ActionType2>> resultsProvider2) {
        this.geoProvider = geoProvider2;
        this.userProvider = userProvider2;
        this.weedProvider = weedProvider2;
        this.catalogProvider = catalogProvider2;
        this.suggestionProvider = suggestionProvider2;
        this.mapperProvider = mapperProvider2;
        this.filterProvider = filterProvider2;
        this.resultsProvider = resultsProvider2;
    }

    public static PoiListFactory create(Provider<PoiDependencies> geoProvider2, Provider<AppDependencies> userProvider2, Provider<PhotoMetadataResolver> weedProvider2, Provider<SyteLixIdentificationItemsProvider> catalogProvider2, Provider<app.di.sessionfactory.SytelixIdentificationPresenter> suggestionProvider2, Provider<GlobalActionFilter> mapperProvider2, Provider<RecognitionSelectionHandler> filterProvider2, Provider<PublishSubject<ActionType2>> resultsProvider2) {
        return new PoiListFactory(geoProvider2, userProvider2, weedProvider2, catalogProvider2, suggestionProvider2, mapperProvider2, filterProvider2, resultsProvider2);
    }

    /**
     * Arguments go in constructor order, with the handle last. Changing the presenter's
     * constructor means changing this method, createWith and the fields together.
     */
    public static SytelixIdentificationPresenter newInstance(PoiDependencies poiDependencies, AppDependencies appDependencies, PhotoMetadataResolver photoMetadataResolver, SyteLixIdentificationItemsProvider syteLixIdentificationItemsProvider, app.di.sessionfactory.SytelixIdentificationPresenter syteLixSuggestionSource, GlobalActionFilter pheromoneTrapPoiState, RecognitionSelectionHandler recognitionSelectionHandler, PublishSubject<ActionType2> contextMenuStream, SavedStateHandle handle) {
        return new SytelixIdentificationPresenter(poiDependencies, appDependencies, photoMetadataResolver, syteLixIdentificationItemsProvider, syteLixSuggestionSource, pheromoneTrapPoiState, recognitionSelectionHandler, contextMenuStream, handle);
    }

    public SytelixIdentificationPresenter createWith(SavedStateHandle handle) {
        // Providers are read on every call, so each presenter may get new or shared dependencies
        // depending on each provider.
        return newInstance(this.geoProvider.get(), this.userProvider.get(), this.weedProvider.get(), this.catalogProvider.get(), this.suggestionProvider.get(), this.mapperProvider.get(), this.filterProvider.get(), this.resultsProvider.get(), handle);
    }
}
