/*
 * Provides ErrorPresenter objects built from a ToastService and a ResourceProvider. Each is drawn
 * from its provider at get() time and passed, in that order, to newRepository.
 */
package app.error;

import app.core.resources.ResourceProvider;

import app.toast.ToastService;

/**
 * Each get() builds a new ErrorPresenter.
 */
public final class RepositoryFactory implements dagger.internal.Factory<ErrorPresenter> {
    private final javax.inject.Provider<ToastService> toastServiceProvider;

    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Stores both providers without calling them; a null provider shows up as a
     * NullPointerException only when get() runs.
     */
    public RepositoryFactory(javax.inject.Provider<ToastService> toastServiceProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.toastServiceProvider = toastServiceProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static RepositoryFactory create(javax.inject.Provider<ToastService> toastServiceProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        return new RepositoryFactory(toastServiceProvider, resourceProviderProvider);
    }

    /**
     * Direct construction path with no providers or caching, for callers that hold both values.
     */
    public static ErrorPresenter newRepository(ToastService toastService,
            ResourceProvider resourceProvider) {
        return new ErrorPresenter(toastService, resourceProvider);
    }

    @Override
    public ErrorPresenter get() {
        return newRepository(toastServiceProvider.get(), resourceProviderProvider.get());
    }
}
