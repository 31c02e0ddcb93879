package com.rallevia.search;

import com.rallevia.datasources.TileDataSource;
import com.rallevia.geometry.VectorTileFeatureCollection;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;
import com.rallevia.vectortiles.VectorTileDecoder;

/**
 * Service implementation for searching vector tile datasources.
 */
@DontObfuscate
public class VectorTileSearchService {
  /**
   * True when this wrapper must free the native object. It is cleared whenever ownership passes
   * elsewhere.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native object address. 0 means there is no object, or that delete() has already run.
   */
  private transient long swigCPtr;
  
  public VectorTileSearchService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * @param cPtr The native object pointer.
   * @param cMemoryOwn False if the caller wants to retain the ownership of the native object. This means the native object won't get disposed when this object is garbage-collected.
   * @return The Java object that wraps the given native object.
   * @hidden
   */
  public static VectorTileSearchService swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // A 0 pointer means there is no native object, so no wrapper is created.
    if (cPtr == 0) {
      return null;
    }
    VectorTileSearchService obj = null;
    // If a Java object already stands behind this native object, that same instance is returned,
    // so its overridden methods stay in effect.
    Object director = VectorTileSearchServiceModuleJNI.VectorTileSearchService_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      obj = (VectorTileSearchService)director;
    } else {
      // Otherwise the class named by the native side is instantiated. It must be in
      // com.rallevia.search and declare a (long, boolean) constructor.
      String className = VectorTileSearchServiceModuleJNI.VectorTileSearchService_swigGetClassName(cPtr, null);
      try {
        Class<?> clazz = Class.forName("com.rallevia.search." + className);
        java.lang.reflect.Constructor<?> ctor = clazz.getDeclaredConstructor(new Class[] { long.class, boolean.class });
        obj = (VectorTileSearchService)ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
      } catch (Exception e) {
        // Any reflection failure is logged and yields null rather than an exception.
        Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
        obj = null;
      }
    }
    return obj;
  }
  
  /**
   * Safe to call repeatedly: the ownership flag is cleared before the native delete and the
   * pointer is zeroed, so a second call or the finalizer never frees twice. An unowned pointer is
   * only forgotten.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileSearchServiceModuleJNI.delete_VectorTileSearchService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Constructs VectorTileSearchService object from data source.
   */
  public VectorTileSearchService(TileDataSource dataSource, VectorTileDecoder tileDecoder) {
    this(VectorTileSearchServiceModuleJNI.new_VectorTileSearchService(TileDataSource.getCPtr(dataSource), dataSource, VectorTileDecoder.getCPtr(tileDecoder), tileDecoder), true);
    // Links the native object back to this Java instance, so native calls can reach methods
    // overridden in subclasses.
    VectorTileSearchServiceModuleJNI.VectorTileSearchService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public static long getCPtr(VectorTileSearchService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Searches for features matching given search request.
   */
  public VectorTileFeatureCollection findFeatures(SearchRequest request) {
    // Subclasses call the explicitly qualified base version, so super.findFeatures() inside an
    // override does not dispatch back into that override.
    long cPtr = (getClass() == VectorTileSearchService.class ? VectorTileSearchServiceModuleJNI.VectorTileSearchService_findFeatures(swigCPtr, this, SearchRequest.getCPtr(request), request) : VectorTileSearchServiceModuleJNI.VectorTileSearchService_findFeaturesSwigExplicitVectorTileSearchService(swigCPtr, this, SearchRequest.getCPtr(request), request));
    // 0 yields null. Otherwise the returned wrapper owns the result and frees it when deleted.
    return (cPtr == 0) ? null : VectorTileFeatureCollection.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Gets the data source to obtain the tiles from.
   * @return The data source.
   */
  public TileDataSource getDataSource() {
    long cPtr = VectorTileSearchServiceModuleJNI.VectorTileSearchService_getDataSource(swigCPtr, this);
    return (cPtr == 0) ? null : TileDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Gets the current vector tile decoder.
   * @return The vector tile decoder.
   */
  public VectorTileDecoder getTileDecoder() {
    long cPtr = VectorTileSearchServiceModuleJNI.VectorTileSearchService_getTileDecoder(swigCPtr, this);
    return (cPtr == 0) ? null : VectorTileDecoder.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete() only forgets the pointer and leaves the native
    // object alive.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The native side is updated as well, so exactly one side remains responsible for freeing the
    // object.
    VectorTileSearchServiceModuleJNI.VectorTileSearchService_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorTileSearchServiceModuleJNI.VectorTileSearchService_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * The maximum number of results to return.
   * @return The current limit.
   */
  public int getMaxResults() {
    return VectorTileSearchServiceModuleJNI.VectorTileSearchService_getMaxResults(swigCPtr, this);
  }
  
  /**
   * The maximum zoom level used for searching.
   * @return The current maximum zoom level.
   */
  public int getMaxZoom() {
    return VectorTileSearchServiceModuleJNI.VectorTileSearchService_getMaxZoom(swigCPtr, this);
  }
  
  /**
   * The minimum zoom level used for searching.
   * @return The current minimum zoom level.
   */
  public int getMinZoom() {
    return VectorTileSearchServiceModuleJNI.VectorTileSearchService_getMinZoom(swigCPtr, this);
  }
  
  /**
   * The maximum number of results to return.
   * @param maxResults The maximum results to return.
   */
  public void setMaxResults(int maxResults) {
    VectorTileSearchServiceModuleJNI.VectorTileSearchService_setMaxResults(swigCPtr, this, maxResults);
  }
  
  /**
   * The maximum zoom level used for searching.
   * @param zoom The new maximum zoom level.
   */
  public void setMaxZoom(int zoom) {
    VectorTileSearchServiceModuleJNI.VectorTileSearchService_setMaxZoom(swigCPtr, this, zoom);
  }
  
  /**
   * The minimum zoom level used for searching.
   * @param zoom The new minimum zoom level.
   */
  public void setMinZoom(int zoom) {
    VectorTileSearchServiceModuleJNI.VectorTileSearchService_setMinZoom(swigCPtr, this, zoom);
  }
  
  public String swigGetClassName() {
    return VectorTileSearchServiceModuleJNI.VectorTileSearchService_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return VectorTileSearchServiceModuleJNI.VectorTileSearchService_swigGetDirectorObject(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return VectorTileSearchServiceModuleJNI.VectorTileSearchService_swigGetRawPtr(swigCPtr, this);
  }
  
}
