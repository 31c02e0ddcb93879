/*
 * Wraps a native reverse-geocoding request (a location in a projection, a search radius and
 * string-keyed custom parameters) and forwards every accessor, with its native address, to
 * ReverseGeocodingRequestModuleJNI. The native object is freed by delete() or finalize(), and only
 * when this wrapper owns it.
 */
package com.rallevia.geocoding;

import com.rallevia.core.MapPos;
import com.rallevia.core.Variant;
import com.rallevia.projections.Projection;

public class ReverseGeocodingRequest {
  /**
   * True when this wrapper must free the native object in delete(); a wrapper built with false
   * only ever forgets the address.
   */
  protected transient boolean swigCMemOwn;

  public ReverseGeocodingRequest(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Idempotent: after the first call the address is 0, so a later call, including the one from
   * finalize(), does nothing. A non-owning wrapper only forgets the address.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        ReverseGeocodingRequestModuleJNI.delete_ReverseGeocodingRequest(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }
  
  /**
   * Two wrappers are equal when they point at the same native object, even as distinct Java
   * instances; hashCode uses the same raw address, so equal wrappers hash alike.
   */
  public boolean equals(Object obj) {
    boolean eq = false;
    if ((obj instanceof ReverseGeocodingRequest)) {
      eq = ((ReverseGeocodingRequest)obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return eq;
  }
  
  public Projection getProjection() {
    long cPtr = ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_getProjection(this.swigCPtr, this);
    // A 0 address maps to null; otherwise the returned Projection owns its native object.
    return cPtr == 0L ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public ReverseGeocodingRequest(Projection projection, MapPos mapPos) {
    this(ReverseGeocodingRequestModuleJNI.new_ReverseGeocodingRequest(Projection.getCPtr(projection), projection, MapPos.getCPtr(mapPos), mapPos), true);
  }
  
  public static long getCPtr(ReverseGeocodingRequest obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public Variant getCustomParameter(String key) {
    return new Variant(ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_getCustomParameter(this.swigCPtr, this, key), true);
  }
  
  public MapPos getLocation() {
    return new MapPos(ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_getLocation(this.swigCPtr, this), true);
  }
  
  public float getSearchRadius() {
    return ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_getSearchRadius(this.swigCPtr, this);
  }
  
  public int hashCode() {
    return (int)swigGetRawPtr();
  }
  
  public void setCustomParameter(String key, Variant value) {
    ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_setCustomParameter(this.swigCPtr, this, key, Variant.getCPtr(value), value);
  }
  
  public void setSearchRadius(float radius) {
    ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_setSearchRadius(this.swigCPtr, this, radius);
  }
  
  public long swigGetRawPtr() {
    return ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_swigGetRawPtr(this.swigCPtr, this);
  }
  
  public String toString() {
    return ReverseGeocodingRequestModuleJNI.ReverseGeocodingRequest_toString(this.swigCPtr, this);
  }
  
  private transient long swigCPtr;
}
