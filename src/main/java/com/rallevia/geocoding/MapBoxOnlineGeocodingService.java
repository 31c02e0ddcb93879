/*
 * Wraps a native forward-geocoding service object, held through the pointer in swigCPtr, as a Java
 * subclass of GeocodingService. Every query and setting goes through the static natives in
 * MapBoxOnlineGeocodingServiceModuleJNI. The public token constructor links the native object back
 * to this Java object, so native code can call methods a Java subclass overrides. The inherited
 * ownership flag decides whether delete frees the native object, and delete, finalize and the
 * ownership methods all act on that flag and pointer.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class MapBoxOnlineGeocodingService extends GeocodingService {
  /**
   * Native address of the wrapped object; it becomes 0 once delete has run, and later calls to
   * delete treat 0 as already released.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native pointer; cMemoryOwn true makes this wrapper responsible for freeing
   * it. The base class is given the same pointer, so both levels hold it.
   */
  public MapBoxOnlineGeocodingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Picks the Java object that stands for a native pointer. Example: with no linked Java object
   * and a native class name of "X", it loads com.rallevia.geocoding.X and calls its (long,
   * boolean) constructor. A missing class, a missing constructor or a class of another type is
   * logged and yields null.
   */
  public static MapBoxOnlineGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object already linked to this pointer is returned as is, so the same native object
    // does not get a second wrapper.
    Object target = MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_swigGetDirectorObject(cPtr, null);
    if (target != null) {
      return (MapBoxOnlineGeocodingService)target;
    }
    String clsName = MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.rallevia.geocoding." + clsName);
      java.lang.reflect.Constructor<?> ctor = clazz.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      return (MapBoxOnlineGeocodingService)ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception ex) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + clsName + " error: " + ex.getMessage());
    }
    return null;
  }

  /**
   * Can be called repeatedly: the flag is cleared before the native free and the pointer is
   * zeroed, so a second call goes straight to super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapBoxOnlineGeocodingServiceModuleJNI.delete_MapBoxOnlineGeocodingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Reached on every call, owned or not, so the base class's delete always runs as well.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete detach the Java side without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // The flag and the native side are updated together; after this, delete and finalize leave the
    // native object alive.
    swigCMemOwn = false;
    MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates a native service for the token and owns it. The director link needs swigCPtr, so it
   * can only run after this(...) has stored it; the final true asks for a weak link back to this
   * object.
   */
  public MapBoxOnlineGeocodingService(String token) {
    this(MapBoxOnlineGeocodingServiceModuleJNI.new_MapBoxOnlineGeocodingService(token), true);
    MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(MapBoxOnlineGeocodingService obj) {
    // Null maps to 0, the same value a released wrapper holds.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GeocodingResultVector calculateAddresses(GeocodingRequest request) {
    // An exact instance calls the normal native entry; a subclass uses the Explicit one, so a
    // super call from an override reaches this class's native implementation instead of being sent
    // back to the override.
    long cPtr = (getClass() == MapBoxOnlineGeocodingService.class) ? MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_calculateAddresses(swigCPtr, this, GeocodingRequest.getCPtr(request), request) : MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_calculateAddressesSwigExplicitMapBoxOnlineGeocodingService(swigCPtr, this, GeocodingRequest.getCPtr(request), request);
    // The result wrapper takes ownership of the native vector, so the caller's Java object
    // releases it.
    return new GeocodingResultVector(cPtr, true);
  }

  protected void finalize() {
    // Garbage-collection fallback; it frees the native object only if this wrapper still owns it.
    delete();
  }

  public String getCustomServiceURL() {
    // There is no subclass branch here: the same native entry is used whatever the runtime class
    // is.
    return MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_getCustomServiceURL(swigCPtr, this);
  }

  public String getLanguage() {
    // Uses the same exact-class versus subclass choice as calculateAddresses.
    return (getClass() == MapBoxOnlineGeocodingService.class) ? MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_getLanguage(swigCPtr, this) : MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_getLanguageSwigExplicitMapBoxOnlineGeocodingService(swigCPtr, this);
  }

  public int getMaxResults() {
    return (getClass() == MapBoxOnlineGeocodingService.class) ? MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_getMaxResults(swigCPtr, this) : MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_getMaxResultsSwigExplicitMapBoxOnlineGeocodingService(swigCPtr, this);
  }

  public boolean isAutocomplete() {
    return (getClass() == MapBoxOnlineGeocodingService.class) ? MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_isAutocomplete(swigCPtr, this) : MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_isAutocompleteSwigExplicitMapBoxOnlineGeocodingService(swigCPtr, this);
  }

  public void setAutocomplete(boolean autocomplete) {
    if (getClass() == MapBoxOnlineGeocodingService.class) MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_setAutocomplete(swigCPtr, this, autocomplete); else MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_setAutocompleteSwigExplicitMapBoxOnlineGeocodingService(swigCPtr, this, autocomplete);
  }

  public void setCustomServiceURL(String serviceURL) {
    MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_setCustomServiceURL(swigCPtr, this, serviceURL);
  }

  public void setLanguage(String language) {
    if (getClass() == MapBoxOnlineGeocodingService.class) MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_setLanguage(swigCPtr, this, language); else MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_setLanguageSwigExplicitMapBoxOnlineGeocodingService(swigCPtr, this, language);
  }

  public void setMaxResults(int maxResults) {
    if (getClass() == MapBoxOnlineGeocodingService.class) MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_setMaxResults(swigCPtr, this, maxResults); else MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_setMaxResultsSwigExplicitMapBoxOnlineGeocodingService(swigCPtr, this, maxResults);
  }

  public String swigGetClassName() {
    return MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return MapBoxOnlineGeocodingServiceModuleJNI.MapBoxOnlineGeocodingService_swigGetRawPtr(swigCPtr, this);
  }

}
