/*
 * Wraps a native geocoding address as a subclass of Address. Its own swigCPtr keeps the derived
 * native address, while the superclass receives the address converted by
 * GeocodingAddress_SWIGUpcast. Both levels therefore refer to one native object through separately
 * stored pointers. Both public constructors create a new native object that Java owns.
 */
package com.rallevia.geocoding;

import com.rallevia.core.Address;
import com.rallevia.core.StringVector;

public class GeocodingAddress extends Address {
  private transient long swigCPtr;
  
  public GeocodingAddress(long cPtr, boolean cMemoryOwn) {
    super(com.rallevia.geocoding.GeocodingAddressModuleJNI.GeocodingAddress_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Clears the inherited ownership flag before freeing the derived object and zeroes its own
   * pointer, then lets super.delete clear the base-level pointer. Repeated calls skip the native
   * delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geocoding.GeocodingAddressModuleJNI.delete_GeocodingAddress(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GeocodingAddress() {
    this(com.rallevia.geocoding.GeocodingAddressModuleJNI.new_GeocodingAddress__SWIG_0(), true);
  }

  public GeocodingAddress(String country, String region, String county, String locality, String subLocality, String street, String houseNumber, String postalCode, String houseName, StringVector extras) {
    // extras is passed as both its raw address and the object, and a null StringVector becomes
    // address 0 through getCPtr.
    this(com.rallevia.geocoding.GeocodingAddressModuleJNI.new_GeocodingAddress__SWIG_1(country, region, county, locality, subLocality, street, houseNumber, postalCode, houseName, StringVector.getCPtr(extras), extras), true);
  }

  public static long getCPtr(GeocodingAddress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public long swigGetRawPtr() {
    return com.rallevia.geocoding.GeocodingAddressModuleJNI.GeocodingAddress_swigGetRawPtr(swigCPtr, this);
  }
  
}
