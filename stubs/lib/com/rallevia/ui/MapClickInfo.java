// Stand-in for the map SDK (com.rallevia), which is not served: a click on the map, with its kind
// and its position in the base projection.
package com.rallevia.ui;

import com.rallevia.core.MapPos;

public class MapClickInfo {
  private final ClickType clickType;
  private final MapPos clickPos;

  public MapClickInfo(ClickType clickType, MapPos clickPos) {
    this.clickType = clickType;
    this.clickPos = clickPos;
  }

  public ClickType getClickType() {
    return clickType;
  }

  public MapPos getClickPos() {
    return clickPos;
  }
}
