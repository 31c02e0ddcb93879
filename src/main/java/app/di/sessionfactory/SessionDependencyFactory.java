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

  private final Provider<NavigatorProvider> appProvider;

  private final Provider<PoiRecognitionCells> sessionProvider;

  private final Provider<RecognitionRepository> repositoryProvider;

  private final Provider<SyncCoordinator> clientProvider;

  /**
   * The only String source. Its value becomes the fifth constructor argument, token.
   */
  private final Provider<String> tokenProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SuggestionMarkers> cacheProvider;

  private final Provider<ResourceProvider> configProvider;

  /**
   * Stores the eight sources without reading them, so no dependency is fetched until get().
   */
  public SessionDependencyFactory(Provider<NavigatorProvider> appProvider,
      Provider<PoiRecognitionCells> sessionProvider,
      Provider<RecognitionRepository> repositoryProvider,
      Provider<SyncCoordinator> clientProvider,
      Provider<String> tokenProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SuggestionMarkers> cacheProvider,
      Provider<ResourceProvider> configProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.tokenProvider = tokenProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  public static SessionDependencyFactory create(
      Provider<NavigatorProvider> appProvider,
      Provider<PoiRecognitionCells> sessionProvider,
      Provider<RecognitionRepository> repositoryProvider,
      Provider<SyncCoordinator> clientProvider,
      Provider<String> tokenProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SuggestionMarkers> cacheProvider,
      Provider<ResourceProvider> configProvider) {
    return new SessionDependencyFactory(appProvider, sessionProvider, repositoryProvider, clientProvider, tokenProvider, schedulerProvider, cacheProvider, configProvider);
  }

  /**
   * Arguments go by position. Keep this order matched to the SytelixIdentificationPresenter
   * constructor, since reordering values of compatible types silently mixes them up.
   */
  public static SytelixIdentificationPresenter newInstance(NavigatorProvider app,
      PoiRecognitionCells session, RecognitionRepository repository, SyncCoordinator client,
      String token, Scheduler scheduler, SuggestionMarkers cache, ResourceProvider config) {
    return new SytelixIdentificationPresenter(app, session, repository, client, token, scheduler, cache, config);
  }

  @Override
  public SytelixIdentificationPresenter get() {
    // Builds a new presenter on every call, reading all eight sources in parameter order each
    // time. Sharing of the dependencies is up to the sources.
    return newInstance(appProvider.get(), sessionProvider.get(), repositoryProvider.get(), clientProvider.get(), tokenProvider.get(), schedulerProvider.get(), cacheProvider.get(), configProvider.get());
  }
}
