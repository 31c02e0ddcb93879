package app.analytics.di;

import app.di.holder.TimeSource;

import dagger.internal.Factory;

import yv.a_2;

/**
 * Dagger factory that builds a RecommendationEntityMapper around a TimeSource.
 */
public final class DependentFactory implements Factory<RecommendationEntityMapper> {
    private final a_2<TimeSource> provider;

    public DependentFactory(a_2<TimeSource> provider) {
        this.provider = provider;
    }

    @Override
    public RecommendationEntityMapper get() {
        return newInstance(provider.get());
    }

    public static DependentFactory create(a_2<TimeSource> provider) {
        return new DependentFactory(provider);
    }

    public static RecommendationEntityMapper newInstance(TimeSource provider) {
        return new RecommendationEntityMapper(provider);
    }
}
