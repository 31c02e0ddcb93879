package app.modules.factory;

import app.repository.AuthRepository;

import nu.d_2;
import nu.e_2;

import yv.a_2;

/**
 * Builds an AnonymousAuthInterceptor, creating a new one on each get().
 */
public final class ControllerFactory implements e_2<AnonymousAuthInterceptor> {
    private final a_2<AuthRepository> repositoryProvider;

    public ControllerFactory(a_2<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ControllerFactory create(a_2<AuthRepository> repositoryProvider) {
        return new ControllerFactory(repositoryProvider);
    }

    public static AnonymousAuthInterceptor newInstance(ku.a_2<AuthRepository> repository) {
        return new AnonymousAuthInterceptor(repository);
    }

    @Override
    public AnonymousAuthInterceptor get() {
        // repositoryProvider goes through d_2.a instead of get(), because the interceptor takes a
        // ku.a_2 of AuthRepository, not the repository itself.
        return newInstance(d_2.a(repositoryProvider));
    }
}
