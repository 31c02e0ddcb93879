// Stand-in for ARCore's LightEstimate (com.google.ar:core is replaced by this device stand-in): the
// device stand-in reports neutral white light of the given average pixel intensity.
package com.google.ar.core;

public class LightEstimate {
    private final float pixelIntensity;

    LightEstimate(float pixelIntensity) {
        this.pixelIntensity = pixelIntensity;
    }

    public float getPixelIntensity() {
        return pixelIntensity;
    }

    /** Colour scaling for red, green and blue, then the average pixel intensity in gamma space. */
    public void getColorCorrection(float[] outColorCorrection, int offset) {
        outColorCorrection[offset] = 1f;
        outColorCorrection[offset + 1] = 1f;
        outColorCorrection[offset + 2] = 1f;
        outColorCorrection[offset + 3] = pixelIntensity;
    }
}
