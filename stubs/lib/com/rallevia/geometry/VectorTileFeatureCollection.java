// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of VectorTileFeatureCollection
// that the tree's wrappers call (search/VectorTileSearchService.java).
// No job of the app creates one.
package com.rallevia.geometry;

public class VectorTileFeatureCollection extends FeatureCollection {
  public VectorTileFeatureCollection(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public static VectorTileFeatureCollection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new VectorTileFeatureCollection(cPtr, cMemoryOwn);
  }
}
