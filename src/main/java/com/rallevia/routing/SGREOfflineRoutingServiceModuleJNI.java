/*
 * Declares the native entry points for SGREOfflineRoutingService and the callbacks native code
 * uses to reach Java overrides. The two native constructors match the two Java constructors.
 * Object arguments are passed both as a raw pointer and as the Java wrapper. The Java class calls
 * the SwigExplicit variants only when the receiver is a Java subclass. The director callbacks turn
 * native pointers into owning Java wrappers and return native pointers. Native setup runs once,
 * when this class loads.
 */
package com.rallevia.routing;

import com.rallevia.core.Variant;
import com.rallevia.geometry.FeatureCollection;
import com.rallevia.projections.Projection;
import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class SGREOfflineRoutingServiceModuleJNI {
  public final static native long new_SGREOfflineRoutingService__SWIG_0(long jarg1, Variant jarg1_, long jarg2, Variant jarg2_);
  public final static native long new_SGREOfflineRoutingService__SWIG_1(long jarg1, Projection jarg1_, long jarg2, FeatureCollection jarg2_, long jarg3, Variant jarg3_);
  /**
   * Links the Java object to its native counterpart, held weakly when weak_global is true, so that
   * native calls to the four overridable methods reach Java.
   */
  public final static native void SGREOfflineRoutingService_director_connect(SGREOfflineRoutingService obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SGREOfflineRoutingService_change_ownership(SGREOfflineRoutingService obj, long cptr, boolean take_or_release);
  public final static native long SGREOfflineRoutingService_calculateRoute(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_);
  public final static native long SGREOfflineRoutingService_matchRoute(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_);
  public final static native String SGREOfflineRoutingService_getProfile(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native float SGREOfflineRoutingService_getRoutingParameter(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2);
  public final static native void SGREOfflineRoutingService_setProfile(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2);
  public final static native void SGREOfflineRoutingService_setRoutingParameter(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2, float jarg3);
  public final static native String SGREOfflineRoutingService_swigGetClassName(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native Object SGREOfflineRoutingService_swigGetDirectorObject(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native long SGREOfflineRoutingService_swigGetRawPtr(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native void delete_SGREOfflineRoutingService(long jarg1);
  public final static native long SGREOfflineRoutingService_SWIGSmartPtrUpcast(long cPtr);
  /**
   * The explicit variants run this class's native implementation directly rather than dispatching
   * through the director. A Java override that calls super therefore does not loop back into
   * itself.
   */
  public final static native long SGREOfflineRoutingService_calculateRouteSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_);
  public final static native long SGREOfflineRoutingService_matchRouteSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_);
  public final static native String SGREOfflineRoutingService_getProfileSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native void SGREOfflineRoutingService_setProfileSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2);

  // Director callbacks invoked from native code
  public static long SwigDirector_SGREOfflineRoutingService_calculateRoute(SGREOfflineRoutingService self, long jarg2) {
    // Wraps the native request as an owning RoutingRequest, runs the Java calculateRoute (possibly
    // an override) and returns the native pointer of the result.
    return RoutingResult.getCPtr(self.calculateRoute(new RoutingRequest(jarg2, true)));
  }
  public static long SwigDirector_SGREOfflineRoutingService_matchRoute(SGREOfflineRoutingService self, long jarg2) {
    // Does the same for route matching: it wraps an owning RouteMatchingRequest and returns the
    // native pointer of the result.
    return RouteMatchingResult.getCPtr(self.matchRoute(new RouteMatchingRequest(jarg2, true)));
  }
  public static String SwigDirector_SGREOfflineRoutingService_getProfile(SGREOfflineRoutingService self) {
    // Returns the profile the Java object reports, including a subclass override.
    return self.getProfile();
  }
  public static void SwigDirector_SGREOfflineRoutingService_setProfile(SGREOfflineRoutingService self, String jarg2) {
    // Passes the profile chosen by native code to the Java setProfile, which may be overridden.
    self.setProfile(jarg2);
  }

  private static native void swig_module_init();
  static {
    // Runs on first load of this class, before any of its native methods are called.
    swig_module_init();
  }
}
