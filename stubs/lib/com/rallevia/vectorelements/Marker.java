// Stand-in for the map SDK (com.rallevia), which is not served: a point element drawn as its
// style's bitmap at its position.
package com.rallevia.vectorelements;

import com.rallevia.core.MapBounds;
import com.rallevia.core.MapPos;
import com.rallevia.styles.MarkerStyle;

public class Marker extends VectorElement {
  private final MapPos pos;
  private MarkerStyle style;

  public Marker(MapPos pos, MarkerStyle style) {
    this.pos = pos;
    this.style = style;
  }

  @Override
  public MapBounds getBounds() {
    return new MapBounds(pos, pos);
  }

  public synchronized MarkerStyle getStyle() {
    return style;
  }

  public synchronized void setStyle(MarkerStyle style) {
    this.style = style;
  }
}
