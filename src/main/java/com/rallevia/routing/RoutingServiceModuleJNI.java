/*
 * Declares the native entry points behind RoutingService and the static callbacks that let native
 * code reach a Java subclass. Each instance call passes the raw native pointer together with its
 * Java wrapper. The director callbacks wrap the incoming native pointers, call the Java method and
 * return a native pointer. The native module is set up once, when this class loads.
 */
package com.rallevia.routing;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class RoutingServiceModuleJNI {
  public final static native long new_RoutingService();
  /**
   * Registers the Java object with its native counterpart, so that native calls to overridable
   * methods come back through the callbacks below. With weak_global set to true, the native side
   * holds the Java object by a weak reference.
   */
  public final static native void RoutingService_director_connect(RoutingService obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RoutingService_change_ownership(RoutingService obj, long cptr, boolean take_or_release);
  public final static native long RoutingService_calculateRoute(long jarg1, RoutingService jarg1_, long jarg2, RoutingRequest jarg2_);
  public final static native long RoutingService_matchRoute(long jarg1, RoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_);
  public final static native String RoutingService_getProfile(long jarg1, RoutingService jarg1_);
  public final static native void RoutingService_setProfile(long jarg1, RoutingService jarg1_, String jarg2);
  public final static native String RoutingService_swigGetClassName(long jarg1, RoutingService jarg1_);
  public final static native Object RoutingService_swigGetDirectorObject(long jarg1, RoutingService jarg1_);
  public final static native long RoutingService_swigGetRawPtr(long jarg1, RoutingService jarg1_);
  public final static native void delete_RoutingService(long jarg1);

  // Director callbacks invoked from native code
  public static long SwigDirector_RoutingService_calculateRoute(RoutingService self, long jarg2) {
    // Wraps the incoming native request as a RoutingRequest that owns it, runs the Java
    // calculateRoute (which may be a subclass override) and returns the native pointer of the
    // result.
    return RoutingResult.getCPtr(self.calculateRoute(new RoutingRequest(jarg2, true)));
  }
  public static long SwigDirector_RoutingService_matchRoute(RoutingService self, long jarg2) {
    return RouteMatchingResult.getCPtr(self.matchRoute(new RouteMatchingRequest(jarg2, true)));
  }
  public static String SwigDirector_RoutingService_getProfile(RoutingService self) {
    // Returns whatever profile the Java object reports, including the value from a subclass
    // override.
    return self.getProfile();
  }
  public static void SwigDirector_RoutingService_setProfile(RoutingService self, String jarg2) {
    self.setProfile(jarg2);
  }

  private static native void swig_module_init();
  static {
    // Runs when the class is first loaded, so native setup is done before any call through this
    // class.
    swig_module_init();
  }
}
