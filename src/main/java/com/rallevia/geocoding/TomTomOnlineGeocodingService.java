/*
 * Wraps a native online forward-geocoding service created from an API key, with settings for
 * language, result limit, autocomplete and a custom service URL. It extends GeocodingService and
 * keeps its own copy of the native address, which every call here uses. The methods native code
 * can call back into Java (calculateAddresses, language, result limit, autocomplete) choose
 * between two native entry points by runtime class, so a Java subclass can override them. The
 * custom service URL accessors always take a single direct entry point. Freeing runs through this
 * class's delete() and then the superclass's.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class TomTomOnlineGeocodingService extends GeocodingService {

  /**
   * The native address used by every call in this class; delete() sets it to 0.
   */
  private transient long swigCPtr;

  public TomTomOnlineGeocodingService(long cPtr, boolean cMemoryOwn) {
    // The same address goes to the superclass and to this class's own field.
    super(cPtr, cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  /**
   * An attached Java object wins; otherwise the reported class name is resolved in
   * com.rallevia.geocoding and built reflectively. Any failure is logged and yields null.
   */
  public static TomTomOnlineGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    TomTomOnlineGeocodingService result = null;
    Object directorObj = TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_swigGetDirectorObject(cPtr, null);
    if (directorObj != null) {
      result = (TomTomOnlineGeocodingService)directorObj;
    }
    else {
      String className = TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_swigGetClassName(cPtr, null);
      try {
        Class classInstance = Class.forName("com.rallevia.geocoding."+className);
        Class[] paramTypes = {long.class,boolean.class};
        java.lang.reflect.Constructor constructor = classInstance.getDeclaredConstructor(paramTypes);
        Object[] initArgs = {cPtr,cMemoryOwn};
        result = (TomTomOnlineGeocodingService)constructor.newInstance(initArgs);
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
        TomTomOnlineGeocodingServiceModuleJNI.delete_TomTomOnlineGeocodingService(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
    // The inherited ownership flag is already false when the superclass's delete() runs, because
    // this method clears it before freeing.
    super.delete();
  }
  
  /**
   * Clears ownership first, so delete() releases the address without freeing the native service.
   */
  protected void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_change_ownership(this, this.swigCPtr, true);
  }
  
  public TomTomOnlineGeocodingService(String apiKey) {
    this(TomTomOnlineGeocodingServiceModuleJNI.new_TomTomOnlineGeocodingService(apiKey), true);
    // Registers this Java object with the native side once the native service exists, which is why
    // it follows the this(...) call.
    TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
  
  public static long getCPtr(TomTomOnlineGeocodingService obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  public GeocodingResultVector calculateAddresses(GeocodingRequest request) {
    // When the object is exactly this class, the normal entry point is used. For a Java subclass,
    // the SwigExplicit entry point runs the native implementation itself; that is what a subclass
    // override reaches through super.calculateAddresses(...) without dispatching back into the
    // override. The result vector owns its native object.
    return new GeocodingResultVector(getClass() == TomTomOnlineGeocodingService.class ? TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_calculateAddresses(this.swigCPtr, this, GeocodingRequest.getCPtr(request), request) : TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_calculateAddressesSwigExplicitTomTomOnlineGeocodingService(this.swigCPtr, this, GeocodingRequest.getCPtr(request), request), true);
  }
  
  protected void finalize() {
    delete();
  }
  
  public String getCustomServiceURL() {
    return TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_getCustomServiceURL(this.swigCPtr, this);
  }
  
  public String getLanguage() {
    return getClass() == TomTomOnlineGeocodingService.class ? TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_getLanguage(this.swigCPtr, this) : TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_getLanguageSwigExplicitTomTomOnlineGeocodingService(this.swigCPtr, this);
  }
  
  public int getMaxResults() {
    return getClass() == TomTomOnlineGeocodingService.class ? TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_getMaxResults(this.swigCPtr, this) : TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_getMaxResultsSwigExplicitTomTomOnlineGeocodingService(this.swigCPtr, this);
  }
  
  public boolean isAutocomplete() {
    return getClass() == TomTomOnlineGeocodingService.class ? TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_isAutocomplete(this.swigCPtr, this) : TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_isAutocompleteSwigExplicitTomTomOnlineGeocodingService(this.swigCPtr, this);
  }
  
  public void setAutocomplete(boolean autocomplete) {
    if (getClass() == TomTomOnlineGeocodingService.class) {
      TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_setAutocomplete(this.swigCPtr, this, autocomplete);
    }
    else {
      TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_setAutocompleteSwigExplicitTomTomOnlineGeocodingService(this.swigCPtr, this, autocomplete);
    }
  }
  
  public void setCustomServiceURL(String url) {
    // No class test here: the custom URL has no subclass callback, so the direct entry point is
    // always used.
    TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_setCustomServiceURL(this.swigCPtr, this, url);
  }
  
  public void setLanguage(String language) {
    if (getClass() == TomTomOnlineGeocodingService.class) {
      TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_setLanguage(this.swigCPtr, this, language);
    }
    else {
      TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_setLanguageSwigExplicitTomTomOnlineGeocodingService(this.swigCPtr, this, language);
    }
  }
  
  public void setMaxResults(int maxResults) {
    if (getClass() == TomTomOnlineGeocodingService.class) {
      TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_setMaxResults(this.swigCPtr, this, maxResults);
    }
    else {
      TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_setMaxResultsSwigExplicitTomTomOnlineGeocodingService(this.swigCPtr, this, maxResults);
    }
  }
  
  public String swigGetClassName() {
    return TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_swigGetClassName(this.swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_swigGetDirectorObject(this.swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return TomTomOnlineGeocodingServiceModuleJNI.TomTomOnlineGeocodingService_swigGetRawPtr(this.swigCPtr, this);
  }
  
}
