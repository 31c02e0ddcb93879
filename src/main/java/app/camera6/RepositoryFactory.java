/*
 * Builds CameraOutputConfigurator instances for Dagger from four injected providers. The
 * constructor only stores the providers. Each call to get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor, in this fixed order: state holder,
 * frame processor provider, preview selector provider, camera threads. Nothing is cached here, so
 * whether instances are shared depends only on what the providers return.
 */
package app.camera6;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.camera5.FrameProcessorProvider;
import app.camera5.PreviewSelectorProvider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<CameraOutputConfigurator> {
    /**
     * Each provider field feeds the constructor argument of its own type; for example, the one
     * holding FrameProcessorProvider supplies the second argument.
     */
    private final javax.inject.Provider<CameraStateHolder> cameraPropertiesHolderProvider;
    private final javax.inject.Provider<FrameProcessorProvider> previewSizeSelectorProviderProvider;
    private final javax.inject.Provider<PreviewSelectorProvider> hiResPictureSizeSelectorProviderProvider;
    private final javax.inject.Provider<CameraThreads> concurrentTasksHandlerProvider;

    public RepositoryFactory(
            javax.inject.Provider<CameraStateHolder> cameraPropertiesHolderProvider, javax.inject.Provider<FrameProcessorProvider> previewSizeSelectorProviderProvider, javax.inject.Provider<PreviewSelectorProvider> hiResPictureSizeSelectorProviderProvider, javax.inject.Provider<CameraThreads> concurrentTasksHandlerProvider) {
        this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
        this.previewSizeSelectorProviderProvider = previewSizeSelectorProviderProvider;
        this.hiResPictureSizeSelectorProviderProvider = hiResPictureSizeSelectorProviderProvider;
        this.concurrentTasksHandlerProvider = concurrentTasksHandlerProvider;
    }

    /**
     * Static entry point used in place of the constructor; it forwards the four providers without
     * checks, so a null provider only fails with NullPointerException once get runs.
     */
    public static RepositoryFactory create(
            javax.inject.Provider<CameraStateHolder> cameraPropertiesHolderProvider, javax.inject.Provider<FrameProcessorProvider> previewSizeSelectorProviderProvider, javax.inject.Provider<PreviewSelectorProvider> hiResPictureSizeSelectorProviderProvider, javax.inject.Provider<CameraThreads> concurrentTasksHandlerProvider) {
        return new RepositoryFactory(cameraPropertiesHolderProvider, previewSizeSelectorProviderProvider, hiResPictureSizeSelectorProviderProvider, concurrentTasksHandlerProvider);
    }

    /**
     * Builds the configurator from ready values without any providers; the arguments reach the
     * constructor unchanged and in the same order.
     */
    public static CameraOutputConfigurator newInstance(
            CameraStateHolder cameraPropertiesHolder,
            FrameProcessorProvider previewSizeSelectorProvider,
            PreviewSelectorProvider hiResPictureSizeSelectorProvider,
            CameraThreads concurrentTasksHandler) {
        return new CameraOutputConfigurator(
                cameraPropertiesHolder, previewSizeSelectorProvider, hiResPictureSizeSelectorProvider, concurrentTasksHandler);
    }

    /**
     * Asks every provider once per call, in field order, so a provider that creates new objects
     * gives each configurator its own dependencies.
     */
    @Override
    public CameraOutputConfigurator get() {
        return newInstance(
                cameraPropertiesHolderProvider.get(),
                previewSizeSelectorProviderProvider.get(),
                hiResPictureSizeSelectorProviderProvider.get(),
                concurrentTasksHandlerProvider.get());
    }
}
