// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of Address
// that the tree's wrappers call (geocoding/GeocodingAddress.java).
// No job of the app creates one.
package com.rallevia.core;

public class Address {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Address(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
