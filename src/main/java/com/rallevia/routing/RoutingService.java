package com.rallevia.routing;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * Routing service interface.
 */
@DontObfuscate
public class RoutingService {
  /**
   * Decides whether delete frees the native object. A swigCPtr of 0 means this wrapper no longer
   * refers to one.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public RoutingService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * If the native object belongs to a Java subclass, that Java object is returned. Otherwise a
   * wrapper of the class named by the native side is built. That class must be in
   * com.rallevia.routing and have a (long, boolean) constructor. Any failure is logged and gives
   * null.
   */
  public static RoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object swigDirector = RoutingServiceModuleJNI.RoutingService_swigGetDirectorObject(cPtr, null);
    if (swigDirector != null) {
      return (RoutingService) swigDirector;
    }
    String swigClassName = RoutingServiceModuleJNI.RoutingService_swigGetClassName(cPtr, null);
    Class<?> swigClass;
    RoutingService swigInstance = null;
    try {
        swigClass = Class.forName("com.rallevia.routing." + swigClassName);
      java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class[] { long.class, boolean.class } );
      swigInstance = (RoutingService) ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }

    return swigInstance;
  }


  /**
   * Calculates a route by using the given request.
   * @param request The routing request.
   * @return Routing result object.
   */
  public RoutingResult calculateRoute(RoutingRequest request) {
    long cPtr = RoutingServiceModuleJNI.RoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    // A native result of 0 becomes null. Otherwise the new wrapper owns the result and frees it
    // when deleted.
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }

  /**
   * A second call does nothing. The flag is cleared before the native delete and the pointer is
   * zeroed after it, so the native object is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RoutingServiceModuleJNI.delete_RoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Matches the route of the given request.
   * @param request The route matching request.
   * @return Route matching result object.
   */
  public RouteMatchingResult matchRoute(RouteMatchingRequest request) {
    long cPtr = RoutingServiceModuleJNI.RoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }

  /**
   * Ownership is dropped first, so delete only zeroes the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize no longer free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RoutingServiceModuleJNI.RoutingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RoutingServiceModuleJNI.RoutingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Used by Java subclasses. The director is connected only after this(...) has set swigCPtr, and
   * it holds a weak global reference.
   */
  protected RoutingService() {
    this(RoutingServiceModuleJNI.new_RoutingService(), true);
    RoutingServiceModuleJNI.RoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  public static long getCPtr(RoutingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Returns the name of the active routing profile. 
   * @return The name of the active routing profile.
   */
  public String getProfile() {
    return RoutingServiceModuleJNI.RoutingService_getProfile(swigCPtr, this);
  }

  /**
   * Sets the name of the routing profile for the routing service. 
   * @param profile Name (id) of the profile to set.
   */
  public void setProfile(String profile) {
    RoutingServiceModuleJNI.RoutingService_setProfile(swigCPtr, this, profile);
  }

  public String swigGetClassName() {
    return RoutingServiceModuleJNI.RoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RoutingServiceModuleJNI.RoutingService_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return RoutingServiceModuleJNI.RoutingService_swigGetRawPtr(swigCPtr, this);
  }

}
