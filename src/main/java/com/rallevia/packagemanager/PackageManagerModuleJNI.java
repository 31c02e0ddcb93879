/*
 * Declares the native entry points of PackageManager and has no Java logic of its own. Each
 * instance method takes the native manager pointer and its Java wrapper first. Object arguments
 * such as bounds, positions, projections and listeners are also passed as a pointer plus a
 * wrapper. Methods that return long hand back native pointers, which the caller wraps.
 */
package com.rallevia.packagemanager;

import com.rallevia.core.MapBounds;
import com.rallevia.core.MapPos;
import com.rallevia.projections.Projection;
import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class PackageManagerModuleJNI {
  /**
   * Takes four strings and returns the pointer of a new native manager.
   */
  public final static native long new_PackageManager(String jarg1, String jarg2, String jarg3, String jarg4);
  public final static native void delete_PackageManager(long jarg1);
  public final static native void PackageManager_stop(long jarg1, PackageManager jarg1_, boolean jarg2);
  public final static native boolean PackageManager_start(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getServerPackageListMetaInfo(long jarg1, PackageManager jarg1_);
  public final static native boolean PackageManager_startPackageListDownload(long jarg1, PackageManager jarg1_);
  public final static native int PackageManager_getServerPackageListAge(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getServerPackages(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getServerPackage(long jarg1, PackageManager jarg1_, String jarg2);
  /**
   * The listener is sent as its native pointer and its wrapper, matching
   * PackageManagerListener.getCPtr, which gives 0 for null.
   */
  public final static native void PackageManager_setPackageManagerListener(long jarg1, PackageManager jarg1_, long jarg2, PackageManagerListener jarg2_);
  /**
   * Returns a raw listener pointer. PackageManagerListener.swigCreatePolymorphicInstance can turn
   * it back into a wrapper, returning the connected Java object when one exists.
   */
  public final static native long PackageManager_getPackageManagerListener(long jarg1, PackageManager jarg1_);
  public final static native boolean PackageManager_startPackageDownload(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native void PackageManager_cancelPackageTasks(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native void PackageManager_setPackagePriority(long jarg1, PackageManager jarg1_, String jarg2, int jarg3);
  /**
   * The bounds and the projection each arrive as a pointer plus a wrapper, with an int between
   * them.
   */
  public final static native boolean PackageManager_isAreaDownloaded(long jarg1, PackageManager jarg1_, long jarg2, MapBounds jarg2_, int jarg3, long jarg4, Projection jarg4_);
  public final static native long PackageManager_getLocalPackages(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getLocalPackage(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native boolean PackageManager_startPackageImport(long jarg1, PackageManager jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native boolean PackageManager_startPackageRemove(long jarg1, PackageManager jarg1_, String jarg2);
  /**
   * Looks up a local package's status by string id and int version and returns a native pointer.
   */
  public final static native long PackageManager_getLocalPackageStatus(long jarg1, PackageManager jarg1_, String jarg2, int jarg3);
  public final static native long PackageManager_suggestPackages(long jarg1, PackageManager jarg1_, long jarg2, MapPos jarg2_, long jarg3, Projection jarg3_);
  public final static native String PackageManager_swigGetClassName(long jarg1, PackageManager jarg1_);
  public final static native Object PackageManager_swigGetDirectorObject(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_swigGetRawPtr(long jarg1, PackageManager jarg1_);
}
