// Stand-in for ARCore's Pose (com.google.ar:core is replaced by this device stand-in): a rigid
// transform, a translation and a unit rotation quaternion (x, y, z, w), from the local frame of an
// object to the world frame.
package com.google.ar.core;

import java.util.Locale;

public class Pose {
    public static final Pose IDENTITY = new Pose(new float[] {0f, 0f, 0f}, new float[] {0f, 0f, 0f, 1f});

    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = new float[] {translation[0], translation[1], translation[2]};
        float norm = (float) Math.sqrt(rotation[0] * rotation[0] + rotation[1] * rotation[1]
                + rotation[2] * rotation[2] + rotation[3] * rotation[3]);
        this.rotation = new float[] {rotation[0] / norm, rotation[1] / norm, rotation[2] / norm, rotation[3] / norm};
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(new float[] {tx, ty, tz}, new float[] {0f, 0f, 0f, 1f});
    }

    /** Returns this pose applied after {@code rhs}: points go through rhs first, then this pose. */
    public Pose compose(Pose rhs) {
        float[] t = rotateVector(rhs.translation);
        float[] a = rotation;
        float[] b = rhs.rotation;
        float[] q = {
                a[3] * b[0] + a[0] * b[3] + a[1] * b[2] - a[2] * b[1],
                a[3] * b[1] - a[0] * b[2] + a[1] * b[3] + a[2] * b[0],
                a[3] * b[2] + a[0] * b[1] - a[1] * b[0] + a[2] * b[3],
                a[3] * b[3] - a[0] * b[0] - a[1] * b[1] - a[2] * b[2]};
        return new Pose(new float[] {t[0] + translation[0], t[1] + translation[1], t[2] + translation[2]}, q);
    }

    public Pose inverse() {
        Pose conjugate = new Pose(new float[] {0f, 0f, 0f},
                new float[] {-rotation[0], -rotation[1], -rotation[2], rotation[3]});
        float[] t = conjugate.rotateVector(translation);
        return new Pose(new float[] {-t[0], -t[1], -t[2]}, conjugate.rotation);
    }

    /** Writes the pose as a column-major 4x4 matrix (OpenGL order) into dest at offset. */
    public void toMatrix(float[] dest, int offset) {
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        float[] m = {
                1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w), 0f,
                2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w), 0f,
                2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y), 0f,
                translation[0], translation[1], translation[2], 1f};
        System.arraycopy(m, 0, dest, offset, 16);
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }

    public float qx() {
        return rotation[0];
    }

    public float qy() {
        return rotation[1];
    }

    public float qz() {
        return rotation[2];
    }

    public float qw() {
        return rotation[3];
    }

    public float[] getTranslation() {
        return translation.clone();
    }

    public float[] rotateVector(float[] vectorIn) {
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        float vx = vectorIn[0], vy = vectorIn[1], vz = vectorIn[2];
        // v' = v + 2w (q x v) + 2 q x (q x v)
        float cx = y * vz - z * vy, cy = z * vx - x * vz, cz = x * vy - y * vx;
        float ccx = y * cz - z * cy, ccy = z * cx - x * cz, ccz = x * cy - y * cx;
        return new float[] {vx + 2 * (w * cx + ccx), vy + 2 * (w * cy + ccy), vz + 2 * (w * cz + ccz)};
    }

    public float[] transformPoint(float[] pointIn) {
        float[] p = rotateVector(pointIn);
        return new float[] {p[0] + translation[0], p[1] + translation[1], p[2] + translation[2]};
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "t:[x:%.3f, y:%.3f, z:%.3f], q:[x:%.2f, y:%.2f, z:%.2f, w:%.2f]",
                translation[0], translation[1], translation[2], rotation[0], rotation[1], rotation[2], rotation[3]);
    }
}
