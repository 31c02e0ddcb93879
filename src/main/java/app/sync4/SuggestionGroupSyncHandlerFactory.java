package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.database.threat.ScoutingTripDao2;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import javax.inject.Provider;

/**
 * Creates a new SuggestionGroupSyncHandler per get(), resolving all five providers at that moment
 * rather than when the factory is built.
 */
public final class SuggestionGroupSyncHandlerFactory implements dagger.internal.Factory<SuggestionGroupSyncHandler> {
    /**
     * Names such as clockProvider and authProvider do not describe what they hold; the declared
     * type decides which value goes where.
     */
    private final Provider<ConnectivityMonitor> sessionProvider;
    private final Provider<RecognitionRepository> configProvider;
    private final Provider<TripsApi> clockProvider;
    private final Provider<ScoutingTripDao2> authProvider;
    private final Provider<PhotoRepository> repositoryProvider;

    public SuggestionGroupSyncHandlerFactory(Provider<ConnectivityMonitor> sessionProvider, Provider<RecognitionRepository> configProvider, Provider<TripsApi> clockProvider, Provider<ScoutingTripDao2> authProvider, Provider<PhotoRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.authProvider = authProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SuggestionGroupSyncHandlerFactory create(Provider<ConnectivityMonitor> sessionProvider, Provider<RecognitionRepository> configProvider, Provider<TripsApi> clockProvider, Provider<ScoutingTripDao2> authProvider, Provider<PhotoRepository> repositoryProvider) {
        return new SuggestionGroupSyncHandlerFactory(sessionProvider, configProvider, clockProvider, authProvider, repositoryProvider);
    }

    /**
     * Parameter order must match the handler constructor exactly.
     */
    public static SuggestionGroupSyncHandler newInstance(ConnectivityMonitor connectivityMonitor, RecognitionRepository recognitionRepository, TripsApi tripsApi, ScoutingTripDao2 scoutingTripDao2, PhotoRepository photoRepository) {
        return new SuggestionGroupSyncHandler(connectivityMonitor, recognitionRepository, tripsApi, scoutingTripDao2, photoRepository);
    }

    @Override
    public SuggestionGroupSyncHandler get() {
        // Keep this order in step with newInstance and the constructor.
        return newInstance(this.sessionProvider.get(), this.configProvider.get(), this.clockProvider.get(), this.authProvider.get(), this.repositoryProvider.get());
    }
}
