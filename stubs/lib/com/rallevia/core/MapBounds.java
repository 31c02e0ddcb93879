// Stand-in for the map SDK (com.rallevia), which is not served: an axis-aligned box of two map
// positions. Java-made bounds have no native peer (getCPtr gives 0).
package com.rallevia.core;

public class MapBounds {
  private final MapPos min;
  private final MapPos max;

  public MapBounds(MapPos min, MapPos max) {
    this.min = new MapPos(Math.min(min.getX(), max.getX()), Math.min(min.getY(), max.getY()), Math.min(min.getZ(), max.getZ()));
    this.max = new MapPos(Math.max(min.getX(), max.getX()), Math.max(min.getY(), max.getY()), Math.max(min.getZ(), max.getZ()));
  }

  public static long getCPtr(MapBounds obj) {
    return 0;
  }

  public MapPos getMin() {
    return min;
  }

  public MapPos getMax() {
    return max;
  }

  public MapPos getCenter() {
    return new MapPos((min.getX() + max.getX()) / 2, (min.getY() + max.getY()) / 2, (min.getZ() + max.getZ()) / 2);
  }

  @Override
  public String toString() {
    return "MapBounds [min=" + min + ", max=" + max + "]";
  }
}
