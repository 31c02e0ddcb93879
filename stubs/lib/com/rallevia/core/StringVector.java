// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of StringVector
// that the tree's wrappers call (geocoding/GeocodingAddress.java, packagemanager/PackageInfo.java, services/CartoMapsService.java).
// No job of the app creates one.
package com.rallevia.core;

public class StringVector {
  private transient long swigCPtr;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
