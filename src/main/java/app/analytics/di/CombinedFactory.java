package app.analytics.di;

import dagger.internal.Factory;

import yv.a_2;

/**
 * Dagger factory that builds a RecommendationWithCodesMapper from an EppoCodeEntityMapper and a
 * RecommendationEntityMapper.
 */
public final class CombinedFactory implements Factory<RecommendationWithCodesMapper> {
    private final a_2<EppoCodeEntityMapper> firstProvider;

    private final a_2<RecommendationEntityMapper> secondProvider;

    public CombinedFactory(a_2<EppoCodeEntityMapper> firstProvider,
            a_2<RecommendationEntityMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public RecommendationWithCodesMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static CombinedFactory create(a_2<EppoCodeEntityMapper> firstProvider,
            a_2<RecommendationEntityMapper> secondProvider) {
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
