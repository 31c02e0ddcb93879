package app.country2;

import app.core.resources.SchedulerSource;

import app.factory.holder.AccountApi;

import app.repository.AuthRepository;

/**
 * Each get() returns a new CountryAndCropsChanger built from the four providers; the factory keeps
 * nothing else.
 */
public final class ViewModelFactory implements dagger.internal.Factory<CountryAndCropsChanger> {
    private final javax.inject.Provider<AccountApi> repositoryProvider;

    /**
     * Field names don't follow their types: clockProvider supplies the AuthRepository and
     * sessionProvider the SchedulerSource.
     */
    private final javax.inject.Provider<AuthRepository> clockProvider;

    private final javax.inject.Provider<SchedulerSource> sessionProvider;

    private final javax.inject.Provider<SyncCoordinator> policyProvider;

    public ViewModelFactory(javax.inject.Provider<AccountApi> repositoryProvider,
            javax.inject.Provider<AuthRepository> clockProvider,
            javax.inject.Provider<SchedulerSource> sessionProvider,
            javax.inject.Provider<SyncCoordinator> policyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.policyProvider = policyProvider;
    }

    public static ViewModelFactory create(javax.inject.Provider<AccountApi> repositoryProvider,
            javax.inject.Provider<AuthRepository> clockProvider,
            javax.inject.Provider<SchedulerSource> sessionProvider,
            javax.inject.Provider<SyncCoordinator> policyProvider) {
        return new ViewModelFactory(repositoryProvider, clockProvider, sessionProvider, policyProvider);
    }

    public static CountryAndCropsChanger newViewModel(AccountApi accountApi,
            AuthRepository authRepository, SchedulerSource schedulerSource,
            SyncCoordinator syncCoordinator) {
        return new CountryAndCropsChanger(accountApi, authRepository, schedulerSource, syncCoordinator);
    }

    @Override
    public CountryAndCropsChanger get() {
        // All four parameter types differ, so a swapped argument fails to compile instead of
        // wiring the wrong dependency.
        return newViewModel(repositoryProvider.get(), clockProvider.get(), sessionProvider.get(), policyProvider.get());
    }
}
