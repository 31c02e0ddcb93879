// Stand-in for the map SDK's JNI module class of PackageTileMask, which is missing from the tree: the
// native entry points that PackageTileMask.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.packagemanager;

import com.rallevia.core.MapTile;
import com.rallevia.projections.Projection;

public class PackageTileMaskModuleJNI {
  public final static native long PackageTileMask_getBoundingPolygon(long jarg1, PackageTileMask jarg1_, long jarg2, Projection jarg2_);
  public final static native int PackageTileMask_getMaxZoomLevel(long jarg1, PackageTileMask jarg1_);
  public final static native String PackageTileMask_getStringValue(long jarg1, PackageTileMask jarg1_);
  public final static native int PackageTileMask_getTileStatus(long jarg1, PackageTileMask jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PackageTileMask_swigGetRawPtr(long jarg1, PackageTileMask jarg1_);
  public final static native void delete_PackageTileMask(long jarg1);
}
