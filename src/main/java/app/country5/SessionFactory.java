package app.country5;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import app.personalinfo.UserPersonalInfoRepository;

import dagger.internal.Factory;

/**
 * Builds a new PhoneNumberCountrySource from a repository and a resolver. Neither the sources nor
 * their dependencies are cached here.
 */
public final class SessionFactory implements Factory<PhoneNumberCountrySource> {
    private final javax.inject.Provider<PhoneNumberUtil> dependencyProvider;
    private final javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider;

    public SessionFactory(javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider, javax.inject.Provider<PhoneNumberUtil> dependencyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Takes the repository provider first, then the resolver provider, the same order as the
     * constructor and newInstance.
     */
    public static SessionFactory create(javax.inject.Provider<UserPersonalInfoRepository> repositoryProvider, javax.inject.Provider<PhoneNumberUtil> dependencyProvider) {
        return new SessionFactory(repositoryProvider, dependencyProvider);
    }

    public static PhoneNumberCountrySource newInstance(UserPersonalInfoRepository userPersonalInfoRepository, PhoneNumberUtil countryResolver) {
        return new PhoneNumberCountrySource(userPersonalInfoRepository, countryResolver);
    }

    @Override
    public PhoneNumberCountrySource get() {
        // Both providers are queried on every call, repository first, because Java evaluates
        // arguments left to right.
        return newInstance(this.repositoryProvider.get(), this.dependencyProvider.get());
    }
}
