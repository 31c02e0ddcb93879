/*
 * Wraps a native offline vector tile layer in a Java proxy. The proxy keeps the native pointer in
 * its own swigCPtr and, while it owns that memory, frees it once through delete. The two public
 * constructors ask native code to build the layer from a package manager plus either a base map
 * style value or an asset package. Each then passes the new pointer to the (long, boolean)
 * constructor with ownership set to true. swigCreatePolymorphicInstance turns a raw pointer into
 * an existing director object or a new proxy built by reflection, and the swig accessors forward
 * swigCPtr to native calls.
 */
package com.rallevia.layers;

import com.rallevia.packagemanager.CartoPackageManager;
import com.rallevia.utils.AssetPackage;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class CartoOfflineVectorTileLayer extends CartoVectorTileLayer {
  /**
   * This class's own copy of the native pointer, apart from the superclass's copy, so delete can
   * clear it; 0 means released or never set.
   */
  private transient long swigCPtr;

  public CartoOfflineVectorTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    // The superclass constructor records ownership in swigCMemOwn; this field holds only the
    // pointer.
    swigCPtr = cPtr;
  }

  public static CartoOfflineVectorTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // A non-null director object means a Java object already stands for this native layer, so it
      // is returned instead of a second wrapper; null is passed as the proxy because none exists
      // yet.
      Object targetInstance = CartoOfflineVectorTileLayerModuleJNI.CartoOfflineVectorTileLayer_swigGetDirectorObject(cPtr, null);
      if (targetInstance != null) {
    	return (CartoOfflineVectorTileLayer)targetInstance;
      } else {
        String className = CartoOfflineVectorTileLayerModuleJNI.CartoOfflineVectorTileLayer_swigGetClassName(cPtr, null);
        try {
          // The native class name must match a class in com.rallevia.layers that has a (long,
          // boolean) constructor.
          Class<?> swigClass = Class.forName("com.rallevia.layers." + className);
          java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class[] { Long.TYPE, Boolean.TYPE });
          // If the named class is not a subclass of this one, the cast throws a
          // ClassCastException, which is caught below and gives null.
          return (CartoOfflineVectorTileLayer)ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
        } catch (Exception e) {
          Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
          return null;
        }
      }
    }
  }

  /**
   * Ownership is cleared before the native delete, so a second call, for example from finalize
   * after an explicit delete, skips the free. Zeroing swigCPtr then makes later calls no-ops here
   * before the superclass releases its own pointer. synchronized keeps two threads from both
   * freeing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CartoOfflineVectorTileLayerModuleJNI.delete_CartoOfflineVectorTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CartoOfflineVectorTileLayer(CartoPackageManager packageManager, CartoBaseMapStyle baseMapStyle) {
    // baseMapStyle is converted with swigValue(), so a null style throws NullPointerException
    // before any native call.
    this(CartoOfflineVectorTileLayerModuleJNI.new_CartoOfflineVectorTileLayer__SWIG_0(CartoPackageManager.getCPtr(packageManager), packageManager, baseMapStyle.swigValue()), true);
  }

  public CartoOfflineVectorTileLayer(CartoPackageManager packageManager, AssetPackage cartoVectorTileLayerPackage) {
    this(CartoOfflineVectorTileLayerModuleJNI.new_CartoOfflineVectorTileLayer__SWIG_1(CartoPackageManager.getCPtr(packageManager), packageManager, AssetPackage.getCPtr(cartoVectorTileLayerPackage), cartoVectorTileLayerPackage), true);
  }

  public static long getCPtr(CartoOfflineVectorTileLayer obj) {
    // A null proxy maps to 0, the same value a deleted proxy holds.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Frees owned native memory when the proxy is garbage collected without an explicit delete;
    // calling delete again is harmless because of the guards in delete.
    delete();
  }

  /**
   * SWIG-generated method. Returns the JNI class name. Internal use only.
   * @return The JNI class name.
   */
  public String swigGetClassName() {
    return CartoOfflineVectorTileLayerModuleJNI.CartoOfflineVectorTileLayer_swigGetClassName(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the JNI class object. Internal use only.
   * @return The JNI class object.
   */
  public Object swigGetDirectorObject() {
    return CartoOfflineVectorTileLayerModuleJNI.CartoOfflineVectorTileLayer_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the raw C++ pointer. Internal use only.
   * @return The raw C++ pointer.
   */
  public long swigGetRawPtr() {
    return CartoOfflineVectorTileLayerModuleJNI.CartoOfflineVectorTileLayer_swigGetRawPtr(swigCPtr, this);
  }

}
