package app.modules.factory;

import app.repository.AuthRepository;

import nu.d_2;
import nu.e_2;

import yv.a_2;

/**
 * Builds an AuthTokenInterceptor, creating a new one on each get().
 */
public final class ServiceFactory implements e_2<AuthTokenInterceptor> {
    private final a_2<AuthRepository> repositoryProvider;

    public ServiceFactory(a_2<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFactory create(a_2<AuthRepository> repositoryProvider) {
        return new ServiceFactory(repositoryProvider);
    }

    public static AuthTokenInterceptor newInstance(ku.a_2<AuthRepository> repository) {
        return new AuthTokenInterceptor(repository);
    }

    @Override
    public AuthTokenInterceptor get() {
        // repositoryProvider goes through d_2.a instead of get(), because the interceptor takes a
        // ku.a_2 of AuthRepository.
        return newInstance(d_2.a(repositoryProvider));
    }
}
