// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of LayerVector
// that the tree's wrappers call (services/CartoMapsService.java).
// No job of the app creates one.
package com.rallevia.layers;

public class LayerVector {
  private transient long swigCPtr;

  public LayerVector(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }
}
