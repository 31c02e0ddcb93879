package app.data;

import app.di.holder.TimeSource;

import app.di.sync.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a FetchDateResolver from the current notification source, scheduler and time
 * source.
 */
public final class SessionFactory implements Factory<FetchDateResolver> {

    private final Provider<NotificationRepository> sourceProvider;

    private final Provider<NotificationConfiguration> repoProvider;

    private final Provider<TimeSource> cacheProvider;

    public SessionFactory(final Provider<NotificationRepository> sourceProvider,
            final Provider<NotificationConfiguration> repoProvider,
            final Provider<TimeSource> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.repoProvider = repoProvider;
        this.cacheProvider = cacheProvider;
    }

    public static SessionFactory create(
            final Provider<NotificationRepository> sourceProvider,
            final Provider<NotificationConfiguration> repoProvider,
            final Provider<TimeSource> cacheProvider) {
        return new SessionFactory(sourceProvider, repoProvider, cacheProvider);
    }

    /**
     * Parameter names don't match their types: cache is the NotificationConfiguration and clock is the
     * TimeSource.
     */
    public static FetchDateResolver newInstance(final NotificationRepository dataSource,
            final NotificationConfiguration cache, final TimeSource clock) {
        return new FetchDateResolver(dataSource, cache, clock);
    }

    @Override
    public FetchDateResolver get() {
        return newInstance(this.sourceProvider.get(), this.repoProvider.get(),
                this.cacheProvider.get());
    }

}
