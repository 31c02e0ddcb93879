/*
 * Builds AnonymousAuthInterceptor objects whose AuthRepository is deferred: get() wraps the stored
 * provider in a dagger.Lazy, so the repository is first resolved when the interceptor asks for it,
 * then cached by that Lazy.
 */
package app.modules.factory;

import app.repository.AuthRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<AnonymousAuthInterceptor> {
    private final Provider<AuthRepository> repositoryProvider;

    public ControllerFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ControllerFactory create(Provider<AuthRepository> repositoryProvider) {
        return new ControllerFactory(repositoryProvider);
    }

    /**
     * Takes the Lazy as given, so a caller outside the graph has to supply its own dagger.Lazy
     * wrapper.
     */
    public static AnonymousAuthInterceptor newInstance(dagger.Lazy<AuthRepository> repository) {
        return new AnonymousAuthInterceptor(repository);
    }

    @Override
    public AnonymousAuthInterceptor get() {
        // repositoryProvider goes through DoubleCheck.lazy instead of get(), because the interceptor takes a
        // dagger.Lazy of AuthRepository, not the repository itself.
        return newInstance(DoubleCheck.lazy(repositoryProvider));
    }
}
