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
  private final yv.a_2<NavigatorProvider> repository;

  private final yv.a_2<PoiDependencies> routeProvider;

  private final yv.a_2<AppDependencies> sessionProvider;

  private final yv.a_2<PhotoMetadataResolver> settingsProvider;

  private final yv.a_2<SuggestionItemFactory> networkProvider;

  private final yv.a_2<SyteLixIdentificationItemsProvider> storageProvider;

  private final yv.a_2<SytelixIdentificationPresenter> clientProvider;

  private final yv.a_2<GlobalActionFilter> mapProvider;

  private final yv.a_2<RecognitionSelectionHandler> analyticsProvider;

  private final yv.a_2<wv.b_2<ActionType2>> dispatcherProvider;

  private final yv.a_2<String> idProvider;

  private final yv.a_2<SuggestionMarkers> localeProvider;

  /**
   * Only stores the sources. No get() is called here, so building this factory resolves no
   * dependency.
   */
  public StateFactory(yv.a_2<NavigatorProvider> repository, yv.a_2<PoiDependencies> routeProvider, yv.a_2<AppDependencies> sessionProvider, yv.a_2<PhotoMetadataResolver> settingsProvider, yv.a_2<SuggestionItemFactory> networkProvider, yv.a_2<SyteLixIdentificationItemsProvider> storageProvider, yv.a_2<SytelixIdentificationPresenter> clientProvider, yv.a_2<GlobalActionFilter> mapProvider, yv.a_2<RecognitionSelectionHandler> analyticsProvider, yv.a_2<wv.b_2<ActionType2>> dispatcherProvider, yv.a_2<String> idProvider, yv.a_2<SuggestionMarkers> localeProvider) {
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

  public static StateFactory newInstance(yv.a_2<NavigatorProvider> repository, yv.a_2<PoiDependencies> routeProvider, yv.a_2<AppDependencies> sessionProvider, yv.a_2<PhotoMetadataResolver> settingsProvider, yv.a_2<SuggestionItemFactory> networkProvider, yv.a_2<SyteLixIdentificationItemsProvider> storageProvider, yv.a_2<SytelixIdentificationPresenter> clientProvider, yv.a_2<GlobalActionFilter> mapProvider, yv.a_2<RecognitionSelectionHandler> analyticsProvider, yv.a_2<wv.b_2<ActionType2>> dispatcherProvider, yv.a_2<String> idProvider, yv.a_2<SuggestionMarkers> localeProvider) {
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
      wv.b_2<ActionType2> dispatcherProvider, String idProvider,
      SuggestionMarkers localeProvider, androidx.lifecycle.k0_2 stateHandle) {
    return new SyteLixPoiViewModel(repository, routeProvider, sessionProvider, settingsProvider, networkProvider, storageProvider, clientProvider, mapProvider, analyticsProvider, dispatcherProvider, idProvider, localeProvider, stateHandle);
  }

  /**
   * Calls get() on every held source each time, in field order, so each view model receives what
   * those sources return at that moment. The state handle is never kept. If any get() throws, no
   * view model is built.
   */
  public SyteLixPoiViewModel create(androidx.lifecycle.k0_2 stateHandle) {
    return newState(repository.get(), routeProvider.get(), sessionProvider.get(), settingsProvider.get(), networkProvider.get(), storageProvider.get(), clientProvider.get(), mapProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), idProvider.get(), localeProvider.get(), stateHandle);
  }
}
