/*
 * Holds the native entry points for PackageManagerListener, together with static forwarders that
 * carry callbacks into a listener's Java methods. Every instance entry point takes the native
 * pointer followed by the Java wrapper. Each callback comes in two forms, the plain one and the
 * SwigExplicitPackageManagerListener one, and the wrapper picks between them by its runtime class.
 * Before calling the overridable method, the forwarders convert native-level arguments back into
 * Java types, turning integer codes into enums and raw status pointers into PackageStatus
 * wrappers. Class initialization runs swig_module_init once, before any of these methods can be
 * used.
 */
package com.rallevia.packagemanager;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class PackageManagerListenerModuleJNI {
  /**
   * Frees the native listener; PackageManagerListener.delete calls it only while the wrapper owns
   * the object.
   */
  public final static native void delete_PackageManagerListener(long jarg1);
  /**
   * Returns the pointer of a new native listener, which the default constructor adopts with
   * ownership.
   */
  public final static native long new_PackageManagerListener();
  /**
   * Links the native object with the Java wrapper; mem_own mirrors swigCMemOwn, and the default
   * constructor passes weak_global as true.
   */
  public final static native void PackageManagerListener_director_connect(PackageManagerListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when called from swigTakeOwnership and false when called from
   * swigReleaseOwnership.
   */
  public final static native void PackageManagerListener_change_ownership(PackageManagerListener obj, long cptr, boolean take_or_release);
  public final static native void PackageManagerListener_onPackageCancelled(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  public final static native void PackageManagerListener_onPackageCancelledSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  /**
   * The error type arrives as the integer from PackageErrorType.swigValue.
   */
  public final static native void PackageManagerListener_onPackageFailed(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void PackageManagerListener_onPackageFailedSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void PackageManagerListener_onPackageListFailed(long jarg1, PackageManagerListener jarg1_);
  public final static native void PackageManagerListener_onPackageListFailedSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_);
  public final static native void PackageManagerListener_onPackageListUpdated(long jarg1, PackageManagerListener jarg1_);
  public final static native void PackageManagerListener_onPackageListUpdatedSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_);
  /**
   * The status is passed both as its native pointer jarg4 and as its wrapper jarg4_.
   */
  public final static native void PackageManagerListener_onPackageStatusChanged(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, long jarg4, PackageStatus jarg4_);
  public final static native void PackageManagerListener_onPackageStatusChangedSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, long jarg4, PackageStatus jarg4_);
  public final static native void PackageManagerListener_onPackageUpdated(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  public final static native void PackageManagerListener_onPackageUpdatedSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  public final static native void PackageManagerListener_onStyleFailed(long jarg1, PackageManagerListener jarg1_, String jarg2);
  public final static native void PackageManagerListener_onStyleFailedSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_, String jarg2);
  public final static native void PackageManagerListener_onStyleUpdated(long jarg1, PackageManagerListener jarg1_, String jarg2);
  public final static native void PackageManagerListener_onStyleUpdatedSwigExplicitPackageManagerListener(long jarg1, PackageManagerListener jarg1_, String jarg2);
  public final static native String PackageManagerListener_swigGetClassName(long jarg1, PackageManagerListener jarg1_);
  public final static native Object PackageManagerListener_swigGetDirectorObject(long jarg1, PackageManagerListener jarg1_);
  public final static native long PackageManagerListener_swigGetRawPtr(long jarg1, PackageManagerListener jarg1_);

  /**
   * Forwards to the listener's own method, so a subclass override receives the callback through
   * ordinary virtual dispatch.
   */
  public static void SwigDirector_PackageManagerListener_onPackageCancelled(PackageManagerListener self, String id, int version) {
    self.onPackageCancelled(id, version);
  }
  public static void SwigDirector_PackageManagerListener_onPackageFailed(PackageManagerListener self, String id, int version, int errorType) {
    // Turns the integer back into a PackageErrorType before the listener sees it.
    self.onPackageFailed(id, version, PackageErrorType.swigToEnum(errorType));
  }
  public static void SwigDirector_PackageManagerListener_onPackageListFailed(PackageManagerListener self) {
    self.onPackageListFailed();
  }
  public static void SwigDirector_PackageManagerListener_onPackageListUpdated(PackageManagerListener self) {
    self.onPackageListUpdated();
  }
  public static void SwigDirector_PackageManagerListener_onPackageStatusChanged(PackageManagerListener self, String id, int version, long status) {
    // Wraps the status pointer in a PackageStatus that owns it, so delete or finalize on that
    // wrapper frees the native status.
    self.onPackageStatusChanged(id, version, new PackageStatus(status, true));
  }
  public static void SwigDirector_PackageManagerListener_onPackageUpdated(PackageManagerListener self, String id, int version) {
    self.onPackageUpdated(id, version);
  }
  public static void SwigDirector_PackageManagerListener_onStyleFailed(PackageManagerListener self, String styleId) {
    self.onStyleFailed(styleId);
  }
  public static void SwigDirector_PackageManagerListener_onStyleUpdated(PackageManagerListener self, String styleId) {
    self.onStyleUpdated(styleId);
  }

  static {
    // Runs once when the class loads, so native setup is finished before any method here is
    // called.
    swig_module_init();
  }
  private final static native void swig_module_init();
}
