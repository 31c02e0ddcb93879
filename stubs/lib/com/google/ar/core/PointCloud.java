// Stand-in for ARCore's PointCloud (com.google.ar:core is replaced by this device stand-in): feature
// points as (x, y, z, confidence) in world space, here points spread over the detected plane.
package com.google.ar.core;

import java.io.Closeable;
import java.nio.FloatBuffer;

public class PointCloud implements Closeable {
    private final FloatBuffer points;
    private final long timestamp;
    private boolean released;

    PointCloud(float[] points, long timestamp) {
        this.points = FloatBuffer.wrap(points).asReadOnlyBuffer();
        this.timestamp = timestamp;
    }

    public FloatBuffer getPoints() {
        if (released) throw new IllegalStateException("PointCloud was released");
        return points.duplicate();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void release() {
        released = true;
    }

    @Override
    public void close() {
        release();
    }
}
