/*
 * Holds the native entry points behind the reverse-geocoding wrapper, plus the upcalls native code
 * uses to reach Java overrides of calculateAddresses, getLanguage and setLanguage. Only those
 * three have Explicit variants and upcalls; the service URL accessors have a single entry each.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class MapBoxOnlineReverseGeocodingServiceModuleJNI {
  public final static native long MapBoxOnlineReverseGeocodingService_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Normal dispatch for exact instances; the wrapper picks its Explicit twin for subclasses.
   */
  public final static native long MapBoxOnlineReverseGeocodingService_calculateAddresses(long cPtr, MapBoxOnlineReverseGeocodingService self, long requestPtr, ReverseGeocodingRequest request);
  public final static native long MapBoxOnlineReverseGeocodingService_calculateAddressesSwigExplicitMapBoxOnlineReverseGeocodingService(long cPtr, MapBoxOnlineReverseGeocodingService self, long requestPtr, ReverseGeocodingRequest request);
  /**
   * Tells the native side whether the Java wrapper now owns the object.
   */
  public final static native void MapBoxOnlineReverseGeocodingService_change_ownership(MapBoxOnlineReverseGeocodingService self, long cPtr, boolean takeOwnership);
  /**
   * The last argument asks for a weak link from the native object to self.
   */
  public final static native void MapBoxOnlineReverseGeocodingService_director_connect(MapBoxOnlineReverseGeocodingService self, long cPtr, boolean memoryOwn, boolean weakGlobal);
  public final static native void delete_MapBoxOnlineReverseGeocodingService(long cPtr);
  public final static native long new_MapBoxOnlineReverseGeocodingService(String token);
  public final static native String MapBoxOnlineReverseGeocodingService_getCustomServiceURL(long cPtr, MapBoxOnlineReverseGeocodingService self);
  public final static native String MapBoxOnlineReverseGeocodingService_getLanguage(long cPtr, MapBoxOnlineReverseGeocodingService self);
  public final static native String MapBoxOnlineReverseGeocodingService_getLanguageSwigExplicitMapBoxOnlineReverseGeocodingService(long cPtr, MapBoxOnlineReverseGeocodingService self);
  public final static native void MapBoxOnlineReverseGeocodingService_setCustomServiceURL(long cPtr, MapBoxOnlineReverseGeocodingService self, String serviceURL);
  public final static native void MapBoxOnlineReverseGeocodingService_setLanguage(long cPtr, MapBoxOnlineReverseGeocodingService self, String language);
  public final static native void MapBoxOnlineReverseGeocodingService_setLanguageSwigExplicitMapBoxOnlineReverseGeocodingService(long cPtr, MapBoxOnlineReverseGeocodingService self, String language);
  public final static native String MapBoxOnlineReverseGeocodingService_swigGetClassName(long cPtr, MapBoxOnlineReverseGeocodingService self);
  public final static native Object MapBoxOnlineReverseGeocodingService_swigGetDirectorObject(long cPtr, MapBoxOnlineReverseGeocodingService self);
  public final static native long MapBoxOnlineReverseGeocodingService_swigGetRawPtr(long cPtr, MapBoxOnlineReverseGeocodingService self);
  /**
   * Wraps the incoming request with ownership true, calls the Java method and returns the result
   * vector's raw pointer to native code.
   */
  public static long SwigDirector_MapBoxOnlineReverseGeocodingService_calculateAddresses(MapBoxOnlineReverseGeocodingService self, long requestPtr) {
    return GeocodingResultVector.getCPtr(self.calculateAddresses(new ReverseGeocodingRequest(requestPtr, true))); 
  }
  /**
   * These upcalls forward straight to self, so a subclass override runs.
   */
  public static String SwigDirector_MapBoxOnlineReverseGeocodingService_getLanguage(MapBoxOnlineReverseGeocodingService self) {
    return self.getLanguage(); 
  }
  public static void SwigDirector_MapBoxOnlineReverseGeocodingService_setLanguage(MapBoxOnlineReverseGeocodingService self, String language) {
    self.setLanguage(language); 
  }
  private final static native void swig_module_init();
  static {
    // Runs once when the class is initialized, before any static call into this class.
    swig_module_init();
  }
}
