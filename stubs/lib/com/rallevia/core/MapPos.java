// Stand-in for the map SDK (com.rallevia), which is not served: a map position (x, y, z) in the
// units of a projection. Java-made positions have no native peer (getCPtr gives 0).
package com.rallevia.core;

public class MapPos {
  private transient long swigCPtr;
  private final double x;
  private final double y;
  private final double z;

  public MapPos(long cPtr, boolean cMemoryOwn) {
    this(0, 0, 0);
    swigCPtr = cPtr;
  }

  public MapPos(double x, double y) {
    this(x, y, 0);
  }

  public MapPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public static long getCPtr(MapPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getZ() {
    return z;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof MapPos)) {
      return false;
    }
    MapPos other = (MapPos) obj;
    return x == other.x && y == other.y && z == other.z;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(x, y, z);
  }

  @Override
  public String toString() {
    return "MapPos [x=" + x + ", y=" + y + ", z=" + z + "]";
  }
}
