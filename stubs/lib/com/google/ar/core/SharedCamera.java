// Stand-in for ARCore's SharedCamera (com.google.ar:core is replaced by this device stand-in): lets
// the app open the camera with camera2 while the AR session uses it. The wrapped callbacks tell the
// session whether the camera is open and hand every event on to the app's callbacks.
package com.google.ar.core;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharedCamera {
    private final Session session;
    private final Map<String, List<Surface>> appSurfaces = new HashMap<>();
    private SurfaceTexture surfaceTexture;
    private Surface arCoreSurface;

    SharedCamera(Session session) {
        this.session = session;
    }

    /** The app's own output surfaces for the camera, kept next to ARCore's. */
    public void setAppSurfaces(String cameraId, List<Surface> surfaces) {
        appSurfaces.put(cameraId, new ArrayList<>(surfaces));
    }

    /** The texture ARCore renders the camera image into, bound to the session's texture name. */
    public synchronized SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) {
            int textureName = session.cameraTextureName();
            surfaceTexture = textureName >= 0 ? new SurfaceTexture(textureName) : new SurfaceTexture(false);
            Size size = session.getCameraConfig().getTextureSize();
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        }
        return surfaceTexture;
    }

    /** The surfaces ARCore needs in the app's capture session. */
    public synchronized List<Surface> getArCoreSurfaces() {
        if (arCoreSurface == null) {
            arCoreSurface = new Surface(getSurfaceTexture());
        }
        return Collections.singletonList(arCoreSurface);
    }

    public CameraDevice.StateCallback createARDeviceStateCallback(
            final CameraDevice.StateCallback appCallback, final Handler handler) {
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(final CameraDevice camera) {
                session.setSharedCameraOpen(true);
                dispatch(handler, () -> appCallback.onOpened(camera));
            }

            @Override
            public void onClosed(final CameraDevice camera) {
                session.setSharedCameraOpen(false);
                dispatch(handler, () -> appCallback.onClosed(camera));
            }

            @Override
            public void onDisconnected(final CameraDevice camera) {
                session.setSharedCameraOpen(false);
                dispatch(handler, () -> appCallback.onDisconnected(camera));
            }

            @Override
            public void onError(final CameraDevice camera, final int error) {
                session.setSharedCameraOpen(false);
                dispatch(handler, () -> appCallback.onError(camera, error));
            }
        };
    }

    public CameraCaptureSession.StateCallback createARSessionStateCallback(
            final CameraCaptureSession.StateCallback appCallback, final Handler handler) {
        return new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(final CameraCaptureSession captureSession) {
                dispatch(handler, () -> appCallback.onConfigured(captureSession));
            }

            @Override
            public void onConfigureFailed(final CameraCaptureSession captureSession) {
                dispatch(handler, () -> appCallback.onConfigureFailed(captureSession));
            }

            @Override
            public void onReady(final CameraCaptureSession captureSession) {
                dispatch(handler, () -> appCallback.onReady(captureSession));
            }

            @Override
            public void onActive(final CameraCaptureSession captureSession) {
                dispatch(handler, () -> appCallback.onActive(captureSession));
            }

            @Override
            public void onCaptureQueueEmpty(final CameraCaptureSession captureSession) {
                dispatch(handler, () -> appCallback.onCaptureQueueEmpty(captureSession));
            }

            @Override
            public void onClosed(final CameraCaptureSession captureSession) {
                dispatch(handler, () -> appCallback.onClosed(captureSession));
            }

            @Override
            public void onSurfacePrepared(final CameraCaptureSession captureSession, final Surface surface) {
                dispatch(handler, () -> appCallback.onSurfacePrepared(captureSession, surface));
            }
        };
    }

    private static void dispatch(Handler handler, Runnable event) {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            event.run();
        } else {
            handler.post(event);
        }
    }
}
