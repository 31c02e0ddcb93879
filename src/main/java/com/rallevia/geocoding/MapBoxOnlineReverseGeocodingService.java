/*
 * Wraps a native reverse-geocoding service, reached through swigCPtr, as a ReverseGeocodingService
 * subclass, with a language setting and a service URL as its only settings. Calls go through
 * MapBoxOnlineReverseGeocodingServiceModuleJNI. The token constructor creates and owns the native
 * object and links it back, so native code can reach Java overrides. The ownership flag decides
 * whether delete frees the native object.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class MapBoxOnlineReverseGeocodingService extends ReverseGeocodingService {
  /**
   * Zero after delete; getCPtr also returns 0 for a null wrapper.
   */
  private transient long swigCPtr;

  public MapBoxOnlineReverseGeocodingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A pointer of 0 yields null. Otherwise an already linked Java object is returned, or else a
   * wrapper class named by the native side is built by reflection; any failure there is logged and
   * gives null.
   */
  public static MapBoxOnlineReverseGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object target = MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_swigGetDirectorObject(cPtr, null);
    if (target != null) {
      return (MapBoxOnlineReverseGeocodingService)target;
    }
    String clsName = MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.rallevia.geocoding." + clsName);
      java.lang.reflect.Constructor<?> ctor = clazz.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      // The cast sits inside the try, so a class of another type ends in the log and null rather
      // than an exception.
      return (MapBoxOnlineReverseGeocodingService)ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception ex) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + clsName + " error: " + ex.getMessage());
    }
    return null;
  }

  /**
   * Frees only an owned native object, clearing the flag first so a repeat call does not free it
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapBoxOnlineReverseGeocodingServiceModuleJNI.delete_MapBoxOnlineReverseGeocodingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so this delete does not free the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_change_ownership(this, swigCPtr, true);
  }

  public MapBoxOnlineReverseGeocodingService(String token) {
    // The director link has to follow this(...), which sets swigCPtr and the ownership flag it
    // passes.
    this(MapBoxOnlineReverseGeocodingServiceModuleJNI.new_MapBoxOnlineReverseGeocodingService(token), true);
    MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(MapBoxOnlineReverseGeocodingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GeocodingResultVector calculateAddresses(ReverseGeocodingRequest request) {
    // Subclasses go through the Explicit entry, so a super call from an override reaches the
    // native implementation rather than looping back.
    long cPtr = (getClass() == MapBoxOnlineReverseGeocodingService.class) ? MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_calculateAddresses(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request) : MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_calculateAddressesSwigExplicitMapBoxOnlineReverseGeocodingService(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request);
    // The caller's wrapper owns the returned vector.
    return new GeocodingResultVector(cPtr, true);
  }

  protected void finalize() {
    delete();
  }

  public String getCustomServiceURL() {
    // A single native entry with no subclass branch.
    return MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_getCustomServiceURL(swigCPtr, this);
  }

  public String getLanguage() {
    // An exact instance calls the normal entry, and a subclass calls the Explicit one.
    return (getClass() == MapBoxOnlineReverseGeocodingService.class) ? MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_getLanguage(swigCPtr, this) : MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_getLanguageSwigExplicitMapBoxOnlineReverseGeocodingService(swigCPtr, this);
  }

  public void setCustomServiceURL(String serviceURL) {
    MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_setCustomServiceURL(swigCPtr, this, serviceURL);
  }

  public void setLanguage(String language) {
    if (getClass() == MapBoxOnlineReverseGeocodingService.class) MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_setLanguage(swigCPtr, this, language); else MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_setLanguageSwigExplicitMapBoxOnlineReverseGeocodingService(swigCPtr, this, language);
  }

  public String swigGetClassName() {
    return MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return MapBoxOnlineReverseGeocodingServiceModuleJNI.MapBoxOnlineReverseGeocodingService_swigGetRawPtr(swigCPtr, this);
  }

}
