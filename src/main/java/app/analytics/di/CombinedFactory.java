/*
 * Assembles a RecommendationWithCodesMapper from an EppoCodeEntityMapper and a
 * RecommendationEntityMapper. get() asks both providers for a value on every call, in that order,
 * and hands them to newInstance, which calls the mapper's constructor. Nothing is cached, so
 * repeated get() calls produce distinct mappers unless the providers return shared objects. create
 * builds the factory from the two providers without calling either one.
 */
package app.analytics.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedFactory implements Factory<RecommendationWithCodesMapper> {
    private final Provider<EppoCodeEntityMapper> eppoCodeWithCountConverterProvider;

    private final Provider<RecommendationEntityMapper> recommendationConverterProvider;

    public CombinedFactory(Provider<EppoCodeEntityMapper> eppoCodeWithCountConverterProvider,
            Provider<RecommendationEntityMapper> recommendationConverterProvider) {
        this.eppoCodeWithCountConverterProvider = eppoCodeWithCountConverterProvider;
        this.recommendationConverterProvider = recommendationConverterProvider;
    }

    @Override
    public RecommendationWithCodesMapper get() {
        return newInstance(eppoCodeWithCountConverterProvider.get(), recommendationConverterProvider.get());
    }

    public static CombinedFactory create(Provider<EppoCodeEntityMapper> eppoCodeWithCountConverterProvider,
            Provider<RecommendationEntityMapper> recommendationConverterProvider) {
        return new CombinedFactory(eppoCodeWithCountConverterProvider, recommendationConverterProvider);
    }

    public static RecommendationWithCodesMapper newInstance(EppoCodeEntityMapper eppoCodeWithCountConverter,
            RecommendationEntityMapper recommendationConverter) {
        return new RecommendationWithCodesMapper(eppoCodeWithCountConverter, recommendationConverter);
    }
}
