/*
 * Wraps a native offline reverse geocoder, which turns a ReverseGeocodingRequest into a
 * GeocodingResultVector; it holds the native address and an inherited ownership flag. Building it
 * from an assets path creates an owned native object and connects this Java object to it for calls
 * back into Java. Methods forward through static native calls and choose the explicit variant when
 * the runtime class is a subclass. delete frees only owned objects, then zeroes the address and
 * lets the base class clean up.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class OSMOfflineReverseGeocodingService extends ReverseGeocodingService {
  /**
   * Native address, set by the constructor and zeroed by delete. It is transient because an
   * address means nothing after serialization.
   */
  private transient long swigCPtr;

  /**
   * Both this class and the base get the address. cMemoryOwn decides whether delete frees it.
   */
  public OSMOfflineReverseGeocodingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * If delete was never called, garbage collection triggers it. After an explicit delete the
   * address is already 0, and only the base cleanup repeats.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized on this object, against finalize too. The order is: drop ownership, free the
   * object, zero the address, then run the base cleanup.
   */
  public synchronized void delete() {
    long ptr = swigCPtr;
    if (ptr != 0) {
      if (swigCMemOwn) {
        // Cleared first, so a second call cannot free the same native object again.
        swigCMemOwn = false;
        OSMOfflineReverseGeocodingServiceModuleJNI.delete_OSMOfflineReverseGeocodingService(ptr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static OSMOfflineReverseGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemOwn) {
    OSMOfflineReverseGeocodingService result = null;
    // Address 0 stands for no object and gives null without any native call.
    if (cPtr == 0) {
      return result;
    }
    // If a Java object is already attached to the native one, that object is returned. Otherwise
    // the reported class name must resolve in com.rallevia.geocoding and declare a (long, boolean)
    // constructor.
    Object swigOriginalObject = OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_swigGetDirectorObject(cPtr, null);
    if (swigOriginalObject != null) {
      return (OSMOfflineReverseGeocodingService)swigOriginalObject;
    }
    String swigClassName = OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.rallevia.geocoding." + swigClassName);
      Class<?>[] swigArgTypes = new Class<?>[2];
      swigArgTypes[0] = Long.TYPE;
      swigArgTypes[1] = Boolean.TYPE;
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigArgTypes);
      Object[] swigArgs = new Object[2];
      swigArgs[0] = cPtr;
      swigArgs[1] = cMemOwn;
      // The cast fails if the named class is not this type or a subclass of it. Like any failure
      // here, it is caught and logged.
      result = (OSMOfflineReverseGeocodingService)swigConstructor.newInstance(swigArgs);
    } catch (Exception e) {
      // On failure result stays null, so callers must handle null here just as they do for address
      // 0.
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return result;
  }

  /**
   * Ownership is dropped before delete, so this wrapper detaches without freeing the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After release the native object outlives this wrapper, and delete will only zero the address.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_change_ownership(this, swigCPtr, false);
  }

  /**
   * After taking ownership, delete or finalize will free the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect runs only after this(...) has stored swigCPtr. It passes the owned flag and
   * true for weak_global.
   */
  public OSMOfflineReverseGeocodingService(String assets) {
    this(OSMOfflineReverseGeocodingServiceModuleJNI.new_OSMOfflineReverseGeocodingService(assets), true);
    OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Returns 0 for null, the same value a deleted wrapper holds.
   */
  public static long getCPtr(OSMOfflineReverseGeocodingService obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  /**
   * Exact instances call the ordinary native method. Subclasses call the explicit one, so a super
   * call runs the native implementation instead of re-entering the Java override. The result
   * vector is wrapped as owned.
   */
  public GeocodingResultVector calculateAddresses(ReverseGeocodingRequest request) {
    return new GeocodingResultVector((getClass() == OSMOfflineReverseGeocodingService.class ? OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_calculateAddresses(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request) : OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_calculateAddressesSwigExplicitOSMOfflineReverseGeocodingService(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request)), true);
  }

  /**
   * getLanguage and setLanguage use the same exact-class test to choose their native entry.
   */
  public String getLanguage() {
    return (getClass() == OSMOfflineReverseGeocodingService.class ? OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_getLanguage(swigCPtr, this) : OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_getLanguageSwigExplicitOSMOfflineReverseGeocodingService(swigCPtr, this));
  }

  public void setLanguage(String language) {
    if (getClass() == OSMOfflineReverseGeocodingService.class) {
      OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_setLanguage(swigCPtr, this, language);
    } else {
      OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_setLanguageSwigExplicitOSMOfflineReverseGeocodingService(swigCPtr, this, language);
    }
  }

  public String swigGetClassName() {
    return OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_swigGetClassName(swigCPtr, this);
  }

  /**
   * null means no Java object is connected, which swigCreatePolymorphicInstance depends on.
   */
  public Object swigGetDirectorObject() {
    return OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_swigGetDirectorObject(swigCPtr, this);
  }
  public long swigGetRawPtr() {
    return OSMOfflineReverseGeocodingServiceModuleJNI.OSMOfflineReverseGeocodingService_swigGetRawPtr(swigCPtr, this);
  }
}
