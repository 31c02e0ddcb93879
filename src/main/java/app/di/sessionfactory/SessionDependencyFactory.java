/*
 * Builds SytelixIdentificationPresenter objects from eight injected providers. The constructor and
 * the static create only store the providers. Each get reads every provider once, left to right,
 * and feeds the values to newInstance, which passes them unchanged to the presenter constructor.
 * One provider yields a plain String, passed fifth. Nothing is cached, so each get returns a
 * separate presenter.
 */
package app.di.sessionfactory;

import app.core.resources.ResourceProvider;
import app.repository.RecognitionRepository;
import app.scouting.SyncCoordinator;
import app.suggestion.marker.SuggestionMarkers;
import sytelix.PoiRecognitionCells;
import navigation.NavigatorProvider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Creates a {@link SytelixIdentificationPresenter}.
 * */
public final class SessionDependencyFactory
      implements Factory<SytelixIdentificationPresenter> {

  /**
   * None of these providers is read until get runs. Building the factory therefore never triggers
   * construction of the dependencies.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<PoiRecognitionCells> cellFactoryProvider;

  private final Provider<RecognitionRepository> repositoryProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  /**
   * The only String dependency, a content description for the presenter. Because it is a bare
   * String, it goes fifth, between the sync coordinator and the scheduler.
   */
  private final Provider<String> sytelixIdentificationMarkerContentDescriptionProvider;

  /**
   * An RxJava Scheduler, passed sixth to the presenter. Which thread it targets is decided by
   * whoever binds this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies SuggestionMarkers. It is passed seventh, after the scheduler and before the resource
   * provider.
   */
  private final Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public SessionDependencyFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<PoiRecognitionCells> cellFactoryProvider,
      Provider<RecognitionRepository> repositoryProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<String> sytelixIdentificationMarkerContentDescriptionProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.navigationProvider = navigationProvider;
    this.cellFactoryProvider = cellFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.sytelixIdentificationMarkerContentDescriptionProvider = sytelixIdentificationMarkerContentDescriptionProvider;
    this.schedulerProvider = schedulerProvider;
    this.suggestionGroupDescriptionToSelectionMarkerConverterProvider = suggestionGroupDescriptionToSelectionMarkerConverterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point. It applies no checks and keeps
   * no reference to the created factory.
   */
  public static SessionDependencyFactory create(
      Provider<NavigatorProvider> navigationProvider,
      Provider<PoiRecognitionCells> cellFactoryProvider,
      Provider<RecognitionRepository> repositoryProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<String> sytelixIdentificationMarkerContentDescriptionProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SessionDependencyFactory(navigationProvider, cellFactoryProvider, repositoryProvider, synchronizationServiceProvider, sytelixIdentificationMarkerContentDescriptionProvider, schedulerProvider, suggestionGroupDescriptionToSelectionMarkerConverterProvider, resourceProviderProvider);
  }

  /**
   * Arguments go by position. Keep this order matched to the SytelixIdentificationPresenter
   * constructor, since reordering values of compatible types silently mixes them up.
   */
  public static SytelixIdentificationPresenter newInstance(NavigatorProvider navigation,
      PoiRecognitionCells cellFactory, RecognitionRepository repository, SyncCoordinator synchronizationService,
      String sytelixIdentificationMarkerContentDescription, Scheduler scheduler, SuggestionMarkers suggestionGroupDescriptionToSelectionMarkerConverter, ResourceProvider resourceProvider) {
    return new SytelixIdentificationPresenter(navigation, cellFactory, repository, synchronizationService, sytelixIdentificationMarkerContentDescription, scheduler, suggestionGroupDescriptionToSelectionMarkerConverter, resourceProvider);
  }

  @Override
  public SytelixIdentificationPresenter get() {
    // Every call asks all eight providers again, so each presenter gets whatever the providers
    // return at that moment. An exception in an early provider stops the later ones from being
    // asked.
    return newInstance(navigationProvider.get(), cellFactoryProvider.get(), repositoryProvider.get(), synchronizationServiceProvider.get(), sytelixIdentificationMarkerContentDescriptionProvider.get(), schedulerProvider.get(), suggestionGroupDescriptionToSelectionMarkerConverterProvider.get(), resourceProviderProvider.get());
  }
}
