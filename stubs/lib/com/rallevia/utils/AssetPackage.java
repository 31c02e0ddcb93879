// Stand-in for the map SDK (com.rallevia), which is not served: only the SWIG plumbing of AssetPackage
// that the tree's wrappers call (packagemanager/CartoPackageManager.java, layers/CartoOfflineVectorTileLayer.java, services/CartoMapsService.java).
// No job of the app creates one.
package com.rallevia.utils;

public class AssetPackage {
  private transient long swigCPtr;

  public AssetPackage(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(AssetPackage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static AssetPackage swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new AssetPackage(cPtr, cMemoryOwn);
  }
}
