// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of IntVector
// that the tree's wrappers call (services/CartoMapsService.java).
// No job of the app creates one.
package com.rallevia.core;

public class IntVector {
  private transient long swigCPtr;

  public IntVector(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
