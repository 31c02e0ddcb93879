// Stand-in for ARCore's Frame (com.google.ar:core is replaced by this device stand-in): one update of
// the session, with the camera's fixed pose and, once found, the floor plane. Hit tests cast a ray
// from the camera through a display point and report where it meets that plane.
package com.google.ar.core;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final long timestamp;
    private final Camera camera;
    private final Plane plane;
    private final boolean displayGeometryChanged;
    private final int displayWidth;
    private final int displayHeight;
    private final float displayFocalLength;
    private final LightEstimate lightEstimate;

    Frame(long timestamp, Camera camera, Plane plane, boolean displayGeometryChanged,
            int displayWidth, int displayHeight, float displayFocalLength, LightEstimate lightEstimate) {
        this.timestamp = timestamp;
        this.camera = camera;
        this.plane = plane;
        this.displayGeometryChanged = displayGeometryChanged;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.displayFocalLength = displayFocalLength;
        this.lightEstimate = lightEstimate;
    }

    public Camera getCamera() {
        return camera;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasDisplayGeometryChanged() {
        return displayGeometryChanged;
    }

    public LightEstimate getLightEstimate() {
        return lightEstimate;
    }

    /** Feature points on the plane, a 5 x 5 grid over its middle, or none before it is found. */
    public PointCloud acquirePointCloud() {
        if (plane == null) return new PointCloud(new float[0], timestamp);
        float[] points = new float[5 * 5 * 4];
        int i = 0;
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 5; col++) {
                float[] local = {(col - 2) * plane.getExtentX() / 8f, 0f, (row - 2) * plane.getExtentZ() / 8f};
                float[] world = plane.getCenterPose().transformPoint(local);
                points[i++] = world[0];
                points[i++] = world[1];
                points[i++] = world[2];
                points[i++] = 0.9f;
            }
        }
        return new PointCloud(points, timestamp);
    }

    /**
     * Hits for the display point (x, y) in pixels: at most one, on the plane, when the ray from the
     * camera through that point goes down to it. Whether the hit lies inside the plane's polygon is
     * left to the caller, as with ARCore.
     */
    public List<HitResult> hitTest(float xPx, float yPx) {
        if (plane == null || camera.getTrackingState() != TrackingState.TRACKING) {
            return Collections.emptyList();
        }
        Pose cameraPose = camera.getPose();
        // Camera space: x right, y up, looking down -z.
        float[] ray = cameraPose.rotateVector(new float[] {
                (xPx - displayWidth / 2f) / displayFocalLength,
                -(yPx - displayHeight / 2f) / displayFocalLength,
                -1f});
        Pose planePose = plane.getCenterPose();
        float[] normal = planePose.rotateVector(new float[] {0f, 1f, 0f});
        float[] origin = cameraPose.getTranslation();
        float[] center = planePose.getTranslation();
        float denominator = normal[0] * ray[0] + normal[1] * ray[1] + normal[2] * ray[2];
        if (denominator >= 0f) return Collections.emptyList();
        float t = (normal[0] * (center[0] - origin[0]) + normal[1] * (center[1] - origin[1])
                + normal[2] * (center[2] - origin[2])) / denominator;
        if (t <= 0f) return Collections.emptyList();
        float[] hit = {origin[0] + t * ray[0], origin[1] + t * ray[1], origin[2] + t * ray[2]};
        float length = (float) Math.sqrt(ray[0] * ray[0] + ray[1] * ray[1] + ray[2] * ray[2]);
        Pose hitPose = new Pose(hit, new float[] {planePose.qx(), planePose.qy(), planePose.qz(), planePose.qw()});
        List<HitResult> hits = new ArrayList<>();
        hits.add(new HitResult(hitPose, t * length, plane));
        return hits;
    }

    /**
     * Converts (x, y) pairs between the display's normalized device coordinates and the camera
     * image's normalized texture coordinates. This device's camera image is upright on the display,
     * so the two differ only in range and in the direction of y.
     */
    public void transformCoordinates2d(Coordinates2d inputType, FloatBuffer input, Coordinates2d outputType, FloatBuffer output) {
        for (int i = 0; i + 1 < input.limit(); i += 2) {
            float x = input.get(i);
            float y = input.get(i + 1);
            if (inputType == Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES) {
                x = (x + 1f) / 2f;
                y = (1f - y) / 2f;
            }
            if (outputType == Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES) {
                x = x * 2f - 1f;
                y = 1f - y * 2f;
            }
            output.put(i, x);
            output.put(i + 1, y);
        }
    }
}
