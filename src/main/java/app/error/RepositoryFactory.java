package app.error;

import app.core.resources.ResourceProvider;

import app.toast.ToastService;

/**
 * Each get() builds a new ErrorPresenter. apiProvider supplies the ToastService and clockProvider
 * the ResourceProvider, despite their names.
 */
public final class RepositoryFactory implements nu.e_2<ErrorPresenter> {
    private final yv.a_2<ToastService> apiProvider;

    private final yv.a_2<ResourceProvider> clockProvider;

    public RepositoryFactory(yv.a_2<ToastService> apiProvider,
            yv.a_2<ResourceProvider> clockProvider) {
        this.apiProvider = apiProvider;
        this.clockProvider = clockProvider;
    }

    public static RepositoryFactory create(yv.a_2<ToastService> apiProvider,
            yv.a_2<ResourceProvider> clockProvider) {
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
