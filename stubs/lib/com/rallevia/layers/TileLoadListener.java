// Stand-in for the map SDK (com.rallevia), which is not served: told when a tile layer has loaded
// the tiles of the current view.
package com.rallevia.layers;

public class TileLoadListener {
  public void onVisibleTilesLoaded() {
  }
}
