package com.rallevia.routing;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * Class that implements a routing service using Valhalla API.
 */
@DontObfuscate
public class ValhallaOnlineRoutingService extends RoutingService {
  /**
   * Native pointer used by every call in this class. It is set to zero by delete, and later calls
   * then pass zero to native code.
   */
  private transient long swigCPtr;

  public ValhallaOnlineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Wraps a native pointer in the most specific Java proxy. A zero pointer gives null. If the
   * native object is backed by a Java object, that object is returned as is. Otherwise the class
   * named by native code is built through its (long, boolean) constructor.
   */
  public static ValhallaOnlineRoutingService swigCreatePolymorphicInstance(long cPtr,
      boolean cMemoryOwn) {
    ValhallaOnlineRoutingService result = null;
    if (cPtr == 0) {
      return null;
    }

    Object director = ValhallaOnlineRoutingServiceModuleJNI
        .ValhallaOnlineRoutingService_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (ValhallaOnlineRoutingService) director;
    }

    String sname = ValhallaOnlineRoutingServiceModuleJNI
        .ValhallaOnlineRoutingService_swigGetClassName(cPtr, null);
    try {
      // The class name is looked up only in com.rallevia.routing. Any lookup, constructor or cast
      // failure is logged and null is returned.
      Class<?> swigClass = Class.forName("com.rallevia.routing." + sname);
      java.lang.reflect.Constructor<?> ctr =
          swigClass.getDeclaredConstructor(new Class<?>[] {long.class, boolean.class});
      Object proxy = ctr.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (ValhallaOnlineRoutingService) proxy;
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + sname + " error: "
          + e.getMessage());
    }
    return result;
  }

  /**
   * Calculates a route according to the given request.
   * 
   * @param request The routing request.
   * @return The route.
   */
  @Override
  public RoutingResult calculateRoute(RoutingRequest request) {
    // A proxy of exactly this class uses the normal virtual call. A Java subclass uses the
    // explicit variant, which runs this class's native implementation so that a call to super does
    // not dispatch back into the Java override.
    long cPtr =
        (getClass() == ValhallaOnlineRoutingService.class
            ? ValhallaOnlineRoutingServiceModuleJNI
                .ValhallaOnlineRoutingService_calculateRoute(swigCPtr, this,
                    RoutingRequest.getCPtr(request), request)
            : ValhallaOnlineRoutingServiceModuleJNI
                .ValhallaOnlineRoutingService_calculateRouteSwigExplicitValhallaOnlineRoutingService(
                    swigCPtr, this, RoutingRequest.getCPtr(request), request));
    // The result owns its native object, which is freed when it is deleted or finalized.
    return cPtr == 0 ? null : new RoutingResult(cPtr, true);
  }

  @Override
  public synchronized void delete() {
    // Repeated calls do nothing because the pointer is zeroed. Native memory is freed only when
    // owned, and the flag is cleared before freeing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ValhallaOnlineRoutingServiceModuleJNI.delete_ValhallaOnlineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class then releases its own copy of the handle.
    super.delete();
  }

  /**
   * Calculates a route matching according to the given request.
   * 
   * @param request The route matching request.
   * @return The result of the route matching operation.
   */
  @Override
  public RouteMatchingResult matchRoute(RouteMatchingRequest request) {
    long cPtr =
        (getClass() == ValhallaOnlineRoutingService.class
            ? ValhallaOnlineRoutingServiceModuleJNI
                .ValhallaOnlineRoutingService_matchRoute(swigCPtr, this,
                    RouteMatchingRequest.getCPtr(request), request)
            : ValhallaOnlineRoutingServiceModuleJNI
                .ValhallaOnlineRoutingService_matchRouteSwigExplicitValhallaOnlineRoutingService(
                    swigCPtr, this, RouteMatchingRequest.getCPtr(request), request));
    return cPtr == 0 ? null : new RouteMatchingResult(cPtr, true);
  }

  @Override
  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, delete never frees the native object.
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_change_ownership(this,
        swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_change_ownership(this,
        swigCPtr, true);
  }

  /**
   * Constructs Valhalla routing service using given base URL.
   * 
   * @param URL The Valhalla base URL.
   */
  public ValhallaOnlineRoutingService(String URL) {
    // The new native object is owned. Connecting the director afterwards links it to this Java
    // object so that native calls reach Java overrides.
    this(ValhallaOnlineRoutingServiceModuleJNI.new_ValhallaOnlineRoutingService(URL), true);
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_director_connect(this,
        swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ValhallaOnlineRoutingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    // delete is idempotent, so finalizing after an explicit delete does nothing.
    delete();
  }

  /**
   * Returns current custom service URL.
   * 
   * @return Current custom service URL.
   */
  public String getCustomServiceURL() {
    return ValhallaOnlineRoutingServiceModuleJNI
        .ValhallaOnlineRoutingService_getCustomServiceURL(swigCPtr, this);
  }

  /**
   * Returns the value of profile used to calculate the route.
   * 
   * @return The profile used to calculate the route.
   */
  @Override
  public String getProfile() {
    // Uses the same exact-class dispatch as calculateRoute.
    return (getClass() == ValhallaOnlineRoutingService.class
        ? ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_getProfile(swigCPtr,
            this)
        : ValhallaOnlineRoutingServiceModuleJNI
            .ValhallaOnlineRoutingService_getProfileSwigExplicitValhallaOnlineRoutingService(
                swigCPtr, this));
  }

  /**
   * Allows user to use a custom service URL.
   * 
   * @param URL Valhalla routing service custom URL.
   */
  public void setCustomServiceURL(String URL) {
    ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_setCustomServiceURL(
        swigCPtr, this, URL);
  }

  /**
   * Sets the value of profile to be used for route calculation.
   * 
   * @param profile The profile to use for route calculation.
   */
  @Override
  public void setProfile(String profile) {
    if (getClass() == ValhallaOnlineRoutingService.class)
      ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_setProfile(swigCPtr, this,
          profile);
    else
      ValhallaOnlineRoutingServiceModuleJNI
          .ValhallaOnlineRoutingService_setProfileSwigExplicitValhallaOnlineRoutingService(
              swigCPtr, this, profile);
  }

  @Override
  public String swigGetClassName() {
    return ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_swigGetClassName(
        swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return ValhallaOnlineRoutingServiceModuleJNI
        .ValhallaOnlineRoutingService_swigGetDirectorObject(swigCPtr, this);
  }

  @Override
  public long swigGetRawPtr() {
    return ValhallaOnlineRoutingServiceModuleJNI.ValhallaOnlineRoutingService_swigGetRawPtr(
        swigCPtr, this);
  }

}
