// Stand-in for ARCore's Camera (com.google.ar:core is replaced by this device stand-in): the pose and
// projection of the device stand-in's camera for one frame. The device is held still, 1 m above
// the floor plane and looking straight down at it.
package com.google.ar.core;

public class Camera {
    private final Pose pose;
    private final TrackingState trackingState;
    private final CameraIntrinsics imageIntrinsics;
    /** Focal length in display pixels and the display size the frame was made for. */
    private final float displayFocalLength;
    private final int displayWidth;
    private final int displayHeight;

    Camera(Pose pose, TrackingState trackingState, CameraIntrinsics imageIntrinsics,
            float displayFocalLength, int displayWidth, int displayHeight) {
        this.pose = pose;
        this.trackingState = trackingState;
        this.imageIntrinsics = imageIntrinsics;
        this.displayFocalLength = displayFocalLength;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public Pose getPose() {
        return pose;
    }

    public Pose getDisplayOrientedPose() {
        return pose;
    }

    public CameraIntrinsics getImageIntrinsics() {
        return imageIntrinsics;
    }

    /** The world-to-camera transform, column-major. */
    public void getViewMatrix(float[] viewMatrix, int offset) {
        pose.inverse().toMatrix(viewMatrix, offset);
    }

    /** A perspective projection matching the display, column-major. */
    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        for (int i = 0; i < 16; i++) dest[offset + i] = 0f;
        dest[offset] = 2f * displayFocalLength / displayWidth;
        dest[offset + 5] = 2f * displayFocalLength / displayHeight;
        dest[offset + 10] = -(far + near) / (far - near);
        dest[offset + 11] = -1f;
        dest[offset + 14] = -2f * far * near / (far - near);
    }
}
