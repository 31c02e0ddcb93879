/*
 * Declares the native entry points used by PackageManagerTileDataSource, plus static callbacks
 * that native code invokes when a director-dispatched virtual call must run on the Java object.
 * Native methods take the raw address together with the Java wrapper. The callbacks convert in
 * both directions: incoming native addresses become owned wrappers, and Java results are reduced
 * to addresses with getCPtr. The static initializer calls swig_module_init when the class is first
 * loaded, before any callback can run.
 */
package com.rallevia.datasources;

import com.rallevia.core.MapBounds;
import com.rallevia.core.MapTile;
import com.rallevia.datasources.components.TileData;
import com.rallevia.packagemanager.PackageManager;
import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class PackageManagerTileDataSourceModuleJNI {
  public final static native void delete_PackageManagerTileDataSource(long jarg1);
  public final static native long new_PackageManagerTileDataSource(long jarg1, PackageManager jarg1_);
  public final static native String PackageManagerTileDataSource_swigGetClassName(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native Object PackageManagerTileDataSource_swigGetDirectorObject(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native long PackageManagerTileDataSource_swigGetRawPtr(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native long PackageManagerTileDataSource_getPackageManager(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native long PackageManagerTileDataSource_loadTile(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PackageManagerTileDataSource_SWIGSmartPtrUpcast(long jarg1);
  public final static native void PackageManagerTileDataSource_change_ownership(PackageManagerTileDataSource jarg1, long jarg1_, boolean jarg2);
  public final static native void PackageManagerTileDataSource_director_connect(PackageManagerTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);

  public static long SwigDirector_PackageManagerTileDataSource_getDataExtent(PackageManagerTileDataSource self) {
	  // The native caller receives the extent's raw address, and a null extent becomes 0 through
	  // getCPtr.
	  return MapBounds.getCPtr(self.getDataExtent());
  }

  public static int SwigDirector_PackageManagerTileDataSource_getMaxZoom(PackageManagerTileDataSource self) {
    return self.getMaxZoom();
  }

  public static int SwigDirector_PackageManagerTileDataSource_getMinZoom(PackageManagerTileDataSource self) {
    return self.getMinZoom();
  }

  public static long SwigDirector_PackageManagerTileDataSource_loadTile(PackageManagerTileDataSource self, long jarg1) {
    // The incoming tile address is wrapped with ownership true, so that MapTile wrapper frees it
    // when deleted or finalized. A null TileData from loadTile is returned as 0.
    return TileData.getCPtr(self.loadTile(new MapTile(jarg1, true)));
  }

  public static void SwigDirector_PackageManagerTileDataSource_notifyTilesChanged(PackageManagerTileDataSource self, boolean jarg1) {
    // Forwards the flag unchanged to whatever notifyTilesChanged the Java object's class provides.
    self.notifyTilesChanged(jarg1);
  }

  private final static native void swig_module_init();
  static {
    // Runs once per class load and must precede every native call declared above.
    swig_module_init();
  }
}
