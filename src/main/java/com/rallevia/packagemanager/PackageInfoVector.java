/*
 * Wraps a native vector of PackageInfo that is held by a pointer. Each operation passes that
 * pointer to PackageInfoModuleJNI. The native vector is freed on delete or finalization only when
 * this object owns it.
 */
package com.rallevia.packagemanager;

public class PackageInfoVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PackageInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the pointer afterwards, so a second call or
   * the finalizer does nothing.
   */
  public synchronized void delete() 
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) 
      {
        swigCMemOwn = false;
        PackageInfoModuleJNI.delete_PackageInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Wraps each returned pointer in a new owning PackageInfo, so two calls give distinct Java
   * objects; a 0 pointer yields null.
   */
  public PackageInfo get(int index) {
    long cPtr = PackageInfoModuleJNI.PackageInfoVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new PackageInfo(cPtr, true);
  }

  public void set(int index, PackageInfo val) {
    // A null val is sent as pointer 0 through getCPtr, along with the wrapper itself.
    PackageInfoModuleJNI.PackageInfoVector_set(swigCPtr, this, index, PackageInfo.getCPtr(val), val);
  }

  public void add(PackageInfo val) {
    PackageInfoModuleJNI.PackageInfoVector_add(swigCPtr, this, PackageInfo.getCPtr(val), val);
  }

  public long capacity() {
    return PackageInfoModuleJNI.PackageInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long count) {
    PackageInfoModuleJNI.PackageInfoVector_reserve(swigCPtr, this, count);
  }

  public boolean isEmpty() {
    return PackageInfoModuleJNI.PackageInfoVector_isEmpty(swigCPtr, this);
  }

  public long size() {
    return PackageInfoModuleJNI.PackageInfoVector_size(swigCPtr, this);
  }

  public void clear() {
    PackageInfoModuleJNI.PackageInfoVector_clear(swigCPtr, this);
  }

  public long swigGetRawPtr() 
  {
    return PackageInfoModuleJNI.PackageInfoVector_swigGetRawPtr(swigCPtr, this);
  }  

  /**
   * Creates and owns an empty native vector.
   */
  public PackageInfoVector() {
    this(PackageInfoModuleJNI.new_PackageInfoVector__SWIG_0(), true);
  }

  public PackageInfoVector(long count) {
    this(PackageInfoModuleJNI.new_PackageInfoVector__SWIG_1(count), true);
  }
}
