package app.ad.data;

import app.core.resources.SchedulerProvider;

import dagger.internal.Factory;

import yv.a_2;

/**
 * Dagger factory that builds an AdvertisementRepository from a dao and a SchedulerProvider.
 */
public final class AdDisplayRecordDaoFactory implements Factory<AdvertisementRepository> {
    private final a_2<AdvertisementDao> daoProvider;

    private final a_2<SchedulerProvider> dependencyProvider;

    public AdDisplayRecordDaoFactory(a_2<AdvertisementDao> daoProvider,
            a_2<SchedulerProvider> dependencyProvider) {
        this.daoProvider = daoProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AdvertisementRepository get() {
        return newInstance(daoProvider.get(), dependencyProvider.get());
    }

    public static AdDisplayRecordDaoFactory create(a_2<AdvertisementDao> daoProvider,
            a_2<SchedulerProvider> dependencyProvider) {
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
