// Stand-in for ARCore's Session (com.google.ar:core is replaced by this device stand-in, since ARCore
// needs a device's AR service and Android-only native code). The device stand-in has one back camera
// (camera2 id "0") offering the camera configs below. The device is held still 1 m above a floor,
// looking straight down; once plane finding includes horizontal planes and the running session
// produces a frame, the floor is a tracked 2 m x 2 m plane centred under the camera. A session made
// for the shared camera runs only while the app has the camera open through
// SharedCamera.createARDeviceStateCallback.
package com.google.ar.core;

import android.content.Context;
import android.util.Size;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.SessionPausedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class Session {
    public enum Feature {
        FRONT_CAMERA,
        SHARED_CAMERA
    }

    private static final String BACK_CAMERA_ID = "0";
    /** Camera 1 m above the origin, rotated -90 degrees about x so that it looks down -y. */
    private static final Pose CAMERA_POSE = new Pose(new float[] {0f, 1f, 0f},
            new float[] {(float) -Math.sqrt(0.5), 0f, 0f, (float) Math.sqrt(0.5)});
    private static final float FLOOR_SIZE_M = 2f;
    /** Focal length of the CPU image as a share of its longer side (about 64 degrees across). */
    private static final float FOCAL_LENGTH_PER_PIXEL = 0.8f;
    private static final float PIXEL_INTENSITY = 0.5f;

    private final Set<Feature> features;
    private final List<CameraConfig> cameraConfigs;
    private final Config config;
    private final Plane plane;
    private CameraConfig cameraConfig;
    private SharedCamera sharedCamera;
    private int cameraTextureName = -1;
    private int displayWidth;
    private int displayHeight;
    private boolean displayGeometryChanged = true;
    private boolean resumed;
    private boolean closed;
    private boolean planeFound;
    private boolean sharedCameraOpen;

    public Session(Context context) {
        this(context, EnumSet.noneOf(Feature.class));
    }

    public Session(Context context, Set<Feature> features) {
        if (context == null) throw new IllegalArgumentException("context is null");
        this.features = features.isEmpty() ? EnumSet.noneOf(Feature.class) : EnumSet.copyOf(features);
        Size vga = new Size(640, 480), hd = new Size(1280, 720), fullHd = new Size(1920, 1080);
        CameraConfig.FacingDirection back = CameraConfig.FacingDirection.BACK;
        this.cameraConfigs = Collections.unmodifiableList(Arrays.asList(
                new CameraConfig(BACK_CAMERA_ID, back, vga, fullHd, 30),
                new CameraConfig(BACK_CAMERA_ID, back, vga, vga, 30),
                new CameraConfig(BACK_CAMERA_ID, back, hd, hd, 30),
                new CameraConfig(BACK_CAMERA_ID, back, hd, fullHd, 30),
                new CameraConfig(BACK_CAMERA_ID, back, fullHd, fullHd, 30),
                new CameraConfig(BACK_CAMERA_ID, back, fullHd, fullHd, 60)));
        this.cameraConfig = cameraConfigs.get(0);
        this.config = new Config(this);
        this.plane = new Plane(this, Pose.IDENTITY, FLOOR_SIZE_M, FLOOR_SIZE_M);
    }

    public SharedCamera getSharedCamera() {
        if (!features.contains(Feature.SHARED_CAMERA)) {
            throw new IllegalStateException("The session was not created with Feature.SHARED_CAMERA");
        }
        synchronized (this) {
            if (sharedCamera == null) sharedCamera = new SharedCamera(this);
            return sharedCamera;
        }
    }

    public synchronized Config getConfig() {
        Config copy = new Config(this);
        copy.copyFrom(config);
        return copy;
    }

    public synchronized void configure(Config newConfig) {
        checkNotClosed();
        config.copyFrom(newConfig);
    }

    public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter) {
        List<CameraConfig> supported = new ArrayList<>();
        for (CameraConfig candidate : cameraConfigs) {
            if (filter.accepts(candidate)) supported.add(candidate);
        }
        return supported;
    }

    public synchronized CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    /** Only while the session is paused, as with ARCore. */
    public synchronized void setCameraConfig(CameraConfig newConfig) {
        checkNotClosed();
        if (resumed) throw new IllegalStateException("The camera config can only be set while the session is paused");
        if (!cameraConfigs.contains(newConfig)) {
            throw new IllegalArgumentException("The camera config does not belong to this session");
        }
        cameraConfig = newConfig;
    }

    public synchronized void setCameraTextureName(int textureId) {
        cameraTextureName = textureId;
    }

    /**
     * displayRotation is ignored here, so a change of rotation alone never marks the display
     * geometry as changed. ARCore uses the rotation when it maps the camera image onto the
     * display.
     */
    public synchronized void setDisplayGeometry(int displayRotation, int widthPx, int heightPx) {
        if (widthPx != displayWidth || heightPx != displayHeight) displayGeometryChanged = true;
        displayWidth = widthPx;
        displayHeight = heightPx;
    }

    public synchronized void resume() throws CameraNotAvailableException {
        checkNotClosed();
        if (features.contains(Feature.SHARED_CAMERA) && !sharedCameraOpen) {
            throw new CameraNotAvailableException("The shared camera is not open");
        }
        resumed = true;
    }

    public synchronized void pause() {
        resumed = false;
    }

    public synchronized void close() {
        resumed = false;
        closed = true;
    }

    public synchronized Frame update() throws CameraNotAvailableException {
        if (closed || !resumed) throw new SessionPausedException("The session is not running");
        if (features.contains(Feature.SHARED_CAMERA) && !sharedCameraOpen) {
            throw new CameraNotAvailableException("The shared camera was closed");
        }
        Config.PlaneFindingMode mode = config.getPlaneFindingMode();
        planeFound = mode == Config.PlaneFindingMode.HORIZONTAL
                || mode == Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL;

        Size image = cameraConfig.getImageSize();
        Size texture = cameraConfig.getTextureSize();
        int width = displayWidth > 0 ? displayWidth : texture.getWidth();
        int height = displayHeight > 0 ? displayHeight : texture.getHeight();
        int imageLongSide = Math.max(image.getWidth(), image.getHeight());
        float imageFocalLength = FOCAL_LENGTH_PER_PIXEL * imageLongSide;
        float displayFocalLength = imageFocalLength * Math.max(width, height) / imageLongSide;
        Camera camera = new Camera(CAMERA_POSE, TrackingState.TRACKING,
                new CameraIntrinsics(imageFocalLength, image.getWidth(), image.getHeight()),
                displayFocalLength, width, height);
        boolean geometryChanged = displayGeometryChanged;
        displayGeometryChanged = false;
        // Every frame carries the same light estimate, 0.5 with neutral colour, whatever the
        // camera sees. ARCore's light estimate changes with the camera image.
        return new Frame(System.nanoTime(), camera, planeFound ? plane : null, geometryChanged,
                width, height, displayFocalLength, new LightEstimate(PIXEL_INTENSITY));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Trackable> Collection<T> getAllTrackables(Class<T> filterType) {
        if (planeFound && filterType.isAssignableFrom(Plane.class)) {
            return Collections.singletonList((T) plane);
        }
        return Collections.emptyList();
    }

    synchronized TrackingState planeTrackingState() {
        if (closed || !planeFound) return TrackingState.STOPPED;
        return resumed ? TrackingState.TRACKING : TrackingState.PAUSED;
    }

    synchronized int cameraTextureName() {
        return cameraTextureName;
    }

    synchronized void setSharedCameraOpen(boolean open) {
        sharedCameraOpen = open;
    }

    private void checkNotClosed() {
        if (closed) throw new IllegalStateException("The session is closed");
    }
}
