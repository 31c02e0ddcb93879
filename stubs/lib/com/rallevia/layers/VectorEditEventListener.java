// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of VectorEditEventListener
// that the tree's wrappers call (layers/EditableVectorLayer.java).
// No job of the app creates one.
package com.rallevia.layers;

public class VectorEditEventListener {
  private transient long swigCPtr;

  public VectorEditEventListener(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorEditEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static VectorEditEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new VectorEditEventListener(cPtr, cMemoryOwn);
  }
}
