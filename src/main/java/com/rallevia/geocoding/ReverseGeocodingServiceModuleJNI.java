/*
 * Declares the native entry points used by ReverseGeocodingService and the static callbacks the
 * native side invokes on a Java service object; each call passes the native address together with
 * the Java wrapper.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class ReverseGeocodingServiceModuleJNI {
  static {
    // Runs once, when the class is first initialized, before any of its native methods can be
    // called through it.
    swig_module_init();
  }
  
  public static final native long ReverseGeocodingService_calculateAddresses(long servicePtr, ReverseGeocodingService service, long requestPtr, ReverseGeocodingRequest request);
  
  public static final native void ReverseGeocodingService_change_ownership(ReverseGeocodingService service, long servicePtr, boolean takeOwnership);
  
  public static final native void ReverseGeocodingService_director_connect(ReverseGeocodingService service, long servicePtr, boolean ownsMemory, boolean weakReference);
  
  public static final native String ReverseGeocodingService_getLanguage(long servicePtr, ReverseGeocodingService service);
  
  public static final native void ReverseGeocodingService_setLanguage(long servicePtr, ReverseGeocodingService service, String language);
  
  public static final native String ReverseGeocodingService_swigGetClassName(long servicePtr, ReverseGeocodingService service);
  
  public static final native Object ReverseGeocodingService_swigGetDirectorObject(long servicePtr, ReverseGeocodingService service);
  
  public static final native long ReverseGeocodingService_swigGetRawPtr(long servicePtr, ReverseGeocodingService service);
  
  public static final native void delete_ReverseGeocodingService(long servicePtr);
  
  public static final native long new_ReverseGeocodingService();
  
  private static final native void swig_module_init();
  
  public static long SwigDirector_ReverseGeocodingService_calculateAddresses(ReverseGeocodingService service, long requestPtr) {
    // Wraps the incoming request address with ownership, so this new wrapper frees that native
    // request when it is deleted or finalized; the result goes back as its raw address.
    GeocodingResultVector result = service.calculateAddresses(new ReverseGeocodingRequest(requestPtr, true));
    return GeocodingResultVector.getCPtr(result);
  }
  
  public static String SwigDirector_ReverseGeocodingService_getLanguage(ReverseGeocodingService service) {
    // Virtual dispatch sends this call to the subclass override when the service is a Java
    // subclass.
    return service.getLanguage();
  }
  
  public static void SwigDirector_ReverseGeocodingService_setLanguage(ReverseGeocodingService service, String language) {
    service.setLanguage(language);
  }
  
}
