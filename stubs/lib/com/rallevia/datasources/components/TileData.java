// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of TileData
// that the tree's wrappers call (datasources/PackageManagerTileDataSource.java).
// No job of the app creates one.
package com.rallevia.datasources.components;

public class TileData {
  private transient long swigCPtr;

  public TileData(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
