// Stand-in for the map SDK's JNI module class of PackageStatus, which is missing from the tree: the
// native entry points that PackageStatus.java and PackageAction.java call. The app reads package
// statuses (app/scouting/OfflineMapManager.kt), so the stand-in native library
// (stubs/native/rallevia_mobile_sdk.c) implements them all.
package com.rallevia.packagemanager;

public class PackageStatusModuleJNI {
  public final static native int PACKAGE_ACTION_COPYING_get();
  public final static native int PACKAGE_ACTION_DOWNLOADING_get();
  public final static native int PACKAGE_ACTION_READY_get();
  public final static native int PACKAGE_ACTION_REMOVING_get();
  public final static native int PACKAGE_ACTION_WAITING_get();
  public final static native int PackageStatus_getCurrentAction(long jarg1, PackageStatus jarg1_);
  public final static native float PackageStatus_getProgress(long jarg1, PackageStatus jarg1_);
  public final static native boolean PackageStatus_isPaused(long jarg1, PackageStatus jarg1_);
  public final static native long PackageStatus_swigGetRawPtr(long jarg1, PackageStatus jarg1_);
  public final static native void delete_PackageStatus(long jarg1);
  public final static native long new_PackageStatus(int jarg1, boolean jarg2, float jarg3);
}
