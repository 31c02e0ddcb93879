/*
 * Dagger factory for SuggestionGroupSyncHandler that holds five providers and, on each get(),
 * resolves every one once to build a new handler. newInstance does the same from dependencies the
 * caller already has, and create() only forwards to the constructor.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.database.threat.ScoutingTripDao2;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import javax.inject.Provider;

public final class SuggestionGroupSyncHandlerFactory implements dagger.internal.Factory<SuggestionGroupSyncHandler> {
    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;
    /**
     * Comes second here, ahead of the TripsApi, to match the handler constructor's order.
     */
    private final Provider<RecognitionRepository> recognitionRepositoryProvider;
    private final Provider<TripsApi> restTripsClientProvider;
    /**
     * Provides the ScoutingTripDao2 that the handler receives under the parameter name
     * threatSuggestionEventsDao.
     */
    private final Provider<ScoutingTripDao2> threatSuggestionEventsDaoProvider;
    private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

    /**
     * Stores the providers without checking them; a null provider fails with NullPointerException
     * only when get() runs.
     */
    public SuggestionGroupSyncHandlerFactory(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<RecognitionRepository> recognitionRepositoryProvider, Provider<TripsApi> restTripsClientProvider, Provider<ScoutingTripDao2> threatSuggestionEventsDaoProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.recognitionRepositoryProvider = recognitionRepositoryProvider;
        this.restTripsClientProvider = restTripsClientProvider;
        this.threatSuggestionEventsDaoProvider = threatSuggestionEventsDaoProvider;
        this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
    }

    public static SuggestionGroupSyncHandlerFactory create(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<RecognitionRepository> recognitionRepositoryProvider, Provider<TripsApi> restTripsClientProvider, Provider<ScoutingTripDao2> threatSuggestionEventsDaoProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        return new SuggestionGroupSyncHandlerFactory(connectionDetectionServiceProvider, recognitionRepositoryProvider, restTripsClientProvider, threatSuggestionEventsDaoProvider, photoBucketsRepositoryProvider);
    }

    /**
     * All five parameter types differ, so passing them in the wrong order does not compile.
     */
    public static SuggestionGroupSyncHandler newInstance(ConnectivityMonitor connectionDetectionService, RecognitionRepository recognitionRepository, TripsApi restTripsClient, ScoutingTripDao2 threatSuggestionEventsDao, PhotoRepository photoBucketsRepository) {
        return new SuggestionGroupSyncHandler(connectionDetectionService, recognitionRepository, restTripsClient, threatSuggestionEventsDao, photoBucketsRepository);
    }

    @Override
    public SuggestionGroupSyncHandler get() {
        // Providers are called in constructor order, each once per handler; sharing between
        // handlers depends on provider scoping.
        return newInstance(this.connectionDetectionServiceProvider.get(), this.recognitionRepositoryProvider.get(), this.restTripsClientProvider.get(), this.threatSuggestionEventsDaoProvider.get(), this.photoBucketsRepositoryProvider.get());
    }
}
