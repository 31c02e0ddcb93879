/*
 * Builds CountryAndCropsChanger instances. get() asks each of its four providers once, in field
 * order, and passes the results positionally to newViewModel, which calls the constructor. No
 * result is cached here, so each get() yields a new changer. How often that happens depends on the
 * caller, such as the lazy handle ScreenFactory creates.
 */
package app.country2;

import app.core.resources.SchedulerSource;

import app.factory.holder.AccountApi;

import app.repository.AuthRepository;

public final class ViewModelFactory implements dagger.internal.Factory<CountryAndCropsChanger> {
    private final javax.inject.Provider<AccountApi> accountClientProvider;

    private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

    private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

    /**
     * Pulled on every get(); if it resolves through StateFactory, each changer receives its own
     * coordinator.
     */
    private final javax.inject.Provider<SyncCoordinator> countrySynchronizationCoordinatorProvider;

    /**
     * Keeps the providers unused until get(), so no account, auth or scheduler object is created
     * when the factory is built.
     */
    public ViewModelFactory(javax.inject.Provider<AccountApi> accountClientProvider,
            javax.inject.Provider<AuthRepository> authRepositoryProvider,
            javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
            javax.inject.Provider<SyncCoordinator> countrySynchronizationCoordinatorProvider) {
        this.accountClientProvider = accountClientProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.countrySynchronizationCoordinatorProvider = countrySynchronizationCoordinatorProvider;
    }

    public static ViewModelFactory create(javax.inject.Provider<AccountApi> accountClientProvider,
            javax.inject.Provider<AuthRepository> authRepositoryProvider,
            javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
            javax.inject.Provider<SyncCoordinator> countrySynchronizationCoordinatorProvider) {
        return new ViewModelFactory(accountClientProvider, authRepositoryProvider, dispatcherProviderProvider, countrySynchronizationCoordinatorProvider);
    }

    /**
     * Direct callers supply ready instances and skip the providers; argument order follows the
     * constructor.
     */
    public static CountryAndCropsChanger newViewModel(AccountApi accountApi,
            AuthRepository authRepository, SchedulerSource schedulerSource,
            SyncCoordinator syncCoordinator) {
        return new CountryAndCropsChanger(accountApi, authRepository, schedulerSource, syncCoordinator);
    }

    @Override
    public CountryAndCropsChanger get() {
        return newViewModel(accountClientProvider.get(), authRepositoryProvider.get(), dispatcherProviderProvider.get(), countrySynchronizationCoordinatorProvider.get());
    }
}
