// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of BinaryData
// that the tree's wrappers call (geometry/WKBGeometryReader.java, geometry/WKBGeometryWriter.java).
// No job of the app creates one.
package com.rallevia.core;

public class BinaryData {
  private transient long swigCPtr;

  public BinaryData(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(BinaryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
