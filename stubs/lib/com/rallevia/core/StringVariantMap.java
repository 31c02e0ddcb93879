// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of StringVariantMap
// that the tree's wrappers call (services/CartoMapsService.java).
// No job of the app creates one.
package com.rallevia.core;

public class StringVariantMap {
  private transient long swigCPtr;

  public StringVariantMap(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVariantMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
