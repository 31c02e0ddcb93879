// Stand-in for the map SDK (com.rallevia), which is not served: a layer that shows the elements of
// a vector data source and reports clicks on them to its listener.
package com.rallevia.layers;

import com.rallevia.datasources.VectorDataSource;

public class VectorLayer extends Layer {
  private final VectorDataSource dataSource;
  private VectorElementEventListener vectorElementEventListener;

  public VectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    dataSource = null;
  }

  public VectorLayer(VectorDataSource dataSource) {
    super(0, false);
    this.dataSource = dataSource;
  }

  public VectorDataSource getDataSource() {
    return dataSource;
  }

  public synchronized VectorElementEventListener getVectorElementEventListener() {
    return vectorElementEventListener;
  }

  public synchronized void setVectorElementEventListener(VectorElementEventListener listener) {
    vectorElementEventListener = listener;
  }
}
