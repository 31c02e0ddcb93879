package app.ad.data;

import app.core.resources.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds an AdvertisementRepository from a dao and a SchedulerProvider.
 */
public final class AdDisplayRecordDaoFactory implements Factory<AdvertisementRepository> {
    private final Provider<AdvertisementDao> daoProvider;

    private final Provider<SchedulerProvider> dependencyProvider;

    public AdDisplayRecordDaoFactory(Provider<AdvertisementDao> daoProvider,
            Provider<SchedulerProvider> dependencyProvider) {
        this.daoProvider = daoProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AdvertisementRepository get() {
        return newInstance(daoProvider.get(), dependencyProvider.get());
    }

    public static AdDisplayRecordDaoFactory create(Provider<AdvertisementDao> daoProvider,
            Provider<SchedulerProvider> dependencyProvider) {
        return new AdDisplayRecordDaoFactory(daoProvider, dependencyProvider);
    }

    /**
     * Direct constructor path, usable without the held dependencies.
     */
    public static AdvertisementRepository newInstance(AdvertisementDao dao,
            SchedulerProvider dependency) {
        return new AdvertisementRepository(dao, dependency);
    }
}
