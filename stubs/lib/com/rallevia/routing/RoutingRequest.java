// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of RoutingRequest
// that the tree's wrappers call (routing/*RoutingService.java).
// No job of the app creates one.
package com.rallevia.routing;

public class RoutingRequest {
  private transient long swigCPtr;

  public RoutingRequest(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(RoutingRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
