/*
 * Holds off creating SyteLixPoiViewModel until a SavedStateHandle exists: the constructor or
 * newInstance stores twelve providers without calling any of them, and create(stateHandle) reads
 * each one, then hands the values and the handle to newState, which runs the view model
 * constructor. StateFactoryProvider wraps an instance of this class to expose it as
 * SyteLixPoiViewModel.Factory.
 */
package app.lorlera;

import app.component.model.ActionType2;
import app.di.sessionfactory.SytelixIdentificationPresenter;
import app.di7.AppDependencies;
import app.injection.threat.SuggestionItemFactory;
import app.valvotor.SyteLixIdentificationItemsProvider;
import app.poi.viewmodel2.PoiDependencies;
import app.recognition2.RecognitionSelectionHandler;
import app.scouting.PhotoMetadataResolver;
import app.suggestion.marker.SuggestionMarkers;
import navigation.NavigatorProvider;

/**
 * Builds a SyteLixPoiViewModel from twelve held sources plus a state handle given per call.
 */
public final class StateFactory {
  /**
   * First of the twelve providers; the fields follow the same order as the view model constructor
   * parameters, which create also follows when it reads them.
   */
  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  /**
   * Supplies the PoiDependencies passed as the second view model argument, just before the
   * AppDependencies from dependenciesProvider.
   */
  private final javax.inject.Provider<PoiDependencies> baseDependenciesProvider;

  private final javax.inject.Provider<AppDependencies> dependenciesProvider;

  /**
   * Yields the PhotoMetadataResolver handed to the view model as spacialMetadataProvider.
   */
  private final javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  /**
   * Yields the SuggestionItemFactory passed on as cellFactory.
   */
  private final javax.inject.Provider<SuggestionItemFactory> cellFactoryProvider;

  private final javax.inject.Provider<SyteLixIdentificationItemsProvider> syteLixOverviewPerspectiveProvider;

  private final javax.inject.Provider<SytelixIdentificationPresenter> syteLixRecognitionDetailsPerspectiveProvider;

  /**
   * Yields the GlobalActionFilter passed to the view model alongside the ActionType2 subject from
   * globalActionsProvider.
   */
  private final javax.inject.Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider;

  private final javax.inject.Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider;

  /**
   * Each create calls get() on this provider, so whether separate view models share one
   * PublishSubject of ActionType2 depends on how the binding behind it is scoped.
   */
  private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> globalActionsProvider;

  /**
   * Bound as a plain String and forwarded unchanged as the eleventh view model argument; a null
   * here reaches the view model as is, since nothing in this class checks it.
   */
  private final javax.inject.Provider<String> sytelixIdentificationMarkerContentDescriptionProvider;

  /**
   * Yields the SuggestionMarkers given as the twelfth and last injected argument, just before the
   * state handle.
   */
  private final javax.inject.Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building this factory creates none of
   * the view model's dependencies.
   */
  public StateFactory(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<PoiDependencies> baseDependenciesProvider, javax.inject.Provider<AppDependencies> dependenciesProvider, javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider, javax.inject.Provider<SuggestionItemFactory> cellFactoryProvider, javax.inject.Provider<SyteLixIdentificationItemsProvider> syteLixOverviewPerspectiveProvider, javax.inject.Provider<SytelixIdentificationPresenter> syteLixRecognitionDetailsPerspectiveProvider, javax.inject.Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider, javax.inject.Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> globalActionsProvider, javax.inject.Provider<String> sytelixIdentificationMarkerContentDescriptionProvider, javax.inject.Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider) {
    this.navigationProvider = navigationProvider;
    this.baseDependenciesProvider = baseDependenciesProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
    this.cellFactoryProvider = cellFactoryProvider;
    this.syteLixOverviewPerspectiveProvider = syteLixOverviewPerspectiveProvider;
    this.syteLixRecognitionDetailsPerspectiveProvider = syteLixRecognitionDetailsPerspectiveProvider;
    this.mutliweedGlobalToLocalActionMapperProvider = mutliweedGlobalToLocalActionMapperProvider;
    this.syteLixRecognitionSelectionChangeServiceProvider = syteLixRecognitionSelectionChangeServiceProvider;
    this.globalActionsProvider = globalActionsProvider;
    this.sytelixIdentificationMarkerContentDescriptionProvider = sytelixIdentificationMarkerContentDescriptionProvider;
    this.suggestionGroupDescriptionToSelectionMarkerConverterProvider = suggestionGroupDescriptionToSelectionMarkerConverterProvider;
  }

  /**
   * Static twin of the constructor with the same parameter order; because every provider has a
   * distinct type argument, swapping two of them fails to compile instead of miswiring the view
   * model.
   */
  public static StateFactory newInstance(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<PoiDependencies> baseDependenciesProvider, javax.inject.Provider<AppDependencies> dependenciesProvider, javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider, javax.inject.Provider<SuggestionItemFactory> cellFactoryProvider, javax.inject.Provider<SyteLixIdentificationItemsProvider> syteLixOverviewPerspectiveProvider, javax.inject.Provider<SytelixIdentificationPresenter> syteLixRecognitionDetailsPerspectiveProvider, javax.inject.Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider, javax.inject.Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> globalActionsProvider, javax.inject.Provider<String> sytelixIdentificationMarkerContentDescriptionProvider, javax.inject.Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider) {
    return new StateFactory(navigationProvider, baseDependenciesProvider, dependenciesProvider, spacialMetadataProviderProvider, cellFactoryProvider, syteLixOverviewPerspectiveProvider, syteLixRecognitionDetailsPerspectiveProvider, mutliweedGlobalToLocalActionMapperProvider, syteLixRecognitionSelectionChangeServiceProvider, globalActionsProvider, sytelixIdentificationMarkerContentDescriptionProvider, suggestionGroupDescriptionToSelectionMarkerConverterProvider);
  }

  /**
   * Constructs the view model from already resolved values, for callers that do not hold
   * providers; savedState is the thirteenth and final argument.
   */
  public static SyteLixPoiViewModel newState(NavigatorProvider navigation, PoiDependencies baseDependencies,
      AppDependencies dependencies, PhotoMetadataResolver spacialMetadataProvider,
      SuggestionItemFactory cellFactory, SyteLixIdentificationItemsProvider syteLixOverviewPerspective,
      SytelixIdentificationPresenter syteLixRecognitionDetailsPerspective, GlobalActionFilter mutliweedGlobalToLocalActionMapper,
      RecognitionSelectionHandler syteLixRecognitionSelectionChangeService,
      io.reactivex.subjects.PublishSubject<ActionType2> globalActions, String sytelixIdentificationMarkerContentDescription,
      SuggestionMarkers suggestionGroupDescriptionToSelectionMarkerConverter, androidx.lifecycle.SavedStateHandle savedState) {
    return new SyteLixPoiViewModel(navigation, baseDependencies, dependencies, spacialMetadataProvider, cellFactory, syteLixOverviewPerspective, syteLixRecognitionDetailsPerspective, mutliweedGlobalToLocalActionMapper, syteLixRecognitionSelectionChangeService, globalActions, sytelixIdentificationMarkerContentDescription, suggestionGroupDescriptionToSelectionMarkerConverter, savedState);
  }

  public SyteLixPoiViewModel create(androidx.lifecycle.SavedStateHandle stateHandle) {
    // Every provider is read on each call in field order, so an unscoped binding yields a fresh
    // object per view model; the stateHandle is the only value not drawn from a provider.
    return newState(navigationProvider.get(), baseDependenciesProvider.get(), dependenciesProvider.get(), spacialMetadataProviderProvider.get(), cellFactoryProvider.get(), syteLixOverviewPerspectiveProvider.get(), syteLixRecognitionDetailsPerspectiveProvider.get(), mutliweedGlobalToLocalActionMapperProvider.get(), syteLixRecognitionSelectionChangeServiceProvider.get(), globalActionsProvider.get(), sytelixIdentificationMarkerContentDescriptionProvider.get(), suggestionGroupDescriptionToSelectionMarkerConverterProvider.get(), stateHandle);
  }
}
