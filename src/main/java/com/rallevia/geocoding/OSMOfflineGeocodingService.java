/*
 * Wraps a native offline geocoder in a Java object that keeps the native address in swigCPtr, next
 * to an ownership flag inherited from the base class. The String constructor creates the native
 * object, marks it as owned and connects this Java instance to it, so native virtual calls can
 * reach Java overrides. calculateAddresses and each accessor forward to a static native method
 * with that address, and pick the entry point by whether the runtime class is exactly this one.
 * delete, whether called directly or from finalize, frees the native object only while it is
 * owned, then zeroes the address, so later calls pass 0.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class OSMOfflineGeocodingService extends GeocodingService {
  /**
   * Native address of the wrapped object, or 0 once delete has run. transient keeps it out of Java
   * serialization, where an address would mean nothing.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address. cMemoryOwn says whether delete may free it. The base
   * constructor gets the same values, so both levels hold the address.
   */
  public OSMOfflineGeocodingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets garbage collection release the native object when delete was never called. After an
   * explicit delete, swigCPtr is already 0, so only the base cleanup runs again.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized on this object, so finalize and an explicit call cannot both see the same nonzero
   * address.
   */
  public synchronized void delete() {
    long ptr = swigCPtr;
    if (ptr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a repeated call never frees the same
        // object twice.
        swigCMemOwn = false;
        OSMOfflineGeocodingServiceModuleJNI.delete_OSMOfflineGeocodingService(ptr);
      }
      // Zeroed even when the object is not owned, so later calls through this wrapper pass 0
      // instead of an address another owner may free.
      swigCPtr = 0;
    }
    // Runs after this level has cleared its own copy, so the base class can drop its state as
    // well.
    super.delete();
  }

  /**
   * Turns a native pointer into a Java object. Pointer 0 gives null. A native object already
   * backed by a Java instance gives that instance. Otherwise a new wrapper is built from the class
   * name the native side reports. That class must be in com.rallevia.geocoding and declare a (long,
   * boolean) constructor; any failure is logged and gives null.
   */
  public static OSMOfflineGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemOwn) {
    OSMOfflineGeocodingService result = null;
    if (cPtr == 0) {
      return result;
    }
    Object swigOriginalObject = OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_swigGetDirectorObject(cPtr, null);
    if (swigOriginalObject != null) {
      return (OSMOfflineGeocodingService)swigOriginalObject;
    }
    String swigClassName = OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.rallevia.geocoding." + swigClassName);
      Class<?>[] swigArgTypes = new Class<?>[2];
      swigArgTypes[0] = Long.TYPE;
      swigArgTypes[1] = Boolean.TYPE;
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigArgTypes);
      Object[] swigArgs = new Object[2];
      swigArgs[0] = cPtr;
      swigArgs[1] = cMemOwn;
      // cMemOwn is passed on unchanged, so the new wrapper frees the native object only if the
      // caller handed over ownership.
      result = (OSMOfflineGeocodingService)swigConstructor.newInstance(swigArgs);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return result;
  }

  /**
   * Ownership is dropped before delete, so the native object stays alive and only this wrapper's
   * address is cleared.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize no longer free the native object. The native side is told
   * through change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_change_ownership(this, swigCPtr, false);
  }

  /**
   * After this, delete or finalize will free the native object, and the native side is told with
   * true.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect has to follow this(...), because it reads swigCPtr, which that call sets. It
   * passes the owned flag and true for weak_global.
   */
  public OSMOfflineGeocodingService(String assets) {
    this(OSMOfflineGeocodingServiceModuleJNI.new_OSMOfflineGeocodingService(assets), true);
    OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * null maps to 0, the same value a deleted wrapper holds.
   */
  public static long getCPtr(OSMOfflineGeocodingService obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  /**
   * Exact instances use the ordinary native call. Subclasses use the explicit variant, which runs
   * this class's native implementation directly, so an override that calls super is not routed
   * back into itself. The returned address is wrapped with ownership true, so the Java result
   * vector frees it.
   */
  public GeocodingResultVector calculateAddresses(GeocodingRequest request) {
    return new GeocodingResultVector((getClass() == OSMOfflineGeocodingService.class ? OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_calculateAddresses(swigCPtr, this, GeocodingRequest.getCPtr(request), request) : OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_calculateAddressesSwigExplicitOSMOfflineGeocodingService(swigCPtr, this, GeocodingRequest.getCPtr(request), request)), true);
  }

  /**
   * Same exact-class test as calculateAddresses, choosing between the virtual and the explicit
   * native getter.
   */
  public String getLanguage() {
    return (getClass() == OSMOfflineGeocodingService.class ? OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_getLanguage(swigCPtr, this) : OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_getLanguageSwigExplicitOSMOfflineGeocodingService(swigCPtr, this));
  }

  public int getMaxResults() {
    return (getClass() == OSMOfflineGeocodingService.class ? OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_getMaxResults(swigCPtr, this) : OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_getMaxResultsSwigExplicitOSMOfflineGeocodingService(swigCPtr, this));
  }

  public boolean isAutocomplete() {
    return (getClass() == OSMOfflineGeocodingService.class ? OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_isAutocomplete(swigCPtr, this) : OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_isAutocompleteSwigExplicitOSMOfflineGeocodingService(swigCPtr, this));
  }

  /**
   * Setters use the same exact-class test to choose the native entry point they write through.
   */
  public void setAutocomplete(boolean autocomplete) {
    if (getClass() == OSMOfflineGeocodingService.class) {
      OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_setAutocomplete(swigCPtr, this, autocomplete);
    } else {
      OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_setAutocompleteSwigExplicitOSMOfflineGeocodingService(swigCPtr, this, autocomplete);
    }
  }

  public void setLanguage(String language) {
    if (getClass() == OSMOfflineGeocodingService.class) {
      OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_setLanguage(swigCPtr, this, language);
    } else {
      OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_setLanguageSwigExplicitOSMOfflineGeocodingService(swigCPtr, this, language);
    }
  }

  public void setMaxResults(int maxResults) {
    if (getClass() == OSMOfflineGeocodingService.class) {
      OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_setMaxResults(swigCPtr, this, maxResults);
    } else {
      OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_setMaxResultsSwigExplicitOSMOfflineGeocodingService(swigCPtr, this, maxResults);
    }
  }

  /**
   * swigCreatePolymorphicInstance uses the class name reported here to choose which Java class to
   * build.
   */
  public String swigGetClassName() {
    return OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_swigGetClassName(swigCPtr, this);
  }

  /**
   * null means no Java object is connected, which swigCreatePolymorphicInstance relies on.
   */
  public Object swigGetDirectorObject() {
    return OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_swigGetDirectorObject(swigCPtr, this);
  }
  public long swigGetRawPtr() {
    return OSMOfflineGeocodingServiceModuleJNI.OSMOfflineGeocodingService_swigGetRawPtr(swigCPtr, this);
  }
}
