// Stand-in for the map SDK's JNI module class of ValhallaOfflineRoutingService, which is missing from the tree: the
// native entry points that ValhallaOfflineRoutingService.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.routing;

import com.rallevia.core.Variant;

public class ValhallaOfflineRoutingServiceModuleJNI {
  public final static native long ValhallaOfflineRoutingService_calculateRoute(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_);
  public final static native long ValhallaOfflineRoutingService_calculateRouteSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_);
  public final static native void ValhallaOfflineRoutingService_change_ownership(ValhallaOfflineRoutingService jarg1, long jarg2, boolean jarg3);
  public final static native void ValhallaOfflineRoutingService_director_connect(ValhallaOfflineRoutingService jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long ValhallaOfflineRoutingService_getConfigurationParameter(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2);
  public final static native String ValhallaOfflineRoutingService_getProfile(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native String ValhallaOfflineRoutingService_getProfileSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native long ValhallaOfflineRoutingService_matchRoute(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_);
  public final static native long ValhallaOfflineRoutingService_matchRouteSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_);
  public final static native void ValhallaOfflineRoutingService_setConfigurationParameter(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2, long jarg3, Variant jarg3_);
  public final static native void ValhallaOfflineRoutingService_setProfile(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2);
  public final static native void ValhallaOfflineRoutingService_setProfileSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2);
  public final static native String ValhallaOfflineRoutingService_swigGetClassName(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native Object ValhallaOfflineRoutingService_swigGetDirectorObject(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native long ValhallaOfflineRoutingService_swigGetRawPtr(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native void delete_ValhallaOfflineRoutingService(long jarg1);
  public final static native long new_ValhallaOfflineRoutingService(String jarg1);
}
