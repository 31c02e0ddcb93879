package app.data;

import app.di.holder.TimeSource;

import app.di.sync.NotificationRepository;

import nu.e_2;

import yv.a_2;

/**
 * Each get() creates a FetchDateResolver from the current notification source, scheduler and time
 * source.
 */
public final class SessionFactory implements e_2<FetchDateResolver> {

    private final a_2<NotificationRepository> sourceProvider;

    private final a_2<SchedulerProvider> repoProvider;

    private final a_2<TimeSource> cacheProvider;

    public SessionFactory(final a_2<NotificationRepository> sourceProvider,
            final a_2<SchedulerProvider> repoProvider,
            final a_2<TimeSource> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.repoProvider = repoProvider;
        this.cacheProvider = cacheProvider;
    }

    public static SessionFactory create(
            final a_2<NotificationRepository> sourceProvider,
            final a_2<SchedulerProvider> repoProvider,
            final a_2<TimeSource> cacheProvider) {
        return new SessionFactory(sourceProvider, repoProvider, cacheProvider);
    }

    /**
     * Parameter names don't match their types: cache is the SchedulerProvider and clock is the
     * TimeSource.
     */
    public static FetchDateResolver newInstance(final NotificationRepository dataSource,
            final SchedulerProvider cache, final TimeSource clock) {
        return new FetchDateResolver(dataSource, cache, clock);
    }

    @Override
    public FetchDateResolver get() {
        return newInstance(this.sourceProvider.get(), this.repoProvider.get(),
                this.cacheProvider.get());
    }

}
