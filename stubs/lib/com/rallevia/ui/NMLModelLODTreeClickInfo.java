// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of NMLModelLODTreeClickInfo
// that the tree's wrappers call (layers/NMLModelLODTreeEventListener.java).
// No job of the app creates one.
package com.rallevia.ui;

public class NMLModelLODTreeClickInfo {
  private transient long swigCPtr;

  public NMLModelLODTreeClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModelLODTreeClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
