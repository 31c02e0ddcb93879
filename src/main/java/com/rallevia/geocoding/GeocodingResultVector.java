/*
 * Wraps a native sequence of GeocodingResult objects, with indexed get and set, append, clear,
 * reserve, size and capacity, each done by one native call. Its native functions are declared on
 * GeocodingResultModuleJNI. Each get builds a fresh Java wrapper around the element, so identity
 * checks should use equals rather than ==.
 */
package com.rallevia.geocoding;

public class GeocodingResultVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GeocodingResultVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native delete is reached through GeocodingResultModuleJNI, the same class that
        // declares the other vector operations.
        com.rallevia.geocoding.GeocodingResultModuleJNI.delete_GeocodingResultVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeocodingResult get(int index) {
    long cPtr = com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_get(swigCPtr, this, index);
    // A zero element address yields null. Otherwise a new owning GeocodingResult is returned, and
    // two gets of one index give distinct objects that are equal under GeocodingResult.equals.
    return (cPtr == 0) ? null : new GeocodingResult(cPtr, true);
  }

  public GeocodingResultVector() {
    this(com.rallevia.geocoding.GeocodingResultModuleJNI.new_GeocodingResultVector__SWIG_0(), true);
  }

  public GeocodingResultVector(long initialCapacity) {
    // Passes initialCapacity unchanged to the native constructor.
    this(com.rallevia.geocoding.GeocodingResultModuleJNI.new_GeocodingResultVector__SWIG_1(initialCapacity), true);
  }

  public static long getCPtr(GeocodingResultVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(GeocodingResult value) {
    // Passes the value's raw address, and a null value becomes address 0 through getCPtr.
    com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_add(swigCPtr, this, GeocodingResult.getCPtr(value), value);
  }

  public long capacity() {
    return com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_capacity(swigCPtr, this);
  }

  public void clear() {
    com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, GeocodingResult value) {
    com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_set(swigCPtr, this, index, GeocodingResult.getCPtr(value), value);
  }

  public long size() {
    // The size comes back as a long, while get and set take an int index.
    return com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResultVector_size(swigCPtr, this);
  }

}
