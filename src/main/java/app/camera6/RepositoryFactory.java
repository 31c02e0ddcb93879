package app.camera6;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.camera5.FrameProcessorProvider;
import app.camera5.PreviewSelectorProvider;

import dagger.internal.Factory;

/**
 * Builds a new CameraOutputConfigurator on every get() and caches nothing, so any sharing has to
 * come from the providers passed in.
 */
public final class RepositoryFactory implements Factory<CameraOutputConfigurator> {
    private final javax.inject.Provider<CameraStateHolder> dataSourceProvider;
    private final javax.inject.Provider<FrameProcessorProvider> configProvider;
    private final javax.inject.Provider<PreviewSelectorProvider> networkProvider;
    private final javax.inject.Provider<CameraThreads> cacheProvider;

    public RepositoryFactory(
            javax.inject.Provider<CameraStateHolder> dataSourceProvider, javax.inject.Provider<FrameProcessorProvider> configProvider, javax.inject.Provider<PreviewSelectorProvider> networkProvider, javax.inject.Provider<CameraThreads> cacheProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static RepositoryFactory create(
            javax.inject.Provider<CameraStateHolder> dataSourceProvider, javax.inject.Provider<FrameProcessorProvider> configProvider, javax.inject.Provider<PreviewSelectorProvider> networkProvider, javax.inject.Provider<CameraThreads> cacheProvider) {
        return new RepositoryFactory(dataSourceProvider, configProvider, networkProvider, cacheProvider);
    }

    public static CameraOutputConfigurator newInstance(
            CameraStateHolder dataSource,
            FrameProcessorProvider config,
            PreviewSelectorProvider networkService,
            CameraThreads configurationCache) {
        return new CameraOutputConfigurator(
                dataSource, config, networkService, configurationCache);
    }

    @Override
    public CameraOutputConfigurator get() {
        // Every provider is queried on each call, in the constructor's parameter order. All four
        // types differ, so putting an argument in the wrong place will not compile.
        return newInstance(
                dataSourceProvider.get(),
                configProvider.get(),
                networkProvider.get(),
                cacheProvider.get());
    }
}
