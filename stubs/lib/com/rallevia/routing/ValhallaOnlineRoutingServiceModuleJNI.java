// Stand-in for the map SDK's JNI module class of ValhallaOnlineRoutingService, which is missing from the tree: the
// native entry points that ValhallaOnlineRoutingService.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.routing;

/**
 * Declares the same native signatures as the SDK's module class, but the native library this app
 * loads exports none of them. The JVM therefore throws UnsatisfiedLinkError on the first call to
 * any of these routing, matching or ownership methods. The SDK's own library provides them
 * instead.
 */
public class ValhallaOnlineRoutingServiceModuleJNI {
  public final static native long ValhallaOnlineRoutingService_calculateRoute(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_);
  public final static native long ValhallaOnlineRoutingService_calculateRouteSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_);
  public final static native void ValhallaOnlineRoutingService_change_ownership(ValhallaOnlineRoutingService jarg1, long jarg2, boolean jarg3);
  public final static native void ValhallaOnlineRoutingService_director_connect(ValhallaOnlineRoutingService jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native String ValhallaOnlineRoutingService_getCustomServiceURL(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native String ValhallaOnlineRoutingService_getProfile(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native String ValhallaOnlineRoutingService_getProfileSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native long ValhallaOnlineRoutingService_matchRoute(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_);
  public final static native long ValhallaOnlineRoutingService_matchRouteSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_);
  public final static native void ValhallaOnlineRoutingService_setCustomServiceURL(long jarg1, ValhallaOnlineRoutingService jarg1_, String jarg2);
  public final static native void ValhallaOnlineRoutingService_setProfile(long jarg1, ValhallaOnlineRoutingService jarg1_, String jarg2);
  public final static native void ValhallaOnlineRoutingService_setProfileSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_, String jarg2);
  public final static native String ValhallaOnlineRoutingService_swigGetClassName(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native Object ValhallaOnlineRoutingService_swigGetDirectorObject(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native long ValhallaOnlineRoutingService_swigGetRawPtr(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native void delete_ValhallaOnlineRoutingService(long jarg1);
  public final static native long new_ValhallaOnlineRoutingService(String jarg1);
}
