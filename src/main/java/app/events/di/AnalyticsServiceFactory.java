package app.events.di;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.image2.PreviewCaptureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a Camera2SessionManager from the camera state holder, camera threads
 * and preview capture manager.
 */
public final class AnalyticsServiceFactory implements Factory<Camera2SessionManager> {
    private final Provider<CameraStateHolder> contextProvider;

    private final Provider<CameraThreads> settingsProvider;

    private final Provider<PreviewCaptureManager> clientProvider;

    public AnalyticsServiceFactory(Provider<CameraStateHolder> contextProvider,
            Provider<CameraThreads> settingsProvider,
            Provider<PreviewCaptureManager> clientProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Camera2SessionManager get() {
        return newInstance(contextProvider.get(), settingsProvider.get(), clientProvider.get());
    }

    public static AnalyticsServiceFactory create(Provider<CameraStateHolder> contextProvider,
            Provider<CameraThreads> settingsProvider,
            Provider<PreviewCaptureManager> clientProvider) {
        return new AnalyticsServiceFactory(contextProvider, settingsProvider, clientProvider);
    }

    /**
     * Arguments go to the constructor in the same order: state holder, threads, capture manager.
     */
    public static Camera2SessionManager newInstance(CameraStateHolder context, CameraThreads settings,
            PreviewCaptureManager client) {
        return new Camera2SessionManager(context, settings, client);
    }
}
