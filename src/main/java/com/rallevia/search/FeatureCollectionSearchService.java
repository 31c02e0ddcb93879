/*
 * Java proxy for a native feature-search object bound to one projection and one feature
 * collection. Each instance holds a native pointer and an ownership flag. delete, called directly
 * or from finalize, frees the native object only while the flag is set, and the ownership methods
 * flip that flag. The constructor connects the proxy as a director so native code can call back
 * into Java overrides of findFeatures. The accessors wrap the native pointers they get back in new
 * Java proxies created as owners.
 */
package com.rallevia.search;

import com.rallevia.geometry.FeatureCollection;
import com.rallevia.projections.Projection;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * A class for searching features in {@code FeatureCollection}.
 */
@DontObfuscate
public class FeatureCollectionSearchService {
  /**
   * True when delete must free the native object; it is cleared before the native delete so a
   * repeated call cannot free the object twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public FeatureCollectionSearchService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Turns a native pointer into a Java proxy. Zero gives null. A native object already backed by a
   * Java director returns that Java object as is. Otherwise the native class name is resolved
   * reflectively to a proxy built with the (long, boolean) constructor.
   */
  public static FeatureCollectionSearchService swigCreatePolymorphicInstance(long cPtr,
      boolean cMemoryOwn) {
    FeatureCollectionSearchService result = null;
    if (cPtr == 0) {
      return null;
    }

    Object director = FeatureCollectionSearchServiceModuleJNI
        .FeatureCollectionSearchService_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (FeatureCollectionSearchService) director;
    }

    String sname = FeatureCollectionSearchServiceModuleJNI
        .FeatureCollectionSearchService_swigGetClassName(cPtr, null);
    // Any failure here is caught and logged and leaves result null. That includes a missing class,
    // a missing constructor or a class that is not a FeatureCollectionSearchService.
    try {
      // Only class names in com.rallevia.search are resolved.
      Class<?> swigClass = Class.forName("com.rallevia.search." + sname);
      java.lang.reflect.Constructor<?> ctr =
          swigClass.getDeclaredConstructor(new Class<?>[] {long.class, boolean.class});
      Object proxy = ctr.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (FeatureCollectionSearchService) proxy;
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + sname + " error: "
          + e.getMessage());
    }
    return result;
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both free the pointer. After the
   * first call swigCPtr is zero and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FeatureCollectionSearchServiceModuleJNI.delete_FeatureCollectionSearchService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Finds features matching the given search request.
   * 
   * @param searchRequest The search request.
   * @return Feature collection containing the matching features.
   */
  public FeatureCollection findFeatures(SearchRequest searchRequest) {
    // An exact-class instance uses the normal native call. A subclass uses the explicit variant,
    // so super.findFeatures() from a Java override runs the native base implementation instead of
    // dispatching back into the override.
    long cPtr =
        (getClass() == FeatureCollectionSearchService.class
            ? FeatureCollectionSearchServiceModuleJNI
                .FeatureCollectionSearchService_findFeatures(swigCPtr, this,
                    SearchRequest.getCPtr(searchRequest), searchRequest)
            : FeatureCollectionSearchServiceModuleJNI
                .FeatureCollectionSearchService_findFeaturesSwigExplicitFeatureCollectionSearchService(
                    swigCPtr, this, SearchRequest.getCPtr(searchRequest), searchRequest));
    // A zero pointer means no result and yields null; otherwise the returned proxy owns the native
    // collection.
    return cPtr == 0 ? null : FeatureCollection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public FeatureCollection getFeatureCollection() {
    long cPtr =
        FeatureCollectionSearchServiceModuleJNI
            .FeatureCollectionSearchService_getFeatureCollection(swigCPtr, this);
    return cPtr == 0 ? null : FeatureCollection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public Projection getProjection() {
    long cPtr =
        FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_getProjection(
            swigCPtr, this);
    return cPtr == 0 ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Ownership is dropped first, so delete only forgets the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_change_ownership(this,
        swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_change_ownership(this,
        swigCPtr, true);
  }

  public FeatureCollectionSearchService(Projection projection, FeatureCollection featureCollection) {
    // The new native object is owned by this proxy. director_connect then links it to this Java
    // object, passing true for weak_global.
    this(
        FeatureCollectionSearchServiceModuleJNI.new_FeatureCollectionSearchService(
            Projection.getCPtr(projection), projection,
            FeatureCollection.getCPtr(featureCollection), featureCollection), true);
    FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_director_connect(this,
        swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(FeatureCollectionSearchService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getMaxResults() {
    return FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_getMaxResults(
        swigCPtr, this);
  }

  public void setMaxResults(int count) {
    FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_setMaxResults(swigCPtr,
        this, count);
  }

  public String swigGetClassName() {
    return FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_swigGetClassName(
        swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return FeatureCollectionSearchServiceModuleJNI
        .FeatureCollectionSearchService_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return FeatureCollectionSearchServiceModuleJNI.FeatureCollectionSearchService_swigGetRawPtr(
        swigCPtr, this);
  }

}
