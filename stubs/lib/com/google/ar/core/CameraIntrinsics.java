// Stand-in for ARCore's CameraIntrinsics (com.google.ar:core is replaced by this device stand-in):
// the pinhole model of the device stand-in's camera image, in pixels.
package com.google.ar.core;

public class CameraIntrinsics {
    private final float[] focalLength;
    private final float[] principalPoint;
    private final int[] imageDimensions;

    CameraIntrinsics(float focalLength, int width, int height) {
        this.focalLength = new float[] {focalLength, focalLength};
        this.principalPoint = new float[] {width / 2f, height / 2f};
        this.imageDimensions = new int[] {width, height};
    }

    public float[] getFocalLength() {
        return focalLength.clone();
    }

    public float[] getPrincipalPoint() {
        return principalPoint.clone();
    }

    public int[] getImageDimensions() {
        return imageDimensions.clone();
    }
}
