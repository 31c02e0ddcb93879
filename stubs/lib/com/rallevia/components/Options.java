// Stand-in for the map SDK (com.rallevia), which is not served: the settings of a map view. The
// view keeps its zoom in zoomRange and its focus inside panBounds; focusPointOffset moves the focus
// point from the centre of the view, in pixels.
package com.rallevia.components;

import com.rallevia.core.MapBounds;
import com.rallevia.core.MapPos;
import com.rallevia.core.MapRange;
import com.rallevia.core.ScreenPos;
import com.rallevia.projections.Projection;

public class Options {
  /** Half the width of the Web Mercator world, in metres. */
  private static final double WORLD_HALF_SIZE = Math.PI * 6378137.0;

  private final Runnable onChange;
  private final Projection baseProjection = new Projection();
  private MapBounds panBounds = new MapBounds(new MapPos(-WORLD_HALF_SIZE, -WORLD_HALF_SIZE), new MapPos(WORLD_HALF_SIZE, WORLD_HALF_SIZE));
  private MapRange zoomRange = new MapRange(0, 24);
  private MapRange tiltRange = new MapRange(30, 90);
  private ScreenPos focusPointOffset = new ScreenPos(0, 0);

  /**
   * Made by the map view; onChange runs after each change.
   */
  public Options(Runnable onChange) {
    this.onChange = onChange;
  }

  public Projection getBaseProjection() {
    return baseProjection;
  }

  public synchronized MapBounds getPanBounds() {
    return panBounds;
  }

  public void setPanBounds(MapBounds panBounds) {
    synchronized (this) {
      this.panBounds = panBounds;
    }
    onChange.run();
  }

  public synchronized MapRange getZoomRange() {
    return zoomRange;
  }

  public void setZoomRange(MapRange zoomRange) {
    synchronized (this) {
      this.zoomRange = zoomRange;
    }
    onChange.run();
  }

  /**
   * The stand-in draws the map from straight above, so the tilt range is only kept.
   */
  public synchronized MapRange getTiltRange() {
    return tiltRange;
  }

  public synchronized void setTiltRange(MapRange tiltRange) {
    this.tiltRange = tiltRange;
  }

  public synchronized ScreenPos getFocusPointOffset() {
    return focusPointOffset;
  }

  public void setFocusPointOffset(ScreenPos focusPointOffset) {
    synchronized (this) {
      this.focusPointOffset = focusPointOffset;
    }
    onChange.run();
  }

  /**
   * The stand-in's world does not wrap around, so this setting has no effect.
   */
  public void setSeamlessPanning(boolean enabled) {
  }

  /**
   * The stand-in always keeps the focus inside the pan bounds, so this setting has no effect.
   */
  public void setRestrictedPanning(boolean enabled) {
  }

  /**
   * The stand-in has no rotation gesture, so this setting has no effect.
   */
  public void setRotatable(boolean rotatable) {
  }
}
