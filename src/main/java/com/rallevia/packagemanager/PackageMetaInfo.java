/*
 * Wraps a native package metadata object built from a Variant, and frees it on delete or finalize
 * only when the wrapper owns it. Equality and hashing go through the native raw pointer, so two
 * wrappers of one native object compare equal.
 */
package com.rallevia.packagemanager;

import com.rallevia.core.Variant;

/**
 * Package meta info class. Contains additional metadata about
 * package objects.
 */
public class PackageMetaInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PackageMetaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageMetaInfoModuleJNI.delete_PackageMetaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Equal only when both wrappers report the same native address; null and objects of other
    // types give false.
    boolean equal = false;
    if (obj instanceof PackageMetaInfo)
      equal = ((PackageMetaInfo) obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }

  public PackageMetaInfo(Variant nativeMetaVariant) {
    this(PackageMetaInfoModuleJNI.new_PackageMetaInfo(Variant.getCPtr(nativeMetaVariant), nativeMetaVariant), true);
  }

  public static long getCPtr(PackageMetaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public Variant getVariant() {
    // Each call returns a new Variant that owns what the native getter returned.
    return new Variant(PackageMetaInfoModuleJNI.PackageMetaInfo_getVariant(swigCPtr, this), true);
  }

  public int hashCode() {
    // Keeps the low 32 bits of the native address, matching equals.
    return (int) swigGetRawPtr();
  }

  public long swigGetRawPtr() {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_swigGetRawPtr(swigCPtr, this);
  }

}
