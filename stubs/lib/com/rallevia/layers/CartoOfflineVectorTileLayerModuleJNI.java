// Stand-in for the map SDK's JNI module class of CartoOfflineVectorTileLayer, which is missing from
// the tree. The app builds that layer (layers/CartoOfflineVectorTileLayer.java) when the map goes
// offline, so these entry points are plain Java here: a layer's "native object" is a handle number,
// and its state (tile listener, preloading) lives in the Java stand-in CartoVectorTileLayer.
package com.rallevia.layers;

import com.rallevia.packagemanager.CartoPackageManager;
import com.rallevia.utils.AssetPackage;
import java.util.concurrent.atomic.AtomicLong;

public class CartoOfflineVectorTileLayerModuleJNI {
  private static final AtomicLong lastHandle = new AtomicLong();

  public static long new_CartoOfflineVectorTileLayer__SWIG_0(long jarg1, CartoPackageManager jarg1_, int jarg2) {
    return lastHandle.incrementAndGet();
  }

  public static long new_CartoOfflineVectorTileLayer__SWIG_1(long jarg1, CartoPackageManager jarg1_, long jarg2, AssetPackage jarg2_) {
    return lastHandle.incrementAndGet();
  }

  public static void delete_CartoOfflineVectorTileLayer(long jarg1) {
  }

  public static String CartoOfflineVectorTileLayer_swigGetClassName(long jarg1, CartoOfflineVectorTileLayer jarg1_) {
    return "CartoOfflineVectorTileLayer";
  }

  /**
   * No Java subclass is bound to a handle, so there is never a director object.
   */
  public static Object CartoOfflineVectorTileLayer_swigGetDirectorObject(long jarg1, CartoOfflineVectorTileLayer jarg1_) {
    return null;
  }

  public static long CartoOfflineVectorTileLayer_swigGetRawPtr(long jarg1, CartoOfflineVectorTileLayer jarg1_) {
    return jarg1;
  }
}
