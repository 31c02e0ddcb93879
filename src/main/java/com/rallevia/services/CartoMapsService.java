package com.rallevia.services;

import com.rallevia.core.IntVector;
import com.rallevia.core.StringVariantMap;
import com.rallevia.core.StringVector;
import com.rallevia.core.Variant;
import com.rallevia.layers.LayerVector;
import com.rallevia.utils.AssetPackage;

/**
 * Basemap and layer service for CARTO maps.
 */
public class CartoMapsService {
  /**
   * True when this wrapper must free the native object in delete().
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native object address; 0 after delete().
   */
  private transient long swigCPtr;
  
  public CartoMapsService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Safe to call repeatedly: the flag is cleared before the native delete and the pointer is
   * zeroed, so the finalizer cannot free twice. An unowned pointer is only forgotten.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CartoMapsServiceModuleJNI.delete_CartoMapsService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equality is by native object identity, so two wrappers around the same native object compare
   * equal.
   */
  public boolean equals(Object obj) {
    if (obj instanceof CartoMapsService) {
      return ((CartoMapsService)obj).swigGetRawPtr() == this.swigGetRawPtr();
    }
    return false;
  }
  
  /**
   * @return The asset package used for vector tiles.
   */
  public AssetPackage getVectorTileAssetPackage() {
    long cPtr = CartoMapsServiceModuleJNI.CartoMapsService_getVectorTileAssetPackage(swigCPtr, this);
    // 0 means no asset package is set and yields null.
    return (cPtr == 0) ? null : AssetPackage.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
   * Constructs Service object.
   */
  public CartoMapsService() {
    // The new native object is owned by this wrapper and freed by delete() or finalization.
    this(CartoMapsServiceModuleJNI.new_CartoMapsService(), true);
  }
  
  public static long getCPtr(CartoMapsService obj) {
    // null maps to 0, which native calls receive as no object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Builds layers from a map configuration.
   * @param params The map configuration.
   * @return The built layers.
   */
  public LayerVector buildMap(Variant params) {
    // Always returns a wrapper that owns the returned vector. No null check is made here.
    return new LayerVector(CartoMapsServiceModuleJNI.CartoMapsService_buildMap(swigCPtr, this, Variant.getCPtr(params), params), true);
  }
  
  /**
   * Builds layers from a named map.
   * @param id The map name.
   * @param params The template parameters.
   * @return The built layers.
   */
  public LayerVector buildNamedMap(String id, StringVariantMap params) {
    return new LayerVector(CartoMapsServiceModuleJNI.CartoMapsService_buildNamedMap(swigCPtr, this, id, StringVariantMap.getCPtr(params), params), true);
  }
  
  protected void finalize() {
    // Releases the native object when the wrapper is garbage-collected, if it is still owned.
    delete();
  }
  
  /**
   * Gets the API key associated with this service.
   * @return The API key associated with this service.
   */
  public String getAPIKey() {
    return CartoMapsServiceModuleJNI.CartoMapsService_getAPIKey(swigCPtr, this);
  }
  
  /**
   * @return The URL template to use for building the API request.
   */
  public String getAPITemplate() {
    return CartoMapsServiceModuleJNI.CartoMapsService_getAPITemplate(swigCPtr, this);
  }
  
  /**
   * @return The authorization tokens used for accessing the tiles.
   */
  public StringVector getAuthTokens() {
    // The returned wrapper owns the native vector and frees it when deleted.
    return new StringVector(CartoMapsServiceModuleJNI.CartoMapsService_getAuthTokens(swigCPtr, this), true);
  }
  
  /**
   * @return The lower and upper layer index to display (inclusive).
   */
  public IntVector getLayerIndices() {
    // Holds a lower and an upper index, both inclusive; for example [1, 3] displays layers 1, 2
    // and 3.
    return new IntVector(CartoMapsServiceModuleJNI.CartoMapsService_getLayerIndices(swigCPtr, this), true);
  }
  
  /**
   * @return The Maps username.
   */
  public String getUsername() {
    return CartoMapsServiceModuleJNI.CartoMapsService_getUsername(swigCPtr, this);
  }
  
  /**
   * @return The vector tile buffer size, in pixels.
   */
  public float getVectorTileBufferSize() {
    return CartoMapsServiceModuleJNI.CartoMapsService_getVectorTileBufferSize(swigCPtr, this);
  }
  
  public int hashCode() {
    // Keeps only the low 32 bits of the raw pointer, e.g. 0x100000010 hashes to 16. Wrappers that
    // are equal share a pointer, so they share a hash.
    return (int)(swigGetRawPtr());
  }
  
  /**
   * @return True if default vector layer mode is enabled.
   */
  public boolean isDefaultVectorLayerMode() {
    return CartoMapsServiceModuleJNI.CartoMapsService_isDefaultVectorLayerMode(swigCPtr, this);
  }
  
  /**
   * Gets the interactive flag.
   * @return If true, the layers will be interactive.
   */
  public boolean isInteractive() {
    return CartoMapsServiceModuleJNI.CartoMapsService_isInteractive(swigCPtr, this);
  }
  
  /**
   * @return True if strict mode is enabled.
   */
  public boolean isStrictMode() {
    return CartoMapsServiceModuleJNI.CartoMapsService_isStrictMode(swigCPtr, this);
  }
  
  /**
   * Sets the API key associated with this service.
   * @param apiKey The API key associated with this service.
   */
  public void setAPIKey(String apiKey) {
    CartoMapsServiceModuleJNI.CartoMapsService_setAPIKey(swigCPtr, this, apiKey);
  }
  
  /**
   * @param template The new URL template.
   */
  public void setAPITemplate(String template) {
    CartoMapsServiceModuleJNI.CartoMapsService_setAPITemplate(swigCPtr, this, template);
  }
  
  /**
   * @param authTokens The authorization tokens used for accessing the tiles.
   */
  public void setAuthTokens(StringVector authTokens) {
    CartoMapsServiceModuleJNI.CartoMapsService_setAuthTokens(swigCPtr, this, StringVector.getCPtr(authTokens), authTokens);
  }
  
  /**
   * Sets the default vector layer mode.
   * @param flag Whether to enable or disable the default mode.
   */
  public void setDefaultVectorLayerMode(boolean flag) {
    CartoMapsServiceModuleJNI.CartoMapsService_setDefaultVectorLayerMode(swigCPtr, this, flag);
  }
  
  /**
   * Sets the interactive flag. Interactive layers provide click events.
   * @param interactive The new interactive flag.
   */
  public void setInteractive(boolean interactive) {
    CartoMapsServiceModuleJNI.CartoMapsService_setInteractive(swigCPtr, this, interactive);
  }
  
  /**
   * @param layerIndices The lower and upper layer index to display (inclusive).
   */
  public void setLayerIndices(IntVector layerIndices) {
    // Expects the same two-value, inclusive form returned by getLayerIndices().
    CartoMapsServiceModuleJNI.CartoMapsService_setLayerIndices(swigCPtr, this, IntVector.getCPtr(layerIndices), layerIndices);
  }
  
  /**
   * @param enabled Whether to enable or disable strict mode.
   */
  public void setStrictMode(boolean enabled) {
    CartoMapsServiceModuleJNI.CartoMapsService_setStrictMode(swigCPtr, this, enabled);
  }
  
  /**
   * @param username The Maps username.
   */
  public void setUsername(String username) {
    CartoMapsServiceModuleJNI.CartoMapsService_setUsername(swigCPtr, this, username);
  }
  
  /**
   * Sets the asset package used for vector tiles.
   * @param assetPackage The asset package to set.
   */
  public void setVectorTileAssetPackage(AssetPackage assetPackage) {
    CartoMapsServiceModuleJNI.CartoMapsService_setVectorTileAssetPackage(swigCPtr, this, AssetPackage.getCPtr(assetPackage), assetPackage);
  }
  
  /**
   * @param pixels The vector tile buffer size, in pixels.
   */
  public void setVectorTileBufferSize(float pixels) {
    CartoMapsServiceModuleJNI.CartoMapsService_setVectorTileBufferSize(swigCPtr, this, pixels);
  }
  
  public long swigGetRawPtr() {
    return CartoMapsServiceModuleJNI.CartoMapsService_swigGetRawPtr(swigCPtr, this);
  }
  
}
