/*
 * Supplies NotificationRepositoryImpl instances built from four parts. The NotificationRepository
 * from app.di.sync becomes the data source and the like-named type from app.factory becomes the
 * remote data source, followed by a NotificationConfiguration and a FetchDateResolver. The
 * providers stay unresolved until get(), which obtains all four and forwards them to newInstance
 * in constructor order.
 */
package app.data;

import app.di.sync.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<NotificationRepositoryImpl> {

    private final Provider<NotificationRepository> dataSourceProvider;

    /**
     * Written fully qualified because its simple name clashes with the imported
     * app.di.sync.NotificationRepository; the two are distinct types.
     */
    private final Provider<app.factory.NotificationRepository> remoteDataSourceProvider;

    private final Provider<NotificationConfiguration> configurationProvider;

    private final Provider<FetchDateResolver> fetchDateResolverProvider;

    public CoordinatorFactory(
            final Provider<NotificationRepository> dataSourceProvider,
            final Provider<app.factory.NotificationRepository> remoteDataSourceProvider,
            final Provider<NotificationConfiguration> configurationProvider,
            final Provider<FetchDateResolver> fetchDateResolverProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.configurationProvider = configurationProvider;
        this.fetchDateResolverProvider = fetchDateResolverProvider;
    }

    public static CoordinatorFactory create(
            final Provider<NotificationRepository> dataSourceProvider,
            final Provider<app.factory.NotificationRepository> remoteDataSourceProvider,
            final Provider<NotificationConfiguration> configurationProvider,
            final Provider<FetchDateResolver> fetchDateResolverProvider) {
        return new CoordinatorFactory(dataSourceProvider, remoteDataSourceProvider, configurationProvider,
                fetchDateResolverProvider);
    }

    public static NotificationRepositoryImpl newInstance(
            final NotificationRepository dataSource,
            final app.factory.NotificationRepository remoteDataSource, final NotificationConfiguration configuration,
            final FetchDateResolver fetchDateResolver) {
        return new NotificationRepositoryImpl(dataSource, remoteDataSource, configuration,
                fetchDateResolver);
    }

    @Override
    public NotificationRepositoryImpl get() {
        // All four providers are resolved on each call, so every get() yields a new
        // NotificationRepositoryImpl.
        return newInstance(this.dataSourceProvider.get(), this.remoteDataSourceProvider.get(),
                this.configurationProvider.get(), this.fetchDateResolverProvider.get());
    }

}
