package app.data;

import app.di.sync.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NotificationRepositoryImpl per get(); all four dependencies are fetched at call
 * time.
 */
public final class CoordinatorFactory implements Factory<NotificationRepositoryImpl> {

    private final Provider<NotificationRepository> dataSourceProvider;

    /**
     * This is a different type from the imported app.di.sync NotificationRepository; the two must
     * stay distinct constructor arguments.
     */
    private final Provider<app.factory.NotificationRepository> cacheProvider;

    private final Provider<NotificationConfiguration> clockProvider;

    private final Provider<FetchDateResolver> prefsProvider;

    public CoordinatorFactory(
            final Provider<NotificationRepository> dataSourceProvider,
            final Provider<app.factory.NotificationRepository> cacheProvider,
            final Provider<NotificationConfiguration> clockProvider,
            final Provider<FetchDateResolver> prefsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.prefsProvider = prefsProvider;
    }

    public static CoordinatorFactory create(
            final Provider<NotificationRepository> dataSourceProvider,
            final Provider<app.factory.NotificationRepository> cacheProvider,
            final Provider<NotificationConfiguration> clockProvider,
            final Provider<FetchDateResolver> prefsProvider) {
        return new CoordinatorFactory(dataSourceProvider, cacheProvider, clockProvider,
                prefsProvider);
    }

    public static NotificationRepositoryImpl newInstance(
            final NotificationRepository dataSource,
            final app.factory.NotificationRepository cache, final NotificationConfiguration clock,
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
