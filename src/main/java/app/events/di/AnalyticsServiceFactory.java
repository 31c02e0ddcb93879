/*
 * Builds Camera2SessionManager objects from a CameraStateHolder, a CameraThreads and a
 * PreviewCaptureManager. get() draws one value from each provider, in that order, on every call
 * and passes them to newInstance, which calls the manager's constructor. Each get() therefore
 * yields a new manager unless the providers hand back shared objects. create stores the three
 * providers without calling them, and newInstance builds a manager directly from values the caller
 * already holds.
 */
package app.events.di;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.image2.PreviewCaptureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory<Camera2SessionManager> {
    private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

    private final Provider<CameraThreads> concurrentTasksHandlerProvider;

    private final Provider<PreviewCaptureManager> previewCaptureManagerProvider;

    public AnalyticsServiceFactory(Provider<CameraStateHolder> cameraPropertiesHolderProvider,
            Provider<CameraThreads> concurrentTasksHandlerProvider,
            Provider<PreviewCaptureManager> previewCaptureManagerProvider) {
        this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
        this.concurrentTasksHandlerProvider = concurrentTasksHandlerProvider;
        this.previewCaptureManagerProvider = previewCaptureManagerProvider;
    }

    @Override
    public Camera2SessionManager get() {
        // All three provider lookups happen here, when get() runs, not when the factory is
        // created.
        return newInstance(cameraPropertiesHolderProvider.get(), concurrentTasksHandlerProvider.get(), previewCaptureManagerProvider.get());
    }

    public static AnalyticsServiceFactory create(Provider<CameraStateHolder> cameraPropertiesHolderProvider,
            Provider<CameraThreads> concurrentTasksHandlerProvider,
            Provider<PreviewCaptureManager> previewCaptureManagerProvider) {
        return new AnalyticsServiceFactory(cameraPropertiesHolderProvider, concurrentTasksHandlerProvider, previewCaptureManagerProvider);
    }

    public static Camera2SessionManager newInstance(CameraStateHolder cameraPropertiesHolder, CameraThreads concurrentTasksHandler,
            PreviewCaptureManager previewCaptureManager) {
        return new Camera2SessionManager(cameraPropertiesHolder, concurrentTasksHandler, previewCaptureManager);
    }
}
