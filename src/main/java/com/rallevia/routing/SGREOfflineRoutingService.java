/*
 * Wraps a native SGRE offline routing object as a RoutingService. It can be built either from two
 * Variant configurations or from a projection, a feature collection and a configuration. Each
 * method passes the stored native pointer to SGREOfflineRoutingServiceModuleJNI. calculateRoute,
 * matchRoute, getProfile and setProfile choose their native entry point by whether the object is
 * exactly this class or a Java subclass. Routing parameters are read and written by name as
 * floats. Both public constructors connect the object as a director, and delete frees this class's
 * native object before clearing the base class's pointer.
 */
package com.rallevia.routing;

import com.rallevia.core.Variant;
import com.rallevia.geometry.FeatureCollection;
import com.rallevia.projections.Projection;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class SGREOfflineRoutingService extends RoutingService {
  /**
   * Shadows the base class's private pointer. Both copies start with the same value, and this one
   * is passed to every native call in this class.
   */
  private transient long swigCPtr;
  
  public SGREOfflineRoutingService(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Returns null for a zero pointer, and returns the existing Java object if the native object
   * already has one. Otherwise it builds the class the native side names by reflection; for
   * example, a reported "SGREOfflineRoutingService" gives new SGREOfflineRoutingService(cPtr,
   * cMemoryOwn). If the class is missing, lacks a (long, boolean) constructor or is not this type,
   * the failure is logged and the result is null.
   */
  public static SGREOfflineRoutingService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object swigDirector = SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetDirectorObject(cPtr, null);
    if (swigDirector != null) {
      return (SGREOfflineRoutingService) swigDirector;
    }
    String swigClassName = SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetClassName(cPtr, null);
    Class<?> swigClass;
    SGREOfflineRoutingService swigInstance = null;
    try {
        swigClass = Class.forName("com.rallevia.routing." + swigClassName);
      java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class[] { long.class, boolean.class } );
      swigInstance = (SGREOfflineRoutingService) ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }

    return swigInstance;
  }


  public RoutingResult calculateRoute(RoutingRequest request) {
    // An instance of exactly this class calls the ordinary native method. A Java subclass calls
    // the explicit variant instead, which runs this class's native implementation directly. That
    // way a subclass override that calls super is not routed back into itself through the
    // director.
    long cPtr = (getClass() == SGREOfflineRoutingService.class) ? SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_calculateRoute(swigCPtr, this, RoutingRequest.getCPtr(request), request) : SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_calculateRouteSwigExplicitSGREOfflineRoutingService(swigCPtr, this, RoutingRequest.getCPtr(request), request);
    // A zero pointer means there is no route and gives null; otherwise the new RoutingResult owns
    // the native result.
    return (cPtr == 0) ? null : new RoutingResult(cPtr, true);
  }

  /**
   * Frees this class's native object first and clears ownership, so the super.delete() that
   * follows only zeroes the base pointer and does not free the same object again. A second call
   * finds both pointers at zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SGREOfflineRoutingServiceModuleJNI.delete_SGREOfflineRoutingService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public RouteMatchingResult matchRoute(RouteMatchingRequest request) {
    long cPtr = (getClass() == SGREOfflineRoutingService.class) ? SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_matchRoute(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request) : SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_matchRouteSwigExplicitSGREOfflineRoutingService(swigCPtr, this, RouteMatchingRequest.getCPtr(request), request);
    return (cPtr == 0) ? null : new RouteMatchingResult(cPtr, true);
  }

  /**
   * Clearing ownership first means delete() drops the pointers without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * From here on, delete() and finalize() no longer free the native object, and the native side is
   * told of the change.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates the service with the given two variant arguments.
   * @param config Configuration.
   * @param fallback Second configuration variant.
   */
  public SGREOfflineRoutingService(Variant config, Variant fallback) {
    this(SGREOfflineRoutingServiceModuleJNI.new_SGREOfflineRoutingService__SWIG_0(Variant.getCPtr(config), config, Variant.getCPtr(fallback), fallback), true);
    // Must run after this(...) has set swigCPtr and ownership. It registers this object, so native
    // calls to calculateRoute, matchRoute, getProfile or setProfile reach any Java override.
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Creates the service with the given projection, feature collection and configuration.
   * @param projection The projection of the map geometry.
   * @param collection The map collection.
   * @param config Configuration.
   */
  public SGREOfflineRoutingService(Projection projection, FeatureCollection collection, Variant config) {
    this(SGREOfflineRoutingServiceModuleJNI.new_SGREOfflineRoutingService__SWIG_1(Projection.getCPtr(projection), projection, FeatureCollection.getCPtr(collection), collection, Variant.getCPtr(config), config), true);
    // Same director registration as in the Variant constructor, once the native object exists.
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(SGREOfflineRoutingService obj) {
    // A null service maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    // Frees the native object at collection time if delete() was not called first; once the
    // pointers are zero, delete() does nothing.
    delete();
  }

  public String getProfile() {
    return (getClass() == SGREOfflineRoutingService.class) ? SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_getProfile(swigCPtr, this) : SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_getProfileSwigExplicitSGREOfflineRoutingService(swigCPtr, this);
  }

  /**
   * Gets the current value for the given routing parameter.
   * @param paramName The name of the parameter to query.
   * @return The value of the given parameter.
   */
  public float getRoutingParameter(String paramName) {
    // Unlike the profile methods, this always uses the same native entry point, whatever the
    // runtime class.
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_getRoutingParameter(swigCPtr, this, paramName);
  }

  public void setProfile(String profile) {
    // Makes the same choice between the exact class and a subclass as calculateRoute does.
    if (getClass() == SGREOfflineRoutingService.class) SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_setProfile(swigCPtr, this, profile); else SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_setProfileSwigExplicitSGREOfflineRoutingService(swigCPtr, this, profile);
  }

  /**
   * Sets or updates the value of the given routing parameter.
   * @param paramName The name of the parameter to update.
   * @param value The new value of the parameter to update.
   */
  public void setRoutingParameter(String paramName, float value) {
    // The value is stored on the native object as a float under paramName.
    SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_setRoutingParameter(swigCPtr, this, paramName, value);
  }

  public String swigGetClassName() {
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return SGREOfflineRoutingServiceModuleJNI.SGREOfflineRoutingService_swigGetRawPtr(swigCPtr, this);
  }

}
