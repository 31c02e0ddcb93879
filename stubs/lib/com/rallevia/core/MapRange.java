// Stand-in for the map SDK (com.rallevia), which is not served: a closed range of floats (zoom or
// tilt limits).
package com.rallevia.core;

public class MapRange {
  private final float min;
  private final float max;

  public MapRange(float min, float max) {
    this.min = min;
    this.max = max;
  }

  public float getMin() {
    return min;
  }

  public float getMax() {
    return max;
  }
}
