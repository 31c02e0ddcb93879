/*
 * Wraps a native reverse geocoding service in the same way as the forward geocoding wrapper, with
 * only a language and a custom service URL as settings. The native address is kept in swigCPtr,
 * and each call is forwarded to PeliasOnlineReverseGeocodingServiceModuleJNI. Built from a base
 * URL, the wrapper connects itself as director so native code can reach Java overrides. Queries
 * take a ReverseGeocodingRequest and return a GeocodingResultVector that owns its native memory.
 * delete, finalize and the two ownership methods decide when the native object is freed.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public class PeliasOnlineReverseGeocodingService extends ReverseGeocodingService {
  // Native address of the wrapped object; reset to 0 by delete.
  private transient long swigCPtr;

  public PeliasOnlineReverseGeocodingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  // Lookup order: 0 gives null, a connected director is returned as it is, and otherwise
  // reflection builds a wrapper of the native class.
  public static PeliasOnlineReverseGeocodingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    final Object swigDirector = PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_swigGetDirectorObject(cPtr, null);
    if (swigDirector != null) {
      return (PeliasOnlineReverseGeocodingService) swigDirector;
    }
    String swigClassName = PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_swigGetClassName(cPtr, null);
    // Stays null when reflection fails, so the method returns null after logging.
    PeliasOnlineReverseGeocodingService swigResult = null;
    try {
      // The name is resolved only in com.rallevia.geocoding and needs a (long, boolean) constructor.
      // On any failure the error is logged and null is returned.
      Class<?> swigClass = Class.forName("com.rallevia.geocoding." + swigClassName);
      swigResult = (PeliasOnlineReverseGeocodingService) swigClass.getDeclaredConstructor(new Class[]{Long.TYPE, Boolean.TYPE}).newInstance(new Object[]{cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return swigResult;
  }

  // A second call finds swigCPtr at 0 and only runs super.delete; the native object is freed only
  // while the flag says this wrapper owns it.
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PeliasOnlineReverseGeocodingServiceModuleJNI.delete_PeliasOnlineReverseGeocodingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  // Ownership is dropped before delete, so the native object is not freed from here.
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  // Stops delete from freeing the object and reports the change to the native side with false.
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_change_ownership(this, swigCPtr, false);
  }

  // Makes delete free the native object again and reports the change with true.
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_change_ownership(this, swigCPtr, true);
  }

  // Creates the native service owned by this wrapper, then connects the director once swigCPtr is
  // set.
  public PeliasOnlineReverseGeocodingService(String baseURL) {
    this(PeliasOnlineReverseGeocodingServiceModuleJNI.new_PeliasOnlineReverseGeocodingService(baseURL), true);
    PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  // Null gives pointer 0.
  public static long getCPtr(PeliasOnlineReverseGeocodingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // The result vector takes ownership of the native vector; a subclass goes through the
  // SwigExplicit entry point.
  public GeocodingResultVector calculateAddresses(ReverseGeocodingRequest request) {
    return new GeocodingResultVector((getClass() == PeliasOnlineReverseGeocodingService.class) ? PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_calculateAddresses(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request) : PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_calculateAddressesSwigExplicitPeliasOnlineReverseGeocodingService(swigCPtr, this, ReverseGeocodingRequest.getCPtr(request), request), true);
  }

  // Frees the native object if the wrapper is collected without delete having been called.
  protected void finalize() {
    delete();
  }

  // One native entry point whatever the runtime class, as setCustomServiceURL below also uses.
  public String getCustomServiceURL() {
    return PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_getCustomServiceURL(swigCPtr, this);
  }

  public String getLanguage() {
    // The exact class uses the plain call and a subclass uses the SwigExplicit one, so super from
    // an override does not re-enter that override through the director.
    return (getClass() == PeliasOnlineReverseGeocodingService.class) ? PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_getLanguage(swigCPtr, this) : PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_getLanguageSwigExplicitPeliasOnlineReverseGeocodingService(swigCPtr, this);
  }

  public void setCustomServiceURL(String serviceURL) {
    PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_setCustomServiceURL(swigCPtr, this, serviceURL);
  }

  public void setLanguage(String language) {
    // Same choice as getLanguage: the exact class or a subclass.
    if (getClass() == PeliasOnlineReverseGeocodingService.class) {
      PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_setLanguage(swigCPtr, this, language);
    } else {
      PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_setLanguageSwigExplicitPeliasOnlineReverseGeocodingService(swigCPtr, this, language);
    }
  }

  // These three methods query the object at swigCPtr.
  public String swigGetClassName() {
    return PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return PeliasOnlineReverseGeocodingServiceModuleJNI.PeliasOnlineReverseGeocodingService_swigGetRawPtr(swigCPtr, this);
  }
}
