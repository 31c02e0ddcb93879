package app.data;

import app.di.sync.NotificationRepository;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new NotificationRepositoryImpl per get(); all four dependencies are fetched at call
 * time.
 */
public final class CoordinatorFactory implements e_2<NotificationRepositoryImpl> {

    private final a_2<NotificationRepository> dataSourceProvider;

    /**
     * This is a different type from the imported app.di.sync NotificationRepository; the two must
     * stay distinct constructor arguments.
     */
    private final a_2<app.factory.NotificationRepository> cacheProvider;

    private final a_2<SchedulerProvider> clockProvider;

    private final a_2<FetchDateResolver> prefsProvider;

    public CoordinatorFactory(
            final a_2<NotificationRepository> dataSourceProvider,
            final a_2<app.factory.NotificationRepository> cacheProvider,
            final a_2<SchedulerProvider> clockProvider,
            final a_2<FetchDateResolver> prefsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.prefsProvider = prefsProvider;
    }

    public static CoordinatorFactory create(
            final a_2<NotificationRepository> dataSourceProvider,
            final a_2<app.factory.NotificationRepository> cacheProvider,
            final a_2<SchedulerProvider> clockProvider,
            final a_2<FetchDateResolver> prefsProvider) {
        return new CoordinatorFactory(dataSourceProvider, cacheProvider, clockProvider,
                prefsProvider);
    }

    public static NotificationRepositoryImpl newInstance(
            final NotificationRepository dataSource,
            final app.factory.NotificationRepository cache, final SchedulerProvider clock,
            final FetchDateResolver fetchDateResolver) {
        return new NotificationRepositoryImpl(dataSource, cache, clock,
                fetchDateResolver);
    }

    @Override
    public NotificationRepositoryImpl get() {
        return newInstance(this.dataSourceProvider.get(), this.cacheProvider.get(),
                this.clockProvider.get(), this.prefsProvider.get());
    }

}
