// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of MultiPolygonGeometry
// that the tree's wrappers call (packagemanager/PackageTileMask.java).
// No job of the app creates one.
package com.rallevia.geometry;

public class MultiPolygonGeometry extends Geometry {
  public MultiPolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static MultiPolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new MultiPolygonGeometry(cPtr, cMemoryOwn);
  }
}
