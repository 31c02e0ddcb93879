// Stand-in for the map SDK (com.rallevia), which is not served: the map's base projection, the
// spherical Web Mercator (EPSG:3857) that the SDK uses by default. Map units are metres at the
// equator; WGS84 positions hold longitude in x and latitude in y, in degrees.
package com.rallevia.projections;

import com.rallevia.core.MapPos;

public class Projection {
  private static final double EARTH_RADIUS = 6378137.0;
  /** Latitude at which the square Web Mercator world ends. */
  private static final double MAX_LATITUDE = 85.0511287798;

  private transient long swigCPtr;

  public Projection(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public Projection() {
  }

  public static long getCPtr(Projection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static Projection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new Projection(cPtr, cMemoryOwn);
  }

  public MapPos fromWgs84(MapPos wgs84Pos) {
    double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, wgs84Pos.getY()));
    double x = EARTH_RADIUS * Math.toRadians(wgs84Pos.getX());
    double y = EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    return new MapPos(x, y, wgs84Pos.getZ());
  }

  public MapPos toWgs84(MapPos mapPos) {
    double lon = Math.toDegrees(mapPos.getX() / EARTH_RADIUS);
    double lat = Math.toDegrees(2 * Math.atan(Math.exp(mapPos.getY() / EARTH_RADIUS)) - Math.PI / 2);
    return new MapPos(lon, lat, mapPos.getZ());
  }

  public MapPos fromLatLong(double lat, double lng) {
    return fromWgs84(new MapPos(lng, lat));
  }
}
