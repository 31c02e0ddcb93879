/*
 * Wraps a native geocoding result that combines a projection, an address, a float rank and a
 * feature collection, all supplied to the constructor and only read afterwards. Reads go through
 * one native call each. Object-valued getters return new Java wrappers that own what they wrap. As
 * with the request, equals and hashCode rely on the raw native pointer, and native memory is freed
 * only while swigCMemOwn is true.
 */
package com.rallevia.geocoding;

import com.rallevia.geometry.FeatureCollection;
import com.rallevia.projections.Projection;

public class GeocodingResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GeocodingResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.geocoding.GeocodingResultModuleJNI.delete_GeocodingResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof GeocodingResult && ((GeocodingResult)obj).swigGetRawPtr() == swigGetRawPtr());
  }

  public FeatureCollection getFeatureCollection() {
    long cPtr = com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResult_getFeatureCollection(swigCPtr, this);
    // A zero address maps to null. Otherwise the collection is wrapped as its most specific class,
    // with ownership true.
    return (cPtr == 0) ? null : FeatureCollection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public Projection getProjection() {
    long cPtr = com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResult_getProjection(swigCPtr, this);
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public GeocodingResult(Projection projection, GeocodingAddress address, float rank, FeatureCollection featureCollection) {
    // Each argument is passed as raw address plus object, and a null argument becomes address 0
    // through its getCPtr.
    this(com.rallevia.geocoding.GeocodingResultModuleJNI.new_GeocodingResult(Projection.getCPtr(projection), projection, GeocodingAddress.getCPtr(address), address, rank, FeatureCollection.getCPtr(featureCollection), featureCollection), true);
  }

  public static long getCPtr(GeocodingResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public GeocodingAddress getAddress() {
    // Each call builds a new GeocodingAddress wrapper with ownership true, so it frees what it
    // wraps when deleted or finalized.
    return new GeocodingAddress(com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResult_getAddress(swigCPtr, this), true);
  }

  public float getRank() {
    return com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResult_getRank(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    // Truncates the raw pointer to its low 32 bits, matching equals because equal pointers hash
    // alike.
    return (int)swigGetRawPtr();
  }

  public long swigGetRawPtr() {
    return com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResult_swigGetRawPtr(swigCPtr, this);
  }
  
  @Override
  public String toString() {
    return com.rallevia.geocoding.GeocodingResultModuleJNI.GeocodingResult_toString(swigCPtr, this);
  }

}
