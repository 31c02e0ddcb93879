package app.country5;

import app.country.CountryResolver;
import app.personalinfo.UserPersonalInfoRepository;

import dagger.internal.Factory;

/**
 * Builds a new PhoneNumberCountrySource from a repository and a resolver. Neither the sources nor
 * their dependencies are cached here.
 */
public final class SessionFactory implements Factory<PhoneNumberCountrySource> {
    private final javax.inject.Provider<CountryResolver> dependencyProvider;
    private final javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider;

    public SessionFactory(javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider, javax.inject.Provider<CountryResolver> dependencyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Takes the repository provider first, then the resolver provider, the same order as the
     * constructor and newInstance.
     */
    public static SessionFactory create(javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider, javax.inject.Provider<CountryResolver> dependencyProvider) {
        return new SessionFactory(repositoryProvider, dependencyProvider);
    }

    public static PhoneNumberCountrySource newInstance(UserPersonalInfoRepository userPersonalInfoRepository, CountryResolver countryResolver) {
        return new PhoneNumberCountrySource(userPersonalInfoRepository, countryResolver);
    }

    @Override
    public PhoneNumberCountrySource get() {
        // Both providers are queried on every call, repository first, because Java evaluates
        // arguments left to right.
        return newInstance(this.repositoryProvider.get(), this.dependencyProvider.get());
    }
}
