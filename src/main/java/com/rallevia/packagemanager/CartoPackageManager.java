package com.rallevia.packagemanager;

import com.rallevia.layers.CartoBaseMapStyle;
import com.rallevia.utils.AssetPackage;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * Package manager with base map style asset package support.
 */
@DontObfuscate
public class CartoPackageManager extends PackageManager {
  

  /**
  * Returns asset package for base map style.
  * @param style Style type.
  * @return Asset package or null if the native call returns none.
  */
  public AssetPackage getStyleAssetPackage(CartoBaseMapStyle style) {
    // The style crosses to native code as its integer value from swigValue(). A zero pointer means
    // the native side returned no package, and the method then returns null.
    long cPtr = CartoPackageManagerModuleJNI.CartoPackageManager_getStyleAssetPackage(swigCPtr, this, style.swigValue());
    // Passing true marks the new wrapper as owning the native object, so its delete or finalizer
    // frees it.
    return cPtr == 0 ? null : AssetPackage.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  /**
  * Starts download of the asset package for base map style.
  * @param style Style type.
  * @return True if starting the download was successful.
  */
  public boolean startStyleDownload(CartoBaseMapStyle style) {
    return CartoPackageManagerModuleJNI.CartoPackageManager_startStyleDownload(swigCPtr, this, style.swigValue());
  }
  
  /**
  * Constructs CartoPackageManager from two native configuration strings.
  * @param localPath Local path.
  * @param serverPath Server path.
  */
  public CartoPackageManager(String localPath, String serverPath) {
    // The wrapper owns the native manager it creates here.
    this(CartoPackageManagerModuleJNI.new_CartoPackageManager(localPath, serverPath), true);
  }

  /**
   * This class keeps its own copy of the pointer so its delete can clear it separately from the
   * superclass copy.
   */
  private transient long swigCPtr;
  
  public CartoPackageManager(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  
  public static long getCPtr(CartoPackageManager obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  
  @Override
  public synchronized void delete() 
  {
    // The native object is freed at most once. The ownership flag is cleared before the native
    // delete, so super.delete() skips its own native delete, and a later delete or finalize call
    // does nothing.
    if (swigCPtr != 0) 
    {
      if (swigCMemOwn) 
      {
        swigCMemOwn = false;
        CartoPackageManagerModuleJNI.delete_CartoPackageManager(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  
  @Override protected void finalize() 
  {
    delete();
  }

  
  public static CartoPackageManager swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    CartoPackageManager swigRet = null;
    // If a director object exists, the native object is bound to a Java subclass instance, and
    // that existing instance is returned.
    Object swigDirector = CartoPackageManagerModuleJNI.CartoPackageManager_swigGetDirectorObject(cPtr, null);
    if (swigDirector != null) {
      return (CartoPackageManager) swigDirector;
    }
    String swigClassName = CartoPackageManagerModuleJNI.CartoPackageManager_swigGetClassName(cPtr, null);
    try {  
      // The class name comes from the native side and is resolved only inside this package. Any
      // reflection failure is logged and gives null.
      Class<?> swigClass = Class.forName("com.rallevia.packagemanager." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      Object swigObject = swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
      swigRet = (CartoPackageManager) swigObject;
    } catch (Exception swigEx) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + swigEx.getMessage());
    }
    return swigRet;
  }
  
  
  @Override
  public String swigGetClassName() {
    return CartoPackageManagerModuleJNI.CartoPackageManager_swigGetClassName(swigCPtr, this);
  }

  
  
  @Override
  public Object swigGetDirectorObject() {
    return CartoPackageManagerModuleJNI.CartoPackageManager_swigGetDirectorObject(swigCPtr, this);
  }

  
  @Override
  public long swigGetRawPtr() {
    return CartoPackageManagerModuleJNI.CartoPackageManager_swigGetRawPtr(swigCPtr, this);
  }
}
