// Stand-in for the map SDK (com.rallevia), which is not served: the map view's listener. The
// stand-in view calls it on the main thread: onMapMoved and then onMapStable once per drawn frame
// whose focus or zoom differs from the last one, and onMapClicked for a click that no element
// listener consumed.
package com.rallevia.ui;

public class MapEventListener {
  public void onMapMoved() {
  }

  public void onMapStable() {
  }

  public void onMapClicked(MapClickInfo mapClickInfo) {
  }
}
