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
 * Builds a SyteLixPoiViewModel from twelve held sources plus a state handle given per call. Each
 * field's type, not its name, tells what it supplies.
 */
public final class StateFactory {
  private final javax.inject.Provider<NavigatorProvider> repository;

  private final javax.inject.Provider<PoiDependencies> routeProvider;

  private final javax.inject.Provider<AppDependencies> sessionProvider;

  private final javax.inject.Provider<PhotoMetadataResolver> settingsProvider;

  private final javax.inject.Provider<SuggestionItemFactory> networkProvider;

  private final javax.inject.Provider<SyteLixIdentificationItemsProvider> storageProvider;

  private final javax.inject.Provider<SytelixIdentificationPresenter> clientProvider;

  private final javax.inject.Provider<GlobalActionFilter> mapProvider;

  private final javax.inject.Provider<RecognitionSelectionHandler> analyticsProvider;

  private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> dispatcherProvider;

  private final javax.inject.Provider<String> idProvider;

  private final javax.inject.Provider<SuggestionMarkers> localeProvider;

  /**
   * Only stores the sources. No get() is called here, so building this factory resolves no
   * dependency.
   */
  public StateFactory(javax.inject.Provider<NavigatorProvider> repository, javax.inject.Provider<PoiDependencies> routeProvider, javax.inject.Provider<AppDependencies> sessionProvider, javax.inject.Provider<PhotoMetadataResolver> settingsProvider, javax.inject.Provider<SuggestionItemFactory> networkProvider, javax.inject.Provider<SyteLixIdentificationItemsProvider> storageProvider, javax.inject.Provider<SytelixIdentificationPresenter> clientProvider, javax.inject.Provider<GlobalActionFilter> mapProvider, javax.inject.Provider<RecognitionSelectionHandler> analyticsProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> dispatcherProvider, javax.inject.Provider<String> idProvider, javax.inject.Provider<SuggestionMarkers> localeProvider) {
    this.repository = repository;
    this.routeProvider = routeProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.mapProvider = mapProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.idProvider = idProvider;
    this.localeProvider = localeProvider;
  }

  public static StateFactory newInstance(javax.inject.Provider<NavigatorProvider> repository, javax.inject.Provider<PoiDependencies> routeProvider, javax.inject.Provider<AppDependencies> sessionProvider, javax.inject.Provider<PhotoMetadataResolver> settingsProvider, javax.inject.Provider<SuggestionItemFactory> networkProvider, javax.inject.Provider<SyteLixIdentificationItemsProvider> storageProvider, javax.inject.Provider<SytelixIdentificationPresenter> clientProvider, javax.inject.Provider<GlobalActionFilter> mapProvider, javax.inject.Provider<RecognitionSelectionHandler> analyticsProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> dispatcherProvider, javax.inject.Provider<String> idProvider, javax.inject.Provider<SuggestionMarkers> localeProvider) {
    return new StateFactory(repository, routeProvider, sessionProvider, settingsProvider, networkProvider, storageProvider, clientProvider, mapProvider, analyticsProvider, dispatcherProvider, idProvider, localeProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing the held sources. The state
   * handle is the last argument here and in the constructor call.
   */
  public static SyteLixPoiViewModel newState(NavigatorProvider repository, PoiDependencies routeProvider,
      AppDependencies sessionProvider, PhotoMetadataResolver settingsProvider,
      SuggestionItemFactory networkProvider, SyteLixIdentificationItemsProvider storageProvider,
      SytelixIdentificationPresenter clientProvider, GlobalActionFilter mapProvider,
      RecognitionSelectionHandler analyticsProvider,
      io.reactivex.subjects.PublishSubject<ActionType2> dispatcherProvider, String idProvider,
      SuggestionMarkers localeProvider, androidx.lifecycle.SavedStateHandle stateHandle) {
    return new SyteLixPoiViewModel(repository, routeProvider, sessionProvider, settingsProvider, networkProvider, storageProvider, clientProvider, mapProvider, analyticsProvider, dispatcherProvider, idProvider, localeProvider, stateHandle);
  }

  /**
   * Calls get() on every held source each time, in field order, so each view model receives what
   * those sources return at that moment. The state handle is never kept. If any get() throws, no
   * view model is built.
   */
  public SyteLixPoiViewModel create(androidx.lifecycle.SavedStateHandle stateHandle) {
    return newState(repository.get(), routeProvider.get(), sessionProvider.get(), settingsProvider.get(), networkProvider.get(), storageProvider.get(), clientProvider.get(), mapProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), idProvider.get(), localeProvider.get(), stateHandle);
  }
}
