package app.scouting;

import app.preferences.RecommendationRepository;

import nu.e_2;

import yv.a_2;

public final class RecommendationsServiceFactory implements e_2<RecommendationsService> {
    private final a_2<RecommendationRepository> recommendationRepositoryProvider;

    public RecommendationsServiceFactory(a_2<RecommendationRepository> recommendationRepositoryProvider) {
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    }

    public static RecommendationsServiceFactory create(a_2<RecommendationRepository> recommendationRepositoryProvider) {
        return new RecommendationsServiceFactory(recommendationRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a RecommendationRepository; it bypasses the stored
     * a_2.
     */
    public static RecommendationsService createInstance(RecommendationRepository recommendationRepository) {
        return new RecommendationsService(recommendationRepository);
    }

    @Override
    public RecommendationsService get() {
        // Returns a new service on each call, built from whatever the repository source yields at
        // that time.
        return createInstance(this.recommendationRepositoryProvider.get());
    }
}
