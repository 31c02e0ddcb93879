/*
 * Wraps a native package status that holds an action, a paused flag and a progress value, all read
 * back through native getters. The Java-side constructor converts the action to its integer code,
 * and the resulting wrapper owns the new native object. Ownership decides whether delete frees the
 * native status, and equals and hashCode use its raw native address.
 */
package com.rallevia.packagemanager;

/**
 * Package status info class. Encodes information about current 
 * action, paused status and action progress.
 */
public class PackageStatus {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PackageStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageStatusModuleJNI.delete_PackageStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PackageStatus)
      equal = ((PackageStatus) obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }

  public PackageStatus(PackageAction action, boolean paused, float progress) {
    // A null action throws NullPointerException before any native object is created.
    this(PackageStatusModuleJNI.new_PackageStatus(action.swigValue(), paused, progress), true);
  }

  public static long getCPtr(PackageStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public PackageAction getCurrentAction() {
    // The native integer is mapped back through PackageAction.swigToEnum.
    return PackageAction.swigToEnum(PackageStatusModuleJNI.PackageStatus_getCurrentAction(swigCPtr, this));
  }

  public float getProgress() {
    return PackageStatusModuleJNI.PackageStatus_getProgress(swigCPtr, this);
  }

  public int hashCode() {
    // Uses the low 32 bits of the native address, so objects that are equal under equals share a
    // hash.
    return (int) swigGetRawPtr();
  }

  public boolean isPaused() {
    return PackageStatusModuleJNI.PackageStatus_isPaused(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return PackageStatusModuleJNI.PackageStatus_swigGetRawPtr(swigCPtr, this);
  }

}
