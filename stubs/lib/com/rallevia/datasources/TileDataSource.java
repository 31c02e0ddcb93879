// Stand-in for the map SDK (com.rallevia), which is not served: the base of
// datasources/PackageManagerTileDataSource.java, with the members that its SWIG code calls. No job
// of the app creates a tile data source, so the zoom and extent queries stay native and the
// stand-in native library does not implement them.
package com.rallevia.datasources;

import com.rallevia.core.MapBounds;

public class TileDataSource {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public TileDataSource(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(TileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static TileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new TileDataSource(cPtr, cMemoryOwn);
  }

  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public native int getMinZoom();

  public native int getMaxZoom();

  public native MapBounds getDataExtent();

  public native void notifyTilesChanged(boolean removeTiles);
}
