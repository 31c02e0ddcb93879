// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of FeatureCollection
// that the tree's wrappers call (geocoding/GeocodingResult.java, routing/SGREOfflineRoutingService.java, search/*.java).
// No job of the app creates one.
package com.rallevia.geometry;

public class FeatureCollection {
  private transient long swigCPtr;

  public FeatureCollection(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(FeatureCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static FeatureCollection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new FeatureCollection(cPtr, cMemoryOwn);
  }
}
