// Stand-in for the map SDK (com.rallevia), which is not served: the immutable look of a marker,
// made by MarkerStyleBuilder.
package com.rallevia.styles;

import com.rallevia.graphics.Bitmap;

public class MarkerStyle {
  private final Bitmap bitmap;
  private final float size;
  private final float anchorPointX;
  private final float anchorPointY;
  private final int placementPriority;

  MarkerStyle(Bitmap bitmap, float size, float anchorPointX, float anchorPointY, int placementPriority) {
    this.bitmap = bitmap;
    this.size = size;
    this.anchorPointX = anchorPointX;
    this.anchorPointY = anchorPointY;
    this.placementPriority = placementPriority;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  /**
   * Width in density-independent pixels; a value below 0 means the bitmap's own width.
   */
  public float getSize() {
    return size;
  }

  /**
   * -1 puts the left edge of the bitmap on the position, 0 the centre, 1 the right edge.
   */
  public float getAnchorPointX() {
    return anchorPointX;
  }

  /**
   * -1 puts the bottom edge of the bitmap on the position, 0 the centre, 1 the top edge.
   */
  public float getAnchorPointY() {
    return anchorPointY;
  }

  /**
   * Markers with a higher priority are drawn above, and hit first by clicks.
   */
  public int getPlacementPriority() {
    return placementPriority;
  }
}
