// Stand-in for ARCore's CameraConfig (com.google.ar:core is replaced by this device stand-in): one
// camera setup the device stand-in offers, the CPU image size, the GPU texture size and the frame
// rate of a camera.
package com.google.ar.core;

import android.util.Range;
import android.util.Size;

public class CameraConfig {
    public enum FacingDirection {
        BACK,
        FRONT
    }

    public enum TargetFps {
        TARGET_FPS_30,
        TARGET_FPS_60
    }

    private final String cameraId;
    private final FacingDirection facingDirection;
    private final Size imageSize;
    private final Size textureSize;
    private final Range<Integer> fpsRange;

    CameraConfig(String cameraId, FacingDirection facingDirection, Size imageSize, Size textureSize, int fps) {
        this.cameraId = cameraId;
        this.facingDirection = facingDirection;
        this.imageSize = imageSize;
        this.textureSize = textureSize;
        this.fpsRange = new Range<>(fps, fps);
    }

    public String getCameraId() {
        return cameraId;
    }

    public FacingDirection getFacingDirection() {
        return facingDirection;
    }

    public Size getImageSize() {
        return imageSize;
    }

    public Size getTextureSize() {
        return textureSize;
    }

    public Range<Integer> getFpsRange() {
        return fpsRange;
    }

    TargetFps targetFps() {
        return fpsRange.getUpper() > 30 ? TargetFps.TARGET_FPS_60 : TargetFps.TARGET_FPS_30;
    }
}
