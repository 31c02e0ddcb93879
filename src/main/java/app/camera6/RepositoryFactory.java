package app.camera6;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.camera5.FrameProcessorProvider;
import app.camera5.PreviewSelectorProvider;

import nu.e_2;

/**
 * Builds a new CameraOutputConfigurator on every get() and caches nothing, so any sharing has to
 * come from the providers passed in.
 */
public final class RepositoryFactory implements e_2<CameraOutputConfigurator> {
    private final yv.a_2<CameraStateHolder> dataSourceProvider;
    private final yv.a_2<FrameProcessorProvider> configProvider;
    private final yv.a_2<PreviewSelectorProvider> networkProvider;
    private final yv.a_2<CameraThreads> cacheProvider;

    public RepositoryFactory(
            yv.a_2<CameraStateHolder> dataSourceProvider, yv.a_2<FrameProcessorProvider> configProvider, yv.a_2<PreviewSelectorProvider> networkProvider, yv.a_2<CameraThreads> cacheProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static RepositoryFactory create(
            yv.a_2<CameraStateHolder> dataSourceProvider, yv.a_2<FrameProcessorProvider> configProvider, yv.a_2<PreviewSelectorProvider> networkProvider, yv.a_2<CameraThreads> cacheProvider) {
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
