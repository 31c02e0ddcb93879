// Stand-in for the map SDK (com.rallevia), which is not served: base of the base-map tile layers
// (and of the tree's layers/CartoOfflineVectorTileLayer.java). The stand-in renders no tiles: a
// layer's tiles count as loaded each time the map view shows a new view, and again after refresh().
package com.rallevia.layers;

import android.os.Handler;
import android.os.Looper;

public class CartoVectorTileLayer extends Layer {
  private TileLoadListener tileLoadListener;
  private boolean preloading;

  public CartoVectorTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public synchronized void setTileLoadListener(TileLoadListener listener) {
    tileLoadListener = listener;
  }

  public synchronized boolean isPreloading() {
    return preloading;
  }

  public synchronized void setPreloading(boolean preloading) {
    this.preloading = preloading;
  }

  /**
   * Drops the cached tiles and loads them again; the listener hears of it on the main thread.
   */
  public void refresh() {
    new Handler(Looper.getMainLooper()).post(this::visibleTilesLoaded);
  }

  /**
   * Called by the map view once it has shown this layer for a new view. (There is deliberately no
   * getTileLoadListener: inside CartoMapView's `apply { setTileLoadListener(tileLoadListener) }` it
   * would take the place of the view's own listener.)
   */
  public void visibleTilesLoaded() {
    TileLoadListener listener;
    synchronized (this) {
      listener = tileLoadListener;
    }
    if (listener != null) {
      listener.onVisibleTilesLoaded();
    }
  }
}
