package app.error;

import app.core.resources.ResourceProvider;

import app.toast.ToastService;

/**
 * Each get() builds a new ErrorPresenter. apiProvider supplies the ToastService and clockProvider
 * the ResourceProvider, despite their names.
 */
public final class RepositoryFactory implements dagger.internal.Factory<ErrorPresenter> {
    private final javax.inject.Provider<ToastService> apiProvider;

    private final javax.inject.Provider<ResourceProvider> clockProvider;

    public RepositoryFactory(javax.inject.Provider<ToastService> apiProvider,
            javax.inject.Provider<ResourceProvider> clockProvider) {
        this.apiProvider = apiProvider;
        this.clockProvider = clockProvider;
    }

    public static RepositoryFactory create(javax.inject.Provider<ToastService> apiProvider,
            javax.inject.Provider<ResourceProvider> clockProvider) {
        return new RepositoryFactory(apiProvider, clockProvider);
    }

    public static ErrorPresenter newRepository(ToastService toastService,
            ResourceProvider resourceProvider) {
        return new ErrorPresenter(toastService, resourceProvider);
    }

    @Override
    public ErrorPresenter get() {
        // Both providers are resolved at call time, the toast service first.
        return newRepository(apiProvider.get(), clockProvider.get());
    }
}
