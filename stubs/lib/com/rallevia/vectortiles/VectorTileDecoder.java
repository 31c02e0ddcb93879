// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of VectorTileDecoder
// that the tree's wrappers call (search/VectorTileSearchService.java).
// No job of the app creates one.
package com.rallevia.vectortiles;

public class VectorTileDecoder {
  private transient long swigCPtr;

  public VectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static VectorTileDecoder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new VectorTileDecoder(cPtr, cMemoryOwn);
  }
}
