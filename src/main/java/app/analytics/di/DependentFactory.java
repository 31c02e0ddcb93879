package app.analytics.di;

import app.di.holder.TimeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RecommendationEntityMapper around a TimeSource.
 */
public final class DependentFactory implements Factory<RecommendationEntityMapper> {
    private final Provider<TimeSource> provider;

    public DependentFactory(Provider<TimeSource> provider) {
        this.provider = provider;
    }

    @Override
    public RecommendationEntityMapper get() {
        return newInstance(provider.get());
    }

    public static DependentFactory create(Provider<TimeSource> provider) {
        return new DependentFactory(provider);
    }

    public static RecommendationEntityMapper newInstance(TimeSource provider) {
        return new RecommendationEntityMapper(provider);
    }
}
