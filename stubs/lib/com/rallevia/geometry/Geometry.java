// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of Geometry
// that the tree's wrappers call (geometry/WKB*.java, geometry/WKT*.java, search/SearchRequest.java).
// No job of the app creates one.
package com.rallevia.geometry;

public class Geometry {
  private transient long swigCPtr;

  public Geometry(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static Geometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new Geometry(cPtr, cMemoryOwn);
  }
}
