/*
 * Declares the static native entry points behind CartoPackageManager. Each instance call takes the
 * raw native pointer plus the Java wrapper, and a style is passed as its int value from swigValue.
 */
package com.rallevia.packagemanager;

import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class CartoPackageManagerModuleJNI {
  public final static native long CartoPackageManager_getStyleAssetPackage(long jarg1, CartoPackageManager jarg1_, int jarg2);
  public final static native boolean CartoPackageManager_startStyleDownload(long jarg1, CartoPackageManager jarg1_, int jarg2);
  public final static native String CartoPackageManager_swigGetClassName(long jarg1, CartoPackageManager jarg1_);
  public final static native Object CartoPackageManager_swigGetDirectorObject(long jarg1, CartoPackageManager jarg1_);
  public final static native long CartoPackageManager_swigGetRawPtr(long jarg1, CartoPackageManager jarg1_);
  public final static native long CartoPackageManager_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns a pointer to a new native object, which the CartoPackageManager constructor then owns.
   */
  public final static native long new_CartoPackageManager(String jarg1, String jarg2);
  /**
   * Frees the native object; CartoPackageManager.delete calls it at most once, after clearing its
   * ownership flag.
   */
  public final static native void delete_CartoPackageManager(long jarg1);
}
