// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of RouteMatchingResult
// that the tree's wrappers call (routing/*RoutingService.java).
// No job of the app creates one.
package com.rallevia.routing;

public class RouteMatchingResult {
  private transient long swigCPtr;

  public RouteMatchingResult(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(RouteMatchingResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
