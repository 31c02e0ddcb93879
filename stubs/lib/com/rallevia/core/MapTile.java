// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of MapTile
// that the tree's wrappers call (datasources/PackageManagerTileDataSource.java, packagemanager/PackageTileMask.java).
// No job of the app creates one.
package com.rallevia.core;

public class MapTile {
  private transient long swigCPtr;

  public MapTile(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
