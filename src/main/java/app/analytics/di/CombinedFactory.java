package app.analytics.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RecommendationWithCodesMapper from an EppoCodeEntityMapper and a
 * RecommendationEntityMapper.
 */
public final class CombinedFactory implements Factory<RecommendationWithCodesMapper> {
    private final Provider<EppoCodeEntityMapper> firstProvider;

    private final Provider<RecommendationEntityMapper> secondProvider;

    public CombinedFactory(Provider<EppoCodeEntityMapper> firstProvider,
            Provider<RecommendationEntityMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public RecommendationWithCodesMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static CombinedFactory create(Provider<EppoCodeEntityMapper> firstProvider,
            Provider<RecommendationEntityMapper> secondProvider) {
        return new CombinedFactory(firstProvider, secondProvider);
    }

    /**
     * These are already-built mappers, passed straight to the constructor.
     */
    public static RecommendationWithCodesMapper newInstance(EppoCodeEntityMapper firstProvider,
            RecommendationEntityMapper secondProvider) {
        return new RecommendationWithCodesMapper(firstProvider, secondProvider);
    }
}
