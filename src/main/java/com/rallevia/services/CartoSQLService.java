package com.rallevia.services;

import com.rallevia.core.Variant;
import com.rallevia.geometry.FeatureCollection;
import com.rallevia.projections.Projection;

/**
 * SQL service for CARTO databases.
 */
public class CartoSQLService {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public CartoSQLService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Safe to call repeatedly: ownership is cleared before the native delete and the pointer is
   * zeroed, so nothing is freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CartoSQLServiceModuleJNI.delete_CartoSQLService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equality is by native object identity, not by settings.
   */
  public boolean equals(Object obj) {
    if (obj instanceof CartoSQLService) {
      return ((CartoSQLService)obj).swigGetRawPtr() == this.swigGetRawPtr();
    }
    return false;
  }
  
  public FeatureCollection queryFeatures(String query, Projection targetProjection) {
    long cPtr = CartoSQLServiceModuleJNI.CartoSQLService_queryFeatures(swigCPtr, this, query, Projection.getCPtr(targetProjection), targetProjection);
    // 0 yields null. Otherwise the returned wrapper owns the collection and frees it when deleted.
    return (cPtr == 0) ? null : FeatureCollection.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Constructs Service object.
   */
  public CartoSQLService() {
    this(CartoSQLServiceModuleJNI.new_CartoSQLService(), true);
  }
  
  public static long getCPtr(CartoSQLService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Gets the API key associated with this service.
   * @return The API key associated with this service.
   */
  public String getAPIKey() {
    return CartoSQLServiceModuleJNI.CartoSQLService_getAPIKey(swigCPtr, this);
  }
  
  /**
   * @return The URL template to use for building the API request.
   */
  public String getAPITemplate() {
    return CartoSQLServiceModuleJNI.CartoSQLService_getAPITemplate(swigCPtr, this);
  }
  
  /**
   * @return The CARTO username.
   */
  public String getUsername() {
    return CartoSQLServiceModuleJNI.CartoSQLService_getUsername(swigCPtr, this);
  }
  
  public int hashCode() {
    // Low 32 bits of the raw pointer, consistent with equals().
    return (int)(swigGetRawPtr());
  }
  
  public Variant queryData(String query) {
    // Always wrapped in an owned Variant. No null check is made here.
    return new Variant(CartoSQLServiceModuleJNI.CartoSQLService_queryData(swigCPtr, this, query), true);
  }
  
  /**
   * Sets the API key associated with this service.
   * @param apiKey The API key associated with this service.
   */
  public void setAPIKey(String apiKey) {
    CartoSQLServiceModuleJNI.CartoSQLService_setAPIKey(swigCPtr, this, apiKey);
  }
  
  /**
   * @param template The new URL template.
   */
  public void setAPITemplate(String template) {
    CartoSQLServiceModuleJNI.CartoSQLService_setAPITemplate(swigCPtr, this, template);
  }
  
  /**
   * @param username The CARTO username.
   */
  public void setUsername(String username) {
    CartoSQLServiceModuleJNI.CartoSQLService_setUsername(swigCPtr, this, username);
  }
  
  public long swigGetRawPtr() {
    return CartoSQLServiceModuleJNI.CartoSQLService_swigGetRawPtr(swigCPtr, this);
  }
  
}
