/*
 * Declares the native functions that OSMOfflineReverseGeocodingService forwards to, and the
 * upcalls that native code makes into a connected Java object. Most forwarding functions take the
 * native address and then the Java wrapper. The SwigExplicit variants serve subclasses. Class
 * initialization runs swig_module_init before any method here is used.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class OSMOfflineReverseGeocodingServiceModuleJNI {
  public final static native long OSMOfflineReverseGeocodingService_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns an address that the new wrapper treats as owned.
   */
  public final static native long new_OSMOfflineReverseGeocodingService(String jarg1);
  /**
   * The assets constructor passes true for weak_global.
   */
  public final static native void OSMOfflineReverseGeocodingService_director_connect(OSMOfflineReverseGeocodingService obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void OSMOfflineReverseGeocodingService_change_ownership(OSMOfflineReverseGeocodingService obj, long cptr, boolean take_or_release);
  /**
   * Returns the address of a new result vector, which the caller wraps as owned.
   */
  public final static native long OSMOfflineReverseGeocodingService_calculateAddresses(long jarg1, OSMOfflineReverseGeocodingService jarg1_, long jarg2, ReverseGeocodingRequest jarg2_);
  public final static native long OSMOfflineReverseGeocodingService_calculateAddressesSwigExplicitOSMOfflineReverseGeocodingService(long jarg1, OSMOfflineReverseGeocodingService jarg1_, long jarg2, ReverseGeocodingRequest jarg2_);
  public final static native String OSMOfflineReverseGeocodingService_getLanguage(long jarg1, OSMOfflineReverseGeocodingService jarg1_);
  public final static native String OSMOfflineReverseGeocodingService_getLanguageSwigExplicitOSMOfflineReverseGeocodingService(long jarg1, OSMOfflineReverseGeocodingService jarg1_);
  public final static native void OSMOfflineReverseGeocodingService_setLanguage(long jarg1, OSMOfflineReverseGeocodingService jarg1_, String jarg2);
  public final static native void OSMOfflineReverseGeocodingService_setLanguageSwigExplicitOSMOfflineReverseGeocodingService(long jarg1, OSMOfflineReverseGeocodingService jarg1_, String jarg2);
  /**
   * delete calls this only while the wrapper owns the object.
   */
  public final static native void delete_OSMOfflineReverseGeocodingService(long jarg1);
  public final static native String OSMOfflineReverseGeocodingService_swigGetClassName(long jarg1, OSMOfflineReverseGeocodingService jarg1_);
  public final static native Object OSMOfflineReverseGeocodingService_swigGetDirectorObject(long jarg1, OSMOfflineReverseGeocodingService jarg1_);
  public final static native long OSMOfflineReverseGeocodingService_swigGetRawPtr(long jarg1, OSMOfflineReverseGeocodingService jarg1_);

  // Called from native code to dispatch to Java overrides
  public static long SwigDirector_OSMOfflineReverseGeocodingService_calculateAddresses(OSMOfflineReverseGeocodingService self, long jarg1) {
    // The request address is wrapped with ownership, so the Java wrapper frees the request. The
    // result goes back as its native address.
    return GeocodingResultVector.getCPtr(self.calculateAddresses(new ReverseGeocodingRequest(jarg1, true)));
  }
  /**
   * Forwards to the Java method, so an override in a subclass supplies the language.
   */
  public static String SwigDirector_OSMOfflineReverseGeocodingService_getLanguage(OSMOfflineReverseGeocodingService self) {
    return self.getLanguage();
  }
  public static void SwigDirector_OSMOfflineReverseGeocodingService_setLanguage(OSMOfflineReverseGeocodingService self, String jarg2) {
    self.setLanguage(jarg2);
  }

  static {
		// Runs once, when the class is initialized.
		swig_module_init();
  }
  
  private static final native void swig_module_init();
}
