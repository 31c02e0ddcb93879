package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import yv.a_2;

/**
 * Returns a new SuggestionGroupHandler on every get(); all four dependencies are fetched from
 * their providers at call time.
 */
public final class SuggestionGroupHandlerFactory implements nu.e_2<SuggestionGroupHandler> {
    private final a_2<ConnectivityMonitor> sessionProvider;
    private final a_2<TripsApi> clockProvider;
    private final a_2<PhotoRepository> repositoryProvider;
    private final a_2<RecognitionRepository> configProvider;

    public SuggestionGroupHandlerFactory(a_2<ConnectivityMonitor> sessionProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider, a_2<RecognitionRepository> configProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static SuggestionGroupHandlerFactory create(a_2<ConnectivityMonitor> sessionProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider, a_2<RecognitionRepository> configProvider) {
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
