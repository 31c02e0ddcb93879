// Stand-in for the map SDK (com.rallevia), which is not served: the base map styles that the app
// names.
package com.rallevia.layers;

public enum CartoBaseMapStyle {
  CARTO_BASEMAP_STYLE_POSITRON;

  public final int swigValue() {
    return ordinal();
  }
}
