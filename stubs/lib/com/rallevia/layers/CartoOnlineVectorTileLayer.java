// Stand-in for the map SDK (com.rallevia), which is not served: the online base-map layer in one of
// the SDK's styles. Its tile server cannot be reached here, so it draws no tiles.
package com.rallevia.layers;

public class CartoOnlineVectorTileLayer extends CartoVectorTileLayer {
  public CartoOnlineVectorTileLayer(CartoBaseMapStyle style) {
    super(0, false);
  }
}
