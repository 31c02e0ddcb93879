package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import javax.inject.Provider;

/**
 * Returns a new SuggestionGroupHandler on every get(); all four dependencies are fetched from
 * their providers at call time.
 */
public final class SuggestionGroupHandlerFactory implements dagger.internal.Factory<SuggestionGroupHandler> {
    private final Provider<ConnectivityMonitor> sessionProvider;
    private final Provider<TripsApi> clockProvider;
    private final Provider<PhotoRepository> repositoryProvider;
    private final Provider<RecognitionRepository> configProvider;

    public SuggestionGroupHandlerFactory(Provider<ConnectivityMonitor> sessionProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider, Provider<RecognitionRepository> configProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static SuggestionGroupHandlerFactory create(Provider<ConnectivityMonitor> sessionProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider, Provider<RecognitionRepository> configProvider) {
        return new SuggestionGroupHandlerFactory(sessionProvider, clockProvider, repositoryProvider, configProvider);
    }

    /**
     * Order is monitor, TripsApi, PhotoRepository, RecognitionRepository, which differs from
     * SuggestionGroupSyncHandlerFactory, so calls cannot be copied between them.
     */
    public static SuggestionGroupHandler newInstance(ConnectivityMonitor connectivityMonitor, TripsApi tripsApi, PhotoRepository photoRepository, RecognitionRepository recognitionRepository) {
        return new SuggestionGroupHandler(connectivityMonitor, tripsApi, photoRepository, recognitionRepository);
    }

    @Override
    public SuggestionGroupHandler get() {
        return newInstance(this.sessionProvider.get(), this.clockProvider.get(), this.repositoryProvider.get(), this.configProvider.get());
    }
}
