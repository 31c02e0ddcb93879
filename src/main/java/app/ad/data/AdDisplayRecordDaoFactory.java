/*
 * Builds AdvertisementRepository instances from an AdvertisementDao and a SchedulerProvider. get()
 * pulls one value from each provider on every call and passes both to newInstance, so each call
 * yields a new repository. create only wraps the providers, and newInstance builds a repository
 * directly from values the caller already holds.
 */
package app.ad.data;

import app.core.resources.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDisplayRecordDaoFactory implements Factory<AdvertisementRepository> {
    private final Provider<AdvertisementDao> daoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public AdDisplayRecordDaoFactory(Provider<AdvertisementDao> daoProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.daoProvider = daoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public AdvertisementRepository get() {
        return newInstance(daoProvider.get(), schedulerProviderProvider.get());
    }

    public static AdDisplayRecordDaoFactory create(Provider<AdvertisementDao> daoProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        return new AdDisplayRecordDaoFactory(daoProvider, schedulerProviderProvider);
    }

    public static AdvertisementRepository newInstance(AdvertisementDao dao,
            SchedulerProvider schedulerProvider) {
        return new AdvertisementRepository(dao, schedulerProvider);
    }
}
