// Stand-in for the map SDK (com.rallevia), which is not served: base of the data sources of a
// vector layer, in a projection. Java-made sources have no native peer (getCPtr gives 0).
package com.rallevia.datasources;

import com.rallevia.projections.Projection;

public class VectorDataSource {
  private transient long swigCPtr;
  private final Projection projection;

  public VectorDataSource(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    projection = null;
  }

  protected VectorDataSource(Projection projection) {
    this.projection = projection;
  }

  public static long getCPtr(VectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static VectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new VectorDataSource(cPtr, cMemoryOwn);
  }

  public Projection getProjection() {
    return projection;
  }
}
