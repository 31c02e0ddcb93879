// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of NMLModelLODTreeDataSource
// that the tree's wrappers call (layers/NMLModelLODTreeLayer.java).
// No job of the app creates one.
package com.rallevia.datasources;

public class NMLModelLODTreeDataSource {
  private transient long swigCPtr;

  public NMLModelLODTreeDataSource(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModelLODTreeDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static NMLModelLODTreeDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new NMLModelLODTreeDataSource(cPtr, cMemoryOwn);
  }
}
