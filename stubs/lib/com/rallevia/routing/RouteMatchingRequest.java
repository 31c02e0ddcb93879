// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of RouteMatchingRequest
// that the tree's wrappers call (routing/*RoutingService.java).
// No job of the app creates one.
package com.rallevia.routing;

public class RouteMatchingRequest {
  private transient long swigCPtr;

  public RouteMatchingRequest(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(RouteMatchingRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
