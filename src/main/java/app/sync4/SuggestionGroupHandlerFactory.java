/*
 * Dagger factory for SuggestionGroupHandler: it stores four providers, and each get() resolves
 * each of them once and hands the results to a new handler. newInstance builds the same handler
 * when the caller already holds the four dependencies, and create() merely wraps the constructor.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import javax.inject.Provider;

public final class SuggestionGroupHandlerFactory implements dagger.internal.Factory<SuggestionGroupHandler> {
    /**
     * Providers are kept unresolved until get(), so creating the factory builds nothing.
     */
    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;
    private final Provider<TripsApi> restTripsClientProvider;
    private final Provider<PhotoRepository> photoBucketsRepositoryProvider;
    private final Provider<RecognitionRepository> recognitionRepositoryProvider;

    /**
     * No null checks; a null provider shows up only as a NullPointerException in get().
     */
    public SuggestionGroupHandlerFactory(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider, Provider<RecognitionRepository> recognitionRepositoryProvider) {
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.restTripsClientProvider = restTripsClientProvider;
        this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
        this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    }

    public static SuggestionGroupHandlerFactory create(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider, Provider<RecognitionRepository> recognitionRepositoryProvider) {
        return new SuggestionGroupHandlerFactory(connectionDetectionServiceProvider, restTripsClientProvider, photoBucketsRepositoryProvider, recognitionRepositoryProvider);
    }

    /**
     * Parameter order matches the handler constructor; all four types differ, so a swap is a
     * compile error.
     */
    public static SuggestionGroupHandler newInstance(ConnectivityMonitor connectionDetectionService, TripsApi restTripsClient, PhotoRepository photoBucketsRepository, RecognitionRepository recognitionRepository) {
        return new SuggestionGroupHandler(connectionDetectionService, restTripsClient, photoBucketsRepository, recognitionRepository);
    }

    @Override
    public SuggestionGroupHandler get() {
        // Providers are called left to right in constructor order, each once per handler built.
        return newInstance(this.connectionDetectionServiceProvider.get(), this.restTripsClientProvider.get(), this.photoBucketsRepositoryProvider.get(), this.recognitionRepositoryProvider.get());
    }
}
