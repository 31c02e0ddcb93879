/*
 * Declares the native entry points used by the online geocoding service wrapper and the static
 * callbacks the native side uses to reach a Java subclass. Overridable methods come in pairs: a
 * plain entry point and a SwigExplicit one that calls the native implementation directly, and the
 * wrapper picks one by its runtime class. Each SwigDirector_ method forwards to the Java object's
 * own method, so a subclass override answers the native call.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class TomTomOnlineGeocodingServiceModuleJNI {
  static {
    // Runs once at class initialization, before any native method here is called through this
    // class.
    swig_module_init();
  }
  
  public static final native long TomTomOnlineGeocodingService_SWIGSmartPtrUpcast(long servicePtr);
  
  /**
   * Both variants take the service address and wrapper plus the request address and wrapper. They
   * return the address of a new result vector, which the caller wraps with ownership.
   */
  public static final native long TomTomOnlineGeocodingService_calculateAddresses(long servicePtr, TomTomOnlineGeocodingService service, long requestPtr, GeocodingRequest request);
  
  public static final native long TomTomOnlineGeocodingService_calculateAddressesSwigExplicitTomTomOnlineGeocodingService(long servicePtr, TomTomOnlineGeocodingService service, long requestPtr, GeocodingRequest request);
  
  public static final native void TomTomOnlineGeocodingService_change_ownership(TomTomOnlineGeocodingService service, long servicePtr, boolean takeOwnership);
  
  /**
   * Called from the API-key constructor right after the native service is created, with the
   * wrapper's current ownership flag.
   */
  public static final native void TomTomOnlineGeocodingService_director_connect(TomTomOnlineGeocodingService service, long servicePtr, boolean ownsMemory, boolean weakReference);
  
  public static final native String TomTomOnlineGeocodingService_getCustomServiceURL(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native String TomTomOnlineGeocodingService_getLanguage(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native String TomTomOnlineGeocodingService_getLanguageSwigExplicitTomTomOnlineGeocodingService(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native int TomTomOnlineGeocodingService_getMaxResults(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native int TomTomOnlineGeocodingService_getMaxResultsSwigExplicitTomTomOnlineGeocodingService(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native boolean TomTomOnlineGeocodingService_isAutocomplete(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native boolean TomTomOnlineGeocodingService_isAutocompleteSwigExplicitTomTomOnlineGeocodingService(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native void TomTomOnlineGeocodingService_setAutocomplete(long servicePtr, TomTomOnlineGeocodingService service, boolean autocomplete);
  
  public static final native void TomTomOnlineGeocodingService_setAutocompleteSwigExplicitTomTomOnlineGeocodingService(long servicePtr, TomTomOnlineGeocodingService service, boolean autocomplete);
  
  /**
   * The custom service URL has no explicit twin and no callback.
   */
  public static final native void TomTomOnlineGeocodingService_setCustomServiceURL(long servicePtr, TomTomOnlineGeocodingService service, String url);
  
  public static final native void TomTomOnlineGeocodingService_setLanguage(long servicePtr, TomTomOnlineGeocodingService service, String language);
  
  public static final native void TomTomOnlineGeocodingService_setLanguageSwigExplicitTomTomOnlineGeocodingService(long servicePtr, TomTomOnlineGeocodingService service, String language);
  
  public static final native void TomTomOnlineGeocodingService_setMaxResults(long servicePtr, TomTomOnlineGeocodingService service, int maxResults);
  
  public static final native void TomTomOnlineGeocodingService_setMaxResultsSwigExplicitTomTomOnlineGeocodingService(long servicePtr, TomTomOnlineGeocodingService service, int maxResults);
  
  public static final native String TomTomOnlineGeocodingService_swigGetClassName(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native Object TomTomOnlineGeocodingService_swigGetDirectorObject(long servicePtr, TomTomOnlineGeocodingService service);
  
  public static final native long TomTomOnlineGeocodingService_swigGetRawPtr(long servicePtr, TomTomOnlineGeocodingService service);
  
  /**
   * Frees the native service; in the shown code it is called only from the wrapper's delete(),
   * when the wrapper owns the object.
   */
  public static final native void delete_TomTomOnlineGeocodingService(long servicePtr);
  
  /**
   * Returns the address of a new native service, which the constructor wraps with ownership.
   */
  public static final native long new_TomTomOnlineGeocodingService(String apiKey);
  
  private static final native void swig_module_init();
  
  public static long SwigDirector_TomTomOnlineGeocodingService_calculateAddresses(TomTomOnlineGeocodingService service, long requestPtr) {
    // The request address is wrapped with ownership, so this wrapper frees that native request on
    // delete or finalization; only the raw address of the result goes back to native code.
    GeocodingResultVector result = service.calculateAddresses(new GeocodingRequest(requestPtr, true));
    return GeocodingResultVector.getCPtr(result);
  }
  
  public static String SwigDirector_TomTomOnlineGeocodingService_getLanguage(TomTomOnlineGeocodingService service) {
    return service.getLanguage();
  }
  
  public static int SwigDirector_TomTomOnlineGeocodingService_getMaxResults(TomTomOnlineGeocodingService service) {
    // Dispatches virtually, so a Java subclass override supplies the limit. If that override calls
    // super, the base method takes the explicit entry point because its class differs.
    return service.getMaxResults();
  }
  
  public static boolean SwigDirector_TomTomOnlineGeocodingService_isAutocomplete(TomTomOnlineGeocodingService service) {
    return service.isAutocomplete();
  }
  
  public static void SwigDirector_TomTomOnlineGeocodingService_setAutocomplete(TomTomOnlineGeocodingService service, boolean autocomplete) {
    service.setAutocomplete(autocomplete);
  }
  
  public static void SwigDirector_TomTomOnlineGeocodingService_setLanguage(TomTomOnlineGeocodingService service, String language) {
    service.setLanguage(language);
  }
  
  public static void SwigDirector_TomTomOnlineGeocodingService_setMaxResults(TomTomOnlineGeocodingService service, int maxResults) {
    service.setMaxResults(maxResults);
  }
  
}
