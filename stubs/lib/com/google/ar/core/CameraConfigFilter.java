// Stand-in for ARCore's CameraConfigFilter (com.google.ar:core is replaced by this device stand-in):
// which of the session's camera configs Session.getSupportedCameraConfigs returns. By default the
// back camera at any frame rate.
package com.google.ar.core;

import java.util.EnumSet;

public class CameraConfigFilter {
    private CameraConfig.FacingDirection facingDirection = CameraConfig.FacingDirection.BACK;
    private EnumSet<CameraConfig.TargetFps> targetFps = EnumSet.allOf(CameraConfig.TargetFps.class);

    public CameraConfigFilter(Session session) {
        if (session == null) throw new IllegalArgumentException("session is null");
    }

    public CameraConfigFilter setFacingDirection(CameraConfig.FacingDirection facingDirection) {
        this.facingDirection = facingDirection;
        return this;
    }

    public CameraConfig.FacingDirection getFacingDirection() {
        return facingDirection;
    }

    public CameraConfigFilter setTargetFps(EnumSet<CameraConfig.TargetFps> targetFps) {
        this.targetFps = EnumSet.copyOf(targetFps);
        return this;
    }

    public EnumSet<CameraConfig.TargetFps> getTargetFps() {
        return EnumSet.copyOf(targetFps);
    }

    boolean accepts(CameraConfig config) {
        return config.getFacingDirection() == facingDirection && targetFps.contains(config.targetFps());
    }
}
