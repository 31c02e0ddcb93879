// Stand-in for the map SDK (com.rallevia), which is not served: the ordered layers of a map view,
// the first drawn at the bottom. A layer is held once: adding or inserting it again moves it.
package com.rallevia.components;

import com.rallevia.layers.Layer;
import java.util.ArrayList;
import java.util.List;

public class Layers {
  private final List<Layer> layers = new ArrayList<>();
  private final Runnable onChange;

  /**
   * Made by the map view; onChange runs after each change.
   */
  public Layers(Runnable onChange) {
    this.onChange = onChange;
  }

  public void add(Layer layer) {
    synchronized (this) {
      layers.remove(layer);
      layers.add(layer);
    }
    onChange.run();
  }

  public void insert(int index, Layer layer) {
    synchronized (this) {
      layers.remove(layer);
      layers.add(Math.min(index, layers.size()), layer);
    }
    onChange.run();
  }

  public boolean remove(Layer layer) {
    boolean removed;
    synchronized (this) {
      removed = layers.remove(layer);
    }
    if (removed) {
      onChange.run();
    }
    return removed;
  }

  public synchronized int count() {
    return layers.size();
  }

  public synchronized Layer get(int index) {
    return layers.get(index);
  }
}
