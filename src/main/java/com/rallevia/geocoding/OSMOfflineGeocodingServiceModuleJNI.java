/*
 * Declares the static native entry points behind OSMOfflineGeocodingService, and the upcalls that
 * native code makes into a connected Java object. Forwarding calls take the native address first,
 * usually followed by the Java wrapper, and the SwigExplicit variants serve subclasses. The
 * SwigDirector methods wrap native arguments as Java objects and call the Java method on the
 * connected instance, so any subclass override runs; they then convert results back. The static
 * block calls swig_module_init when the class is initialized, which happens before any of its
 * static methods runs.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class OSMOfflineGeocodingServiceModuleJNI {
  public final static native long OSMOfflineGeocodingService_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the address of a new native service built from the assets string. The wrapper
   * constructor treats that address as owned.
   */
  public final static native long new_OSMOfflineGeocodingService(String jarg1);
  /**
   * Links a Java object to its native counterpart. mem_own mirrors the wrapper's flag, and the
   * assets constructor passes true for weak_global.
   */
  public final static native void OSMOfflineGeocodingService_director_connect(OSMOfflineGeocodingService obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true gives ownership to the Java side and false gives it up. The wrappers call
   * this after updating their own flag.
   */
  public final static native void OSMOfflineGeocodingService_change_ownership(OSMOfflineGeocodingService obj, long cptr, boolean take_or_release);
  /**
   * Both calculateAddresses entries return the address of a new result vector, which the wrapper
   * wraps as owned.
   */
  public final static native long OSMOfflineGeocodingService_calculateAddresses(long jarg1, OSMOfflineGeocodingService jarg1_, long jarg2, GeocodingRequest jarg2_);
  public final static native long OSMOfflineGeocodingService_calculateAddressesSwigExplicitOSMOfflineGeocodingService(long jarg1, OSMOfflineGeocodingService jarg1_, long jarg2, GeocodingRequest jarg2_);
  public final static native String OSMOfflineGeocodingService_getLanguage(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native String OSMOfflineGeocodingService_getLanguageSwigExplicitOSMOfflineGeocodingService(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native int OSMOfflineGeocodingService_getMaxResults(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native int OSMOfflineGeocodingService_getMaxResultsSwigExplicitOSMOfflineGeocodingService(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native boolean OSMOfflineGeocodingService_isAutocomplete(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native boolean OSMOfflineGeocodingService_isAutocompleteSwigExplicitOSMOfflineGeocodingService(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native void OSMOfflineGeocodingService_setAutocomplete(long jarg1, OSMOfflineGeocodingService jarg1_, boolean jarg2);
  public final static native void OSMOfflineGeocodingService_setAutocompleteSwigExplicitOSMOfflineGeocodingService(long jarg1, OSMOfflineGeocodingService jarg1_, boolean jarg2);
  public final static native void OSMOfflineGeocodingService_setLanguage(long jarg1, OSMOfflineGeocodingService jarg1_, String jarg2);
  public final static native void OSMOfflineGeocodingService_setLanguageSwigExplicitOSMOfflineGeocodingService(long jarg1, OSMOfflineGeocodingService jarg1_, String jarg2);
  public final static native void OSMOfflineGeocodingService_setMaxResults(long jarg1, OSMOfflineGeocodingService jarg1_, int jarg2);
  public final static native void OSMOfflineGeocodingService_setMaxResultsSwigExplicitOSMOfflineGeocodingService(long jarg1, OSMOfflineGeocodingService jarg1_, int jarg2);
  /**
   * Frees the native object. delete calls it only while the wrapper owns the object.
   */
  public final static native void delete_OSMOfflineGeocodingService(long jarg1);
  public final static native String OSMOfflineGeocodingService_swigGetClassName(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native Object OSMOfflineGeocodingService_swigGetDirectorObject(long jarg1, OSMOfflineGeocodingService jarg1_);
  public final static native long OSMOfflineGeocodingService_swigGetRawPtr(long jarg1, OSMOfflineGeocodingService jarg1_);

  // Called from native code to dispatch to Java overrides
  public static long SwigDirector_OSMOfflineGeocodingService_calculateAddresses(OSMOfflineGeocodingService self, long jarg1) {
    // The incoming request address is wrapped with ownership true, so the Java wrapper takes over
    // freeing the request. The native address of the result goes back to native code.
    return GeocodingResultVector.getCPtr(self.calculateAddresses(new GeocodingRequest(jarg1, true)));
  }
  /**
   * This and the remaining upcalls forward to the Java method, so a subclass override decides the
   * value or receives the setting.
   */
  public static String SwigDirector_OSMOfflineGeocodingService_getLanguage(OSMOfflineGeocodingService self) {
    return self.getLanguage();
  }
  public static int SwigDirector_OSMOfflineGeocodingService_getMaxResults(OSMOfflineGeocodingService self) {
    return self.getMaxResults();
  }
  public static boolean SwigDirector_OSMOfflineGeocodingService_isAutocomplete(OSMOfflineGeocodingService self) {
    return self.isAutocomplete();
  }
  public static void SwigDirector_OSMOfflineGeocodingService_setAutocomplete(OSMOfflineGeocodingService self, boolean jarg2) {
    self.setAutocomplete(jarg2);
  }
  public static void SwigDirector_OSMOfflineGeocodingService_setLanguage(OSMOfflineGeocodingService self, String jarg2) {
    self.setLanguage(jarg2);
  }
  public static void SwigDirector_OSMOfflineGeocodingService_setMaxResults(OSMOfflineGeocodingService self, int jarg2) {
    self.setMaxResults(jarg2);
  }

  static {
		// Runs once, at class initialization, before the first native call through this class.
		swig_module_init();
  }
  
  private static final native void swig_module_init();
}
