// Stand-in for ARCore's Anchor (com.google.ar:core is replaced by this device stand-in): a fixed pose
// attached to a trackable. It follows the trackable's tracking state until it is detached.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;
    private final Trackable trackable;
    private boolean detached;

    Anchor(Pose pose, Trackable trackable) {
        this.pose = pose;
        this.trackable = trackable;
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return detached ? TrackingState.STOPPED : trackable.getTrackingState();
    }

    public void detach() {
        detached = true;
    }
}
