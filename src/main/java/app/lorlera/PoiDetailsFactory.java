/*
 * Lets a SyteLixIdentificationScene be built at the moment its SavedStateHandle exists. The
 * dependencies stay unresolved providers until createWith runs, so every scene receives whatever
 * the providers return at that time. The handle is the only value a caller supplies. newInstance
 * does the actual construction and can be called with ready values, skipping the providers
 * altogether.
 */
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
    /**
     * PoiListFactory also takes a PoiDependencies provider in first position.
     */
    private final Provider<PoiDependencies> baseDependenciesProvider;
    private final Provider<AppDependencies> dependenciesProvider;
    private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;
    private final Provider<PoiWeedSuggestionCells> syteLixCellFactoryProvider;
    private final Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider;
    /**
     * PoiListFactory also requests this type. If WeedSuggestionFactory is the provider, each get()
     * builds a separate filter, so the scene and such a presenter would not share one.
     */
    private final Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider;
    /**
     * The same PublishSubject<ActionType2> type is requested by PoiListFactory and SearchResultFactory.
     * Whether they share one stream depends on what the provider returns.
     */
    private final Provider<PublishSubject<ActionType2>> globalActionsProvider;
    /**
     * Holds the Scheduler stored from repositoryProvider2, which is passed on as
     * userActionsScheduler, the eighth scene argument. It is a separate provider from the one
     * WeedSuggestionFactory reads, so the two schedulers need not be the same.
     */
    private final Provider<Scheduler> repositoryProvider;
    /**
     * This is app.suggestion.marker.SuggestionMarkers. PoiMenuFactory imports a different class
     * with the same simple name from sytelix.factory, so a binding for one does not satisfy the
     * other.
     */
    private final Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider;
    /**
     * A bare String is injected here. Only its position identifies it, so keep it tenth.
     */
    private final Provider<String> sytelixIdentificationMarkerContentDescriptionProvider;
    /**
     * With ContextFactory as the provider, every scene gets a newly built ChildStoreCreator.
     */
    private final Provider<ChildStoreCreator> addNewPlantRequestHandlerProvider;

    /**
     * All eleven parameter types differ, so passing two providers in swapped order fails to
     * compile rather than wiring the wrong object into a slot.
     */
    public PoiDetailsFactory(Provider<PoiDependencies> baseDependenciesProvider, Provider<AppDependencies> dependenciesProvider, Provider<PhotoMetadataResolver> spacialMetadataProviderProvider, Provider<PoiWeedSuggestionCells> syteLixCellFactoryProvider, Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider, Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider, Provider<PublishSubject<ActionType2>> globalActionsProvider, Provider<Scheduler> repositoryProvider2, Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider, Provider<String> sytelixIdentificationMarkerContentDescriptionProvider, Provider<ChildStoreCreator> addNewPlantRequestHandlerProvider) {
        this.baseDependenciesProvider = baseDependenciesProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
        this.syteLixCellFactoryProvider = syteLixCellFactoryProvider;
        this.suggestionsFactoryProvider = suggestionsFactoryProvider;
        this.mutliweedGlobalToLocalActionMapperProvider = mutliweedGlobalToLocalActionMapperProvider;
        this.globalActionsProvider = globalActionsProvider;
        this.repositoryProvider = repositoryProvider2;
        this.suggestionGroupDescriptionToSelectionMarkerConverterProvider = suggestionGroupDescriptionToSelectionMarkerConverterProvider;
        this.sytelixIdentificationMarkerContentDescriptionProvider = sytelixIdentificationMarkerContentDescriptionProvider;
        this.addNewPlantRequestHandlerProvider = addNewPlantRequestHandlerProvider;
    }

    /**
     * Same parameters and order as the constructor.
     */
    public static PoiDetailsFactory create(Provider<PoiDependencies> baseDependenciesProvider, Provider<AppDependencies> dependenciesProvider, Provider<PhotoMetadataResolver> spacialMetadataProviderProvider, Provider<PoiWeedSuggestionCells> syteLixCellFactoryProvider, Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider, Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider, Provider<PublishSubject<ActionType2>> globalActionsProvider, Provider<Scheduler> repositoryProvider2, Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider, Provider<String> sytelixIdentificationMarkerContentDescriptionProvider, Provider<ChildStoreCreator> addNewPlantRequestHandlerProvider) {
        return new PoiDetailsFactory(baseDependenciesProvider, dependenciesProvider, spacialMetadataProviderProvider, syteLixCellFactoryProvider, suggestionsFactoryProvider, mutliweedGlobalToLocalActionMapperProvider, globalActionsProvider, repositoryProvider2, suggestionGroupDescriptionToSelectionMarkerConverterProvider, sytelixIdentificationMarkerContentDescriptionProvider, addNewPlantRequestHandlerProvider);
    }

    /**
     * Parameter order mirrors the SyteLixIdentificationScene constructor, with the handle appended
     * as the twelfth argument.
     */
    public static SyteLixIdentificationScene newInstance(PoiDependencies baseDependencies, AppDependencies dependencies, PhotoMetadataResolver spacialMetadataProvider, PoiWeedSuggestionCells syteLixCellFactory, SyteLixClusteredSuggestion.Factory suggestionsFactory, GlobalActionFilter mutliweedGlobalToLocalActionMapper, PublishSubject<ActionType2> globalActions, Scheduler userActionsScheduler, SuggestionMarkers suggestionGroupDescriptionToSelectionMarkerConverter, String sytelixIdentificationMarkerContentDescription, ChildStoreCreator addNewPlantRequestHandler, SavedStateHandle savedState) {
        return new SyteLixIdentificationScene(baseDependencies, dependencies, spacialMetadataProvider, syteLixCellFactory, suggestionsFactory, mutliweedGlobalToLocalActionMapper, globalActions, userActionsScheduler, suggestionGroupDescriptionToSelectionMarkerConverter, sytelixIdentificationMarkerContentDescription, addNewPlantRequestHandler, savedState);
    }

    /**
     * Each call reads all eleven providers again, left to right in argument order, and builds a
     * new scene. Nothing is cached, so two calls with the same handle still give two scenes. If
     * any get() throws, the later providers are not read and no scene is built.
     */
    public SyteLixIdentificationScene createWith(SavedStateHandle handle) {
        return newInstance(this.baseDependenciesProvider.get(), this.dependenciesProvider.get(), this.spacialMetadataProviderProvider.get(), this.syteLixCellFactoryProvider.get(), this.suggestionsFactoryProvider.get(), this.mutliweedGlobalToLocalActionMapperProvider.get(), this.globalActionsProvider.get(), this.repositoryProvider.get(), this.suggestionGroupDescriptionToSelectionMarkerConverterProvider.get(), this.sytelixIdentificationMarkerContentDescriptionProvider.get(), this.addNewPlantRequestHandlerProvider.get(), handle);
    }
}
