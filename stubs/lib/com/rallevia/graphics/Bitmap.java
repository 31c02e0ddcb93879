// Stand-in for the map SDK (com.rallevia), which is not served: the SDK's own bitmap, a copy of
// the pixels (ARGB) of the image it was made from.
package com.rallevia.graphics;

public class Bitmap {
  private final int[] pixels;
  private final int width;
  private final int height;

  public Bitmap(int[] pixels, int width, int height) {
    this.pixels = pixels;
    this.width = width;
    this.height = height;
  }

  public long getWidth() {
    return width;
  }

  public long getHeight() {
    return height;
  }

  public int[] getPixels() {
    return pixels;
  }
}
