package app.events.di;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.image2.PreviewCaptureManager;

import dagger.internal.Factory;

import yv.a_2;

/**
 * Dagger factory that builds a Camera2SessionManager from the camera state holder, camera threads
 * and preview capture manager.
 */
public final class AnalyticsServiceFactory implements Factory<Camera2SessionManager> {
    private final a_2<CameraStateHolder> contextProvider;

    private final a_2<CameraThreads> settingsProvider;

    private final a_2<PreviewCaptureManager> clientProvider;

    public AnalyticsServiceFactory(a_2<CameraStateHolder> contextProvider,
            a_2<CameraThreads> settingsProvider,
            a_2<PreviewCaptureManager> clientProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Camera2SessionManager get() {
        return newInstance(contextProvider.get(), settingsProvider.get(), clientProvider.get());
    }

    public static AnalyticsServiceFactory create(a_2<CameraStateHolder> contextProvider,
            a_2<CameraThreads> settingsProvider,
            a_2<PreviewCaptureManager> clientProvider) {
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
