/*
 * Declares the native entry points used by the geocoding service wrapper, plus the static
 * callbacks that native code invokes on a linked Java object. Wrapper methods call the natives,
 * each of which takes the native pointer together with the Java object. For a linked object,
 * native code calls back through the SwigDirector_ methods, which dispatch to any Java overrides.
 * Loading this class runs swig_module_init before any of these methods can be used.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class MapBoxOnlineGeocodingServiceModuleJNI {
  public final static native long MapBoxOnlineGeocodingService_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Entry used for exact instances; the Explicit variant below serves subclasses, so the base
   * native implementation is reached without dispatching back to Java.
   */
  public final static native long MapBoxOnlineGeocodingService_calculateAddresses(long cPtr, MapBoxOnlineGeocodingService self, long requestPtr, GeocodingRequest request);
  public final static native long MapBoxOnlineGeocodingService_calculateAddressesSwigExplicitMapBoxOnlineGeocodingService(long cPtr, MapBoxOnlineGeocodingService self, long requestPtr, GeocodingRequest request);
  /**
   * takeOwnership true gives the Java wrapper the job of freeing the native object; false leaves
   * that job to native code.
   */
  public final static native void MapBoxOnlineGeocodingService_change_ownership(MapBoxOnlineGeocodingService self, long cPtr, boolean takeOwnership);
  /**
   * Binds the native object to self; with weakGlobal true, the native side's reference does not by
   * itself keep self reachable.
   */
  public final static native void MapBoxOnlineGeocodingService_director_connect(MapBoxOnlineGeocodingService self, long cPtr, boolean memoryOwn, boolean weakGlobal);
  public final static native void delete_MapBoxOnlineGeocodingService(long cPtr);
  /**
   * Returns the address of a newly created native service for the token; the wrapping constructor
   * takes ownership of it.
   */
  public final static native long new_MapBoxOnlineGeocodingService(String token);
  public final static native String MapBoxOnlineGeocodingService_getCustomServiceURL(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native String MapBoxOnlineGeocodingService_getLanguage(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native String MapBoxOnlineGeocodingService_getLanguageSwigExplicitMapBoxOnlineGeocodingService(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native int MapBoxOnlineGeocodingService_getMaxResults(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native int MapBoxOnlineGeocodingService_getMaxResultsSwigExplicitMapBoxOnlineGeocodingService(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native boolean MapBoxOnlineGeocodingService_isAutocomplete(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native boolean MapBoxOnlineGeocodingService_isAutocompleteSwigExplicitMapBoxOnlineGeocodingService(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native void MapBoxOnlineGeocodingService_setAutocomplete(long cPtr, MapBoxOnlineGeocodingService self, boolean autocomplete);
  public final static native void MapBoxOnlineGeocodingService_setAutocompleteSwigExplicitMapBoxOnlineGeocodingService(long cPtr, MapBoxOnlineGeocodingService self, boolean autocomplete);
  public final static native void MapBoxOnlineGeocodingService_setCustomServiceURL(long cPtr, MapBoxOnlineGeocodingService self, String serviceURL);
  public final static native void MapBoxOnlineGeocodingService_setLanguage(long cPtr, MapBoxOnlineGeocodingService self, String language);
  public final static native void MapBoxOnlineGeocodingService_setLanguageSwigExplicitMapBoxOnlineGeocodingService(long cPtr, MapBoxOnlineGeocodingService self, String language);
  public final static native void MapBoxOnlineGeocodingService_setMaxResults(long cPtr, MapBoxOnlineGeocodingService self, int maxResults);
  public final static native void MapBoxOnlineGeocodingService_setMaxResultsSwigExplicitMapBoxOnlineGeocodingService(long cPtr, MapBoxOnlineGeocodingService self, int maxResults);
  public final static native String MapBoxOnlineGeocodingService_swigGetClassName(long cPtr, MapBoxOnlineGeocodingService self);
  /**
   * Callers treat a null result as "no linked Java object"; swigCreatePolymorphicInstance passes
   * null for self.
   */
  public final static native Object MapBoxOnlineGeocodingService_swigGetDirectorObject(long cPtr, MapBoxOnlineGeocodingService self);
  public final static native long MapBoxOnlineGeocodingService_swigGetRawPtr(long cPtr, MapBoxOnlineGeocodingService self);
  /**
   * Native-to-Java upcall: the request pointer is wrapped with ownership true, so the Java request
   * object frees it. The result goes back to native code as its raw pointer.
   */
  public static long SwigDirector_MapBoxOnlineGeocodingService_calculateAddresses(MapBoxOnlineGeocodingService self, long requestPtr) {
    return GeocodingResultVector.getCPtr(self.calculateAddresses(new GeocodingRequest(requestPtr, true))); 
  }
  /**
   * This upcall and the ones below call the Java method on self, so a subclass override runs.
   */
  public static String SwigDirector_MapBoxOnlineGeocodingService_getLanguage(MapBoxOnlineGeocodingService self) {
    return self.getLanguage(); 
  }
  public static int SwigDirector_MapBoxOnlineGeocodingService_getMaxResults(MapBoxOnlineGeocodingService self) {
    return self.getMaxResults(); 
  }
  public static boolean SwigDirector_MapBoxOnlineGeocodingService_isAutocomplete(MapBoxOnlineGeocodingService self) {
    return self.isAutocomplete(); 
  }
  public static void SwigDirector_MapBoxOnlineGeocodingService_setAutocomplete(MapBoxOnlineGeocodingService self, boolean autocomplete) {
    self.setAutocomplete(autocomplete); 
  }
  public static void SwigDirector_MapBoxOnlineGeocodingService_setLanguage(MapBoxOnlineGeocodingService self, String language) {
    self.setLanguage(language); 
  }
  public static void SwigDirector_MapBoxOnlineGeocodingService_setMaxResults(MapBoxOnlineGeocodingService self, int maxResults) {
    self.setMaxResults(maxResults); 
  }
  private final static native void swig_module_init();
  static {
    // Runs when the class is first initialized, which the JVM does before the first call to any
    // static method here.
    swig_module_init();
  }
}
