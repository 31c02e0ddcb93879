/*
 * Builds a RecommendationEntityMapper from a TimeSource. get() draws a TimeSource from its
 * provider on each call and constructs a new mapper through newInstance. create only stores the
 * provider, so every lookup waits until get() runs.
 */
package app.analytics.di;

import app.di.holder.TimeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependentFactory implements Factory<RecommendationEntityMapper> {
    private final Provider<TimeSource> dateTimeProviderProvider;

    public DependentFactory(Provider<TimeSource> dateTimeProviderProvider) {
        this.dateTimeProviderProvider = dateTimeProviderProvider;
    }

    @Override
    public RecommendationEntityMapper get() {
        return newInstance(dateTimeProviderProvider.get());
    }

    public static DependentFactory create(Provider<TimeSource> dateTimeProviderProvider) {
        return new DependentFactory(dateTimeProviderProvider);
    }

    public static RecommendationEntityMapper newInstance(TimeSource dateTimeProvider) {
        return new RecommendationEntityMapper(dateTimeProvider);
    }
}
