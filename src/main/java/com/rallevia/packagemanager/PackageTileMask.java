/*
 * Wraps a native tile mask and queries it through native calls: its maximum zoom level, its string
 * form, the status of a single tile, and a bounding polygon in a given projection. Integer and
 * pointer results are turned into enums and geometry wrappers here. As in the other wrappers,
 * ownership decides whether delete frees the native object, and equality is by native address.
 */
package com.rallevia.packagemanager;

import com.rallevia.core.MapTile;
import com.rallevia.geometry.MultiPolygonGeometry;
import com.rallevia.projections.Projection;

/**
 * The package tile mask. This class contains information about which map tiles
 * are included in the package.
 */
public class PackageTileMask {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PackageTileMask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageTileMaskModuleJNI.delete_PackageTileMask(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PackageTileMask)
      equal = ((PackageTileMask) obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }

  public MultiPolygonGeometry getBoundingPolygon(Projection projection) {
    // The projection is sent as a pointer plus a wrapper, so a null projection is sent as pointer
    // 0.
    long cPtr = PackageTileMaskModuleJNI.PackageTileMask_getBoundingPolygon(swigCPtr, this, Projection.getCPtr(projection), projection);
    // A 0 result means there is no polygon and gives null; otherwise the returned geometry owns
    // its native object.
    return (cPtr == 0) ? null : MultiPolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public static long getCPtr(PackageTileMask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int getMaxZoomLevel() {
    return PackageTileMaskModuleJNI.PackageTileMask_getMaxZoomLevel(swigCPtr, this);
  }

  public String getStringValue() {
    return PackageTileMaskModuleJNI.PackageTileMask_getStringValue(swigCPtr, this);
  }

  public PackageTileStatus getTileStatus(MapTile tile) {
    // The native status code maps through PackageTileStatus.swigToEnum: 0 is missing, 1 partial
    // and 2 full.
    return PackageTileStatus.swigToEnum(PackageTileMaskModuleJNI.PackageTileMask_getTileStatus(swigCPtr, this, MapTile.getCPtr(tile), tile));
  }

  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  public long swigGetRawPtr() {
    return PackageTileMaskModuleJNI.PackageTileMask_swigGetRawPtr(swigCPtr, this);
  }

}
