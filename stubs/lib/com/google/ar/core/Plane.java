// Stand-in for ARCore's Plane (com.google.ar:core is replaced by this device stand-in): the device
// stand-in sees one horizontal, upward-facing plane, the floor at world height 0, once plane finding
// includes horizontal planes and the session has produced a frame.
package com.google.ar.core;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Plane implements Trackable {
    public enum Type {
        HORIZONTAL_UPWARD_FACING,
        HORIZONTAL_DOWNWARD_FACING,
        VERTICAL
    }

    private final Session session;
    private final Pose centerPose;
    private final float extentX;
    private final float extentZ;
    /** Boundary in the plane's local x-z coordinates, counter-clockwise seen from above. */
    private final float[] polygon;
    private final List<Anchor> anchors = new ArrayList<>();

    Plane(Session session, Pose centerPose, float extentX, float extentZ) {
        this.session = session;
        this.centerPose = centerPose;
        this.extentX = extentX;
        this.extentZ = extentZ;
        float hx = extentX / 2f, hz = extentZ / 2f;
        this.polygon = new float[] {-hx, -hz, -hx, hz, hx, hz, hx, -hz};
    }

    public Type getType() {
        return Type.HORIZONTAL_UPWARD_FACING;
    }

    /** The plane that replaced this one; the stand-in's plane is never merged. */
    public Plane getSubsumedBy() {
        return null;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public float getExtentX() {
        return extentX;
    }

    public float getExtentZ() {
        return extentZ;
    }

    public FloatBuffer getPolygon() {
        return FloatBuffer.wrap(polygon.clone());
    }

    public boolean isPoseInExtents(Pose pose) {
        float[] local = centerPose.inverse().transformPoint(pose.getTranslation());
        return Math.abs(local[0]) <= extentX / 2f && Math.abs(local[2]) <= extentZ / 2f;
    }

    /** Whether the pose, projected onto the plane, lies inside the plane's polygon. */
    public boolean isPoseInPolygon(Pose pose) {
        float[] local = centerPose.inverse().transformPoint(pose.getTranslation());
        float x = local[0], z = local[2];
        boolean inside = false;
        int n = polygon.length / 2;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            float xi = polygon[2 * i], zi = polygon[2 * i + 1];
            float xj = polygon[2 * j], zj = polygon[2 * j + 1];
            if ((zi > z) != (zj > z) && x < (xj - xi) * (z - zi) / (zj - zi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public TrackingState getTrackingState() {
        return session.planeTrackingState();
    }

    @Override
    public Anchor createAnchor(Pose pose) {
        if (getTrackingState() != TrackingState.TRACKING) {
            throw new IllegalStateException("Plane is not tracking");
        }
        Anchor anchor = new Anchor(pose, this);
        anchors.add(anchor);
        return anchor;
    }

    @Override
    public Collection<Anchor> getAnchors() {
        List<Anchor> attached = new ArrayList<>();
        for (Anchor anchor : anchors) {
            if (anchor.getTrackingState() != TrackingState.STOPPED) attached.add(anchor);
        }
        return attached;
    }
}
