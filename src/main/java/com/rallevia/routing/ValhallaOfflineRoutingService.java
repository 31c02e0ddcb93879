/*
 * Wraps a native Valhalla routing object, built from a configuration string, as a RoutingService.
 * Each method passes the stored native pointer to ValhallaOfflineRoutingServiceModuleJNI.
 * calculateRoute, matchRoute, getProfile and setProfile choose their native entry point by whether
 * the object is exactly this class or a Java subclass. Named configuration parameters are read and
 * written as Variant values. The public constructor registers the object as a director, and delete
 * frees this class's native object before clearing the base class's pointer.
 */
package com.rallevia.routing;

import com.rallevia.core.Variant;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * Local offline routing service implementation with Valhalla engine.
 */
@DontObfuscate
public class ValhallaOfflineRoutingService extends RoutingService {
  /**
   * Shadows the base class's private pointer. The constructor gives both copies the same value,
   * and the native calls here use this one.
   */
  private transient long swigCPtr;
  
  public ValhallaOfflineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Returns null for a zero pointer, and returns the existing Java object if there is one.
   * Otherwise it builds the class the native side names by reflection; for example,
   * "ValhallaOfflineRoutingService" gives new ValhallaOfflineRoutingService(cPtr, cMemoryOwn). A
   * missing class, a missing constructor or a type mismatch is logged and gives null.
   */
  public static ValhallaOfflineRoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object swigDirector = ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetDirectorObject(cPtr, null);
    if (swigDirector != null) {
      return (ValhallaOfflineRoutingService) swigDirector;
    }
    String swigClassName = ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetClassName(cPtr, null);
    Class<?> swigClass;
    ValhallaOfflineRoutingService swigInstance = null;
    try {
        swigClass = Class.forName("com.rallevia.routing." + swigClassName);
      java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class[] { long.class, boolean.class } );
      swigInstance = (ValhallaOfflineRoutingService) ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }

    return swigInstance;
  }


  public RoutingResult calculateRoute(RoutingRequest request) {
    // A Java subclass uses the explicit native entry point, so that its override calling super
    // runs the native implementation instead of coming back through the director into itself.
    long cPtr = (getClass() == ValhallaOfflineRoutingService.class) ? ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request) : ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_calculateRouteSwigExplicitValhallaOfflineRoutingService(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    // Zero gives null; otherwise the RoutingResult owns the native result.
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }

  /**
   * Freeing here first and clearing ownership keeps super.delete() from freeing the same native
   * object a second time. Repeated calls do nothing once both pointers are zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ValhallaOfflineRoutingServiceModuleJNI.delete_ValhallaOfflineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public RouteMatchingResult matchRoute(RouteMatchingRequest request) {
    long cPtr = (getClass() == ValhallaOfflineRoutingService.class) ? ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request) : ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_matchRouteSwigExplicitValhallaOfflineRoutingService(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Without ownership, delete() only zeroes the pointers and leaves the native object alone.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // delete() and finalize() stop freeing the native object, and the native side is informed.
    swigCMemOwn = false;
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates the service instance with given configuration.
   * @param config Valhalla specific configuration.
   */
  public ValhallaOfflineRoutingService(String config) {
    this(ValhallaOfflineRoutingServiceModuleJNI.new_ValhallaOfflineRoutingService(config), true);
    // Needs the swigCPtr that this(...) has just set. It registers this object, so native calls to
    // the four overridable methods reach Java overrides.
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ValhallaOfflineRoutingService obj) {
    // A null service maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    // Frees the native object at collection time unless delete() has already cleared the pointers.
    delete();
  }

  /**
   * Gets the current value of the given service parameter.
   * @param paramName The name of the parameter to query.
   * @return The value of the service parameter, represented as Variant object.
   */
  public Variant getConfigurationParameter(String paramName) {
    // The returned Variant takes ownership of the native value that was handed back.
    return new Variant(ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_getConfigurationParameter(swigCPtr, this, paramName), true);
  }

  public String getProfile() {
    // Makes the same choice between the exact class and a subclass as calculateRoute does.
    return (getClass() == ValhallaOfflineRoutingService.class) ? ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_getProfile(swigCPtr, this) : ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_getProfileSwigExplicitValhallaOfflineRoutingService(swigCPtr, this);
  }

  /**
   * Sets or updates the value of the given service parameter.
   * @param paramName The name of the parameter to update.
   * @param paramValue The new value of the parameter to update.
   */
  public void setConfigurationParameter(String paramName, Variant paramValue) {
    // Passes the Variant both as a pointer and as its Java object, so the wrapper stays reachable
    // during the native call.
    ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_setConfigurationParameter(swigCPtr, this, paramName, Variant.getCPtr(paramValue), paramValue);
  }

  public void setProfile(String profile) {
    // Makes the same choice between the exact class and a subclass as calculateRoute does.
    if (getClass() == ValhallaOfflineRoutingService.class) ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_setProfile(swigCPtr, this, profile); else ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_setProfileSwigExplicitValhallaOfflineRoutingService(swigCPtr, this, profile);
  }

  public String swigGetClassName() {
    return ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return ValhallaOfflineRoutingServiceModuleJNI.ValhallaOfflineRoutingService_swigGetRawPtr(swigCPtr, this);
  }

}
