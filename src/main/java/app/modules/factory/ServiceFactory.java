/*
 * Builds AuthTokenInterceptor objects whose AuthRepository is wrapped in a dagger.Lazy, so the
 * repository is not resolved when the interceptor is built but on its first use.
 */
package app.modules.factory;

import app.repository.AuthRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<AuthTokenInterceptor> {
    private final Provider<AuthRepository> repositoryProvider;

    public ServiceFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFactory create(Provider<AuthRepository> repositoryProvider) {
        return new ServiceFactory(repositoryProvider);
    }

    /**
     * Accepts a ready dagger.Lazy, so a caller outside the graph must wrap the repository source
     * itself.
     */
    public static AuthTokenInterceptor newInstance(dagger.Lazy<AuthRepository> repository) {
        return new AuthTokenInterceptor(repository);
    }

    @Override
    public AuthTokenInterceptor get() {
        // repositoryProvider goes through DoubleCheck.lazy instead of get(), because the interceptor takes a
        // dagger.Lazy of AuthRepository.
        return newInstance(DoubleCheck.lazy(repositoryProvider));
    }
}
