/*
 * Wraps a native geocoding request. It holds a query and a projection fixed at construction, plus
 * a location, a location radius and named custom parameters, each read or written through one
 * native call. Equality and hashing use the native object's raw pointer, so distinct Java wrappers
 * around the same native request compare equal. The wrapper frees the native object on delete or
 * finalize only while swigCMemOwn is true.
 */
package com.rallevia.geocoding;

import com.rallevia.core.MapPos;
import com.rallevia.core.Variant;
import com.rallevia.projections.Projection;

public class GeocodingRequest {
  private transient long swigCPtr;
  /**
   * Is true while this wrapper is responsible for freeing the native object.
   */
  protected transient boolean swigCMemOwn;
  
  public GeocodingRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Deletes at most once. The flag is cleared before the native delete and the pointer zeroed, so
   * a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geocoding.GeocodingRequestModuleJNI.delete_GeocodingRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Compares native raw pointers rather than Java identity, so two wrappers for one native
    // request are equal.
    return (obj instanceof GeocodingRequest && ((GeocodingRequest)obj).swigGetRawPtr() == swigGetRawPtr());
  }

  public Projection getProjection() {
    long cPtr = com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_getProjection(swigCPtr, this);
    // A zero address maps to null. Otherwise the projection is wrapped as its most specific class,
    // with ownership true.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public GeocodingRequest(Projection projection, String query) {
    this(com.rallevia.geocoding.GeocodingRequestModuleJNI.new_GeocodingRequest(Projection.getCPtr(projection), projection, query), true);
  }

  public static long getCPtr(GeocodingRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public Variant getCustomParameter(String name) {
    // The result is always wrapped in a new Variant with ownership true, with no zero check.
    return new Variant(com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_getCustomParameter(swigCPtr, this, name), true);
  }

  public MapPos getLocation() {
    return new MapPos(com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_getLocation(swigCPtr, this), true);
  }

  public float getLocationRadius() {
    return com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_getLocationRadius(swigCPtr, this);
  }

  public String getQuery() {
    return com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_getQuery(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits of the raw pointer: 0x100000010 hashes to 16. Equal pointers
    // still give equal hashes, which keeps this consistent with equals.
    return (int)swigGetRawPtr();
  }

  public void setCustomParameter(String name, Variant value) {
    com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_setCustomParameter(swigCPtr, this, name, Variant.getCPtr(value), value);
  }

  public void setLocation(MapPos location) {
    // Passes the location's raw address, and a null location becomes 0 through getCPtr.
    com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_setLocation(swigCPtr, this, MapPos.getCPtr(location), location);
  }

  public void setLocationRadius(float locationRadius) {
    com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_setLocationRadius(swigCPtr, this, locationRadius);
  }

  public long swigGetRawPtr() {
    return com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_swigGetRawPtr(swigCPtr, this);
  }
  
  @Override
  public String toString() {
    return com.rallevia.geocoding.GeocodingRequestModuleJNI.GeocodingRequest_toString(swigCPtr, this);
  }

}
