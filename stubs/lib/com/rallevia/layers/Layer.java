// Stand-in for the map SDK (com.rallevia), which is not served: base of the map layers, with the
// zoom range in which a layer is shown. Java-made layers have no native peer.
package com.rallevia.layers;

import com.rallevia.core.MapRange;

public class Layer {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private MapRange visibleZoomRange = new MapRange(0, Float.POSITIVE_INFINITY);

  public Layer(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public synchronized MapRange getVisibleZoomRange() {
    return visibleZoomRange;
  }

  public synchronized void setVisibleZoomRange(MapRange range) {
    visibleZoomRange = range;
  }
}
