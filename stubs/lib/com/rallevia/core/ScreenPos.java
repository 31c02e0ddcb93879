// Stand-in for the map SDK (com.rallevia), which is not served: a point on the map view in pixels,
// x to the right and y down from the top-left corner.
package com.rallevia.core;

public class ScreenPos {
  private final float x;
  private final float y;

  public ScreenPos(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
