/*
 * Declares the native entry points for GeocodingService, plus static callbacks that the native
 * director calls to run a Java implementation. Each callback receives the Java peer as self and
 * forwards to the matching instance method. Native request addresses become wrappers on the way
 * in, and result wrappers become raw addresses on the way out. The static initializer calls
 * swig_module_init on first load, before any native call or callback.
 */
package com.rallevia.geocoding;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class GeocodingServiceModuleJNI {
  public final static native void delete_GeocodingService(long jarg1);
  public final static native long new_GeocodingService();
  public final static native long GeocodingService_calculateAddresses(long jarg1, GeocodingService jarg1_, long jarg2, GeocodingRequest jarg2_);
  public final static native String GeocodingService_getLanguage(long jarg1, GeocodingService jarg1_);
  public final static native int GeocodingService_getMaxResults(long jarg1, GeocodingService jarg1_);
  public final static native boolean GeocodingService_isAutocomplete(long jarg1, GeocodingService jarg1_);
  public final static native void GeocodingService_setAutocomplete(long jarg1, GeocodingService jarg1_, boolean jarg2);
  public final static native void GeocodingService_setLanguage(long jarg1, GeocodingService jarg1_, String jarg2);
  public final static native void GeocodingService_setMaxResults(long jarg1, GeocodingService jarg1_, int jarg2);
  public final static native String GeocodingService_swigGetClassName(long jarg1, GeocodingService jarg1_);
  public final static native Object GeocodingService_swigGetDirectorObject(long jarg1, GeocodingService jarg1_);
  public final static native long GeocodingService_swigGetRawPtr(long jarg1, GeocodingService jarg1_);
  public final static native void GeocodingService_change_ownership(GeocodingService jarg1, long jarg1_, boolean jarg2);
  public final static native void GeocodingService_director_connect(GeocodingService obj, long cptr, boolean mem_own, boolean weak_global);

  public static long SwigDirector_GeocodingService_calculateAddresses(GeocodingService self, long jarg1) {
    // The native request is wrapped with ownership true, so that wrapper frees it. The returned
    // vector is reduced to its raw address, and a null vector becomes 0.
    return GeocodingResultVector.getCPtr(self.calculateAddresses(new GeocodingRequest(jarg1, true)));
  }

  public static String SwigDirector_GeocodingService_getLanguage(GeocodingService self) {
    // Returns the string produced by whichever getLanguage the Java object's class provides.
    return self.getLanguage();
  }

  public static int SwigDirector_GeocodingService_getMaxResults(GeocodingService self) {
    return self.getMaxResults();
  }

  public static boolean SwigDirector_GeocodingService_isAutocomplete(GeocodingService self) {
    return self.isAutocomplete();
  }

  public static void SwigDirector_GeocodingService_setAutocomplete(GeocodingService self, boolean autocomplete) {
    self.setAutocomplete(autocomplete);
  }

  public static void SwigDirector_GeocodingService_setLanguage(GeocodingService self, String language) {
    self.setLanguage(language);
  }

  public static void SwigDirector_GeocodingService_setMaxResults(GeocodingService self, int maxResults) {
    // Forwards maxResults unchanged to the Java object's setMaxResults.
    self.setMaxResults(maxResults);
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class loads, ahead of any native method declared here.
    swig_module_init();
  }
}
