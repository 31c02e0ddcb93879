/*
 * Creates RecommendationsService objects that depend only on a RecommendationRepository. The
 * factory keeps a Provider of that repository, and each get resolves it and hands it to
 * createInstance, so every get yields a new service built with whatever the provider returns at
 * that moment.
 */
package app.scouting;

import app.preferences.RecommendationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsServiceFactory implements Factory<RecommendationsService> {
    /**
     * Stored once in the constructor and read on every get.
     */
    private final Provider<RecommendationRepository> recommendationRepositoryProvider;

    public RecommendationsServiceFactory(Provider<RecommendationRepository> recommendationRepositoryProvider) {
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    }

    public static RecommendationsServiceFactory create(Provider<RecommendationRepository> recommendationRepositoryProvider) {
        return new RecommendationsServiceFactory(recommendationRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a RecommendationRepository; it bypasses the stored
     * Provider.
     */
    public static RecommendationsService createInstance(RecommendationRepository recommendationRepository) {
        return new RecommendationsService(recommendationRepository);
    }

    @Override
    public RecommendationsService get() {
        // Goes through the stored Provider, unlike a direct createInstance call.
        return createInstance(this.recommendationRepositoryProvider.get());
    }
}
