// Stand-in for the map SDK (com.rallevia), which is not served: collects the settings of a marker
// style. Without a bitmap the marker is not drawn.
package com.rallevia.styles;

import com.rallevia.graphics.Bitmap;

public class MarkerStyleBuilder {
  private Bitmap bitmap;
  private float size = -1;
  private float anchorPointX;
  private float anchorPointY;
  private int placementPriority;

  public Bitmap getBitmap() {
    return bitmap;
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public float getSize() {
    return size;
  }

  public void setSize(float size) {
    this.size = size;
  }

  public void setAnchorPoint(float x, float y) {
    anchorPointX = x;
    anchorPointY = y;
  }

  public int getPlacementPriority() {
    return placementPriority;
  }

  public void setPlacementPriority(int placementPriority) {
    this.placementPriority = placementPriority;
  }

  public MarkerStyle buildStyle() {
    return new MarkerStyle(bitmap, size, anchorPointX, anchorPointY, placementPriority);
  }
}
