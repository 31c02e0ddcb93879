// Stand-in for the map SDK (com.rallevia), which is not served: the map view. It renders no map
// tiles: it is a plain Android view that keeps the layers, the focus position and the zoom set on
// it, converts between screen and map positions (Web Mercator, seen from straight above), draws the
// markers of its vector layers on a plain background, pans on drag and reports clicks to element
// and map listeners. Camera changes take effect at once (durations are ignored); the listener and
// the tile layers hear of them in the next frame, posted to the main thread. Licence registration
// always refuses.
package com.rallevia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.rallevia.components.Layers;
import com.rallevia.components.Options;
import com.rallevia.core.MapBounds;
import com.rallevia.core.MapPos;
import com.rallevia.core.MapRange;
import com.rallevia.core.ScreenBounds;
import com.rallevia.core.ScreenPos;
import com.rallevia.datasources.LocalVectorDataSource;
import com.rallevia.layers.CartoVectorTileLayer;
import com.rallevia.layers.Layer;
import com.rallevia.layers.VectorElementEventListener;
import com.rallevia.layers.VectorLayer;
import com.rallevia.styles.MarkerStyle;
import com.rallevia.utils.BitmapUtils;
import com.rallevia.utils.Log;
import com.rallevia.vectorelements.Marker;
import com.rallevia.vectorelements.VectorElementVector;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.microedition.khronos.opengles.GL10;

public class TextureMapView extends View {
  /** Width of the Web Mercator world in metres; at zoom 0 it spans 256 density-independent pixels. */
  private static final double WORLD_SIZE = 2 * Math.PI * 6378137.0;
  /** Drawn where the real view would draw the base map. */
  private static final int BACKGROUND_COLOR = 0xFFEDEAE2;

  static {
    // The SDK's native library backs the package manager (packagemanager/*ModuleJNI.java).
    try {
      System.loadLibrary("rallevia_mobile_sdk");
    } catch (UnsatisfiedLinkError e) {
      Log.error("Native library rallevia_mobile_sdk not loaded: " + e.getMessage());
    }
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Options options = new Options(this::onOptionsChanged);
  private final Layers layers = new Layers(this::onLayersChanged);
  private MapPos focusPos = new MapPos(0, 0);
  private float zoom;
  private MapEventListener mapEventListener;

  private boolean framePosted;
  private boolean tilesDirty;
  private MapPos frameFocusPos;
  private float frameZoom;

  private float downX;
  private float downY;
  private float lastX;
  private float lastY;
  private boolean dragging;

  public TextureMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * No licence server can be reached to check a key, so every registration is refused.
   */
  public static boolean registerLicense(String licenseKey, Context context) {
    Log.error("License registration refused");
    return false;
  }

  public Layers getLayers() {
    return layers;
  }

  public Options getOptions() {
    return options;
  }

  public synchronized MapPos getFocusPos() {
    return focusPos;
  }

  public void setFocusPos(MapPos pos, float durationSeconds) {
    synchronized (this) {
      focusPos = clampFocus(pos);
    }
    requestFrame();
  }

  public synchronized float getZoom() {
    return zoom;
  }

  public void setZoom(float zoom, float durationSeconds) {
    synchronized (this) {
      this.zoom = clampZoom(zoom);
    }
    requestFrame();
  }

  public synchronized MapEventListener getMapEventListener() {
    return mapEventListener;
  }

  public synchronized void setMapEventListener(MapEventListener listener) {
    mapEventListener = listener;
  }

  /**
   * Nothing is animated or loaded in the background, so there is no task to cancel.
   */
  public void cancelAllTasks() {
  }

  /**
   * Sets the zoom and focus so that mapBounds fills screenBounds, centre on centre.
   */
  public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenBounds, boolean integerZoom, float durationSeconds) {
    synchronized (this) {
      double screenWidth = Math.abs(screenBounds.getMax().getX() - screenBounds.getMin().getX());
      double screenHeight = Math.abs(screenBounds.getMax().getY() - screenBounds.getMin().getY());
      double mapWidth = mapBounds.getMax().getX() - mapBounds.getMin().getX();
      double mapHeight = mapBounds.getMax().getY() - mapBounds.getMin().getY();
      float newZoom = zoom;
      if (screenWidth > 0 && screenHeight > 0 && (mapWidth > 0 || mapHeight > 0)) {
        double metersPerPixel = Math.max(mapWidth / screenWidth, mapHeight / screenHeight);
        newZoom = (float) (Math.log(WORLD_SIZE / (256 * density() * metersPerPixel)) / Math.log(2));
        if (integerZoom) {
          newZoom = (float) Math.floor(newZoom);
        }
      }
      zoom = clampZoom(newZoom);
      double metersPerPixel = metersPerPixel();
      ScreenPos focusPoint = focusPoint();
      float centerX = (screenBounds.getMin().getX() + screenBounds.getMax().getX()) / 2;
      float centerY = (screenBounds.getMin().getY() + screenBounds.getMax().getY()) / 2;
      MapPos center = mapBounds.getCenter();
      focusPos = clampFocus(new MapPos(center.getX() - (centerX - focusPoint.getX()) * metersPerPixel,
          center.getY() + (centerY - focusPoint.getY()) * metersPerPixel));
    }
    requestFrame();
  }

  public synchronized MapPos screenToMap(ScreenPos screenPos) {
    double metersPerPixel = metersPerPixel();
    ScreenPos focusPoint = focusPoint();
    return new MapPos(focusPos.getX() + (screenPos.getX() - focusPoint.getX()) * metersPerPixel,
        focusPos.getY() - (screenPos.getY() - focusPoint.getY()) * metersPerPixel);
  }

  private synchronized ScreenPos mapToScreen(MapPos mapPos) {
    double metersPerPixel = metersPerPixel();
    ScreenPos focusPoint = focusPoint();
    return new ScreenPos((float) (focusPoint.getX() + (mapPos.getX() - focusPos.getX()) / metersPerPixel),
        (float) (focusPoint.getY() - (mapPos.getY() - focusPos.getY()) / metersPerPixel));
  }

  /**
   * Called when the drawing surface gets a new size; the view is drawn only while it is not empty.
   */
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    requestFrame();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    onSurfaceChanged(null, w, h);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(BACKGROUND_COLOR);
    for (Layer layer : layerSnapshot()) {
      if (layer instanceof VectorLayer && isShownAtZoom(layer)) {
        for (Marker marker : markersOf((VectorLayer) layer)) {
          RectF rect = markerRect(marker);
          if (rect != null) {
            canvas.drawBitmap(BitmapUtils.createAndroidBitmapFromBitmap(marker.getStyle().getBitmap()), null, rect, null);
          }
        }
      }
    }
  }

  /**
   * A drag pans the map; a press released without dragging is a click, long once held for the
   * long-press timeout.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = lastX = x;
        downY = lastY = y;
        dragging = false;
        return true;
      case MotionEvent.ACTION_MOVE:
        if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
          dragging = true;
        }
        if (dragging) {
          double metersPerPixel;
          MapPos pos;
          synchronized (this) {
            metersPerPixel = metersPerPixel();
            pos = focusPos;
          }
          setFocusPos(new MapPos(pos.getX() - (x - lastX) * metersPerPixel, pos.getY() + (y - lastY) * metersPerPixel), 0);
        }
        lastX = x;
        lastY = y;
        return true;
      case MotionEvent.ACTION_UP:
        if (!dragging) {
          boolean longClick = event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
          click(new ScreenPos(x, y), longClick ? ClickType.CLICK_TYPE_LONG : ClickType.CLICK_TYPE_SINGLE);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  /**
   * The topmost marker under the point goes to its layer's listener first; the map listener gets
   * the click unless an element listener consumed it.
   */
  private void click(ScreenPos screenPos, ClickType clickType) {
    List<Layer> snapshot = layerSnapshot();
    for (int i = snapshot.size() - 1; i >= 0; i--) {
      Layer layer = snapshot.get(i);
      if (!(layer instanceof VectorLayer) || !isShownAtZoom(layer)) {
        continue;
      }
      VectorElementEventListener listener = ((VectorLayer) layer).getVectorElementEventListener();
      if (listener == null) {
        continue;
      }
      List<Marker> markers = markersOf((VectorLayer) layer);
      for (int j = markers.size() - 1; j >= 0; j--) {
        RectF rect = markerRect(markers.get(j));
        if (rect != null && rect.contains(screenPos.getX(), screenPos.getY())
            && listener.onVectorElementClicked(new VectorElementClickInfo(markers.get(j)))) {
          return;
        }
      }
    }
    MapEventListener listener = getMapEventListener();
    if (listener != null) {
      listener.onMapClicked(new MapClickInfo(clickType, screenToMap(screenPos)));
    }
  }

  private void onOptionsChanged() {
    synchronized (this) {
      zoom = clampZoom(zoom);
      focusPos = clampFocus(focusPos);
    }
    requestFrame();
  }

  private void onLayersChanged() {
    synchronized (this) {
      tilesDirty = true;
    }
    requestFrame();
  }

  private void requestFrame() {
    synchronized (this) {
      if (framePosted) {
        return;
      }
      framePosted = true;
    }
    mainHandler.post(this::renderFrame);
  }

  /**
   * Stands for the renderer's frame: reports a changed view to the listener and counts the tiles
   * of the tile layers as loaded.
   */
  private void renderFrame() {
    boolean moved;
    boolean tilesLoaded;
    MapEventListener listener;
    synchronized (this) {
      framePosted = false;
      if (getWidth() == 0 || getHeight() == 0) {
        return;
      }
      moved = frameFocusPos == null || !frameFocusPos.equals(focusPos) || frameZoom != zoom;
      frameFocusPos = focusPos;
      frameZoom = zoom;
      tilesLoaded = moved || tilesDirty;
      tilesDirty = false;
      listener = mapEventListener;
    }
    if (moved && listener != null) {
      listener.onMapMoved();
    }
    if (tilesLoaded) {
      for (Layer layer : layerSnapshot()) {
        if (layer instanceof CartoVectorTileLayer) {
          ((CartoVectorTileLayer) layer).visibleTilesLoaded();
        }
      }
    }
    if (moved && listener != null) {
      listener.onMapStable();
    }
    invalidate();
  }

  private List<Layer> layerSnapshot() {
    List<Layer> snapshot = new ArrayList<>();
    synchronized (layers) {
      for (int i = 0; i < layers.count(); i++) {
        snapshot.add(layers.get(i));
      }
    }
    return snapshot;
  }

  private boolean isShownAtZoom(Layer layer) {
    MapRange range = layer.getVisibleZoomRange();
    float currentZoom = getZoom();
    return currentZoom >= range.getMin() && currentZoom <= range.getMax();
  }

  /**
   * The markers of a layer in drawing order: by placement priority, then in the order added.
   */
  private static List<Marker> markersOf(VectorLayer layer) {
    List<Marker> markers = new ArrayList<>();
    if (layer.getDataSource() instanceof LocalVectorDataSource) {
      VectorElementVector all = ((LocalVectorDataSource) layer.getDataSource()).getAll();
      for (int i = 0; i < all.size(); i++) {
        if (all.get(i) instanceof Marker && ((Marker) all.get(i)).getStyle() != null) {
          markers.add((Marker) all.get(i));
        }
      }
    }
    markers.sort(Comparator.comparingInt(marker -> marker.getStyle().getPlacementPriority()));
    return markers;
  }

  /**
   * Where a marker's bitmap is drawn, or null when its style has no bitmap.
   */
  private RectF markerRect(Marker marker) {
    MarkerStyle style = marker.getStyle();
    if (style.getBitmap() == null || style.getBitmap().getWidth() == 0) {
      return null;
    }
    ScreenPos pos = mapToScreen(marker.getBounds().getCenter());
    float width = style.getSize() >= 0 ? style.getSize() * density() : style.getBitmap().getWidth();
    float height = width * style.getBitmap().getHeight() / style.getBitmap().getWidth();
    float left = pos.getX() - width / 2 - style.getAnchorPointX() * width / 2;
    float top = pos.getY() - height / 2 + style.getAnchorPointY() * height / 2;
    return new RectF(left, top, left + width, top + height);
  }

  private float clampZoom(float value) {
    MapRange range = options.getZoomRange();
    return Math.max(range.getMin(), Math.min(range.getMax(), value));
  }

  private MapPos clampFocus(MapPos pos) {
    MapBounds bounds = options.getPanBounds();
    return new MapPos(Math.max(bounds.getMin().getX(), Math.min(bounds.getMax().getX(), pos.getX())),
        Math.max(bounds.getMin().getY(), Math.min(bounds.getMax().getY(), pos.getY())), pos.getZ());
  }

  private ScreenPos focusPoint() {
    ScreenPos offset = options.getFocusPointOffset();
    return new ScreenPos(getWidth() / 2f + offset.getX(), getHeight() / 2f + offset.getY());
  }

  private double metersPerPixel() {
    return WORLD_SIZE / (256 * density() * Math.pow(2, zoom));
  }

  private float density() {
    return getResources().getDisplayMetrics().density;
  }
}
