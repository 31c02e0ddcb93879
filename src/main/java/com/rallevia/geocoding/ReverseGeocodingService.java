/*
 * Java side of a reverse-geocoding service whose work is done by a native object reached through
 * its address. Instances come either from native addresses, via swigCreatePolymorphicInstance, or
 * from a Java subclass through the protected constructor. That constructor registers the Java
 * object with the native side, so native calls can reach its overrides through the SwigDirector_
 * methods of ReverseGeocodingServiceModuleJNI. The ownership flag decides whether delete() frees
 * the native object, and it can be handed between the two sides.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class ReverseGeocodingService {
  protected transient boolean swigCMemOwn;

  public ReverseGeocodingService(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Reuses the Java object already attached to the native one when there is one. Otherwise it
   * builds a wrapper of the class the native side reports through that class's (long, boolean)
   * constructor; for example, name X gives com.rallevia.geocoding.X. Any failure, including a
   * missing class or a failed cast, is logged and yields null.
   */
  public static ReverseGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    ReverseGeocodingService result = null;
    Object directorObj = ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_swigGetDirectorObject(cPtr, null);
    if (directorObj != null) {
      result = (ReverseGeocodingService)directorObj;
    }
    else {
      String className = ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_swigGetClassName(cPtr, null);
      try {
        Class classInstance = Class.forName("com.rallevia.geocoding."+className);
        Class[] paramTypes = {long.class,boolean.class};
        java.lang.reflect.Constructor constructor = classInstance.getDeclaredConstructor(paramTypes);
        Object[] initArgs = {cPtr,cMemoryOwn};
        result = (ReverseGeocodingService)constructor.newInstance(initArgs);
      }
      catch (Exception ex) {
        Log.error("Carto Mobile SDK: Could not instantiate class: "+className+" error: "+ex.getMessage());
      }
    }
    return result;
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        ReverseGeocodingServiceModuleJNI.delete_ReverseGeocodingService(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }
  
  /**
   * Clears ownership first, so delete() only forgets the address and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    delete();
  }
  
  /**
   * Updates the local flag and the native side together, so both agree on who frees the object.
   */
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_change_ownership(this, this.swigCPtr, true);
  }
  
  protected ReverseGeocodingService() {
    this(ReverseGeocodingServiceModuleJNI.new_ReverseGeocodingService(), true);
    // Must follow the this(...) call because it needs the native address stored there; the new
    // object starts owned by this wrapper.
    ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
  
  public static long getCPtr(ReverseGeocodingService obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  public GeocodingResultVector calculateAddresses(ReverseGeocodingRequest request) {
    return new GeocodingResultVector(ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_calculateAddresses(this.swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request), true);
  }
  
  protected void finalize() {
    delete();
  }
  
  public String getLanguage() {
    return ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_getLanguage(this.swigCPtr, this);
  }
  
  public void setLanguage(String language) {
    ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_setLanguage(this.swigCPtr, this, language);
  }
  
  public String swigGetClassName() {
    return ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_swigGetClassName(this.swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_swigGetDirectorObject(this.swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return ReverseGeocodingServiceModuleJNI.ReverseGeocodingService_swigGetRawPtr(this.swigCPtr, this);
  }
  
  private transient long swigCPtr;
  
}
