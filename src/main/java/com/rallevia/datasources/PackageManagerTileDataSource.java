/*
 * Wraps a native tile data source built on a package manager, keeping the native address in
 * swigCPtr and whether Java must free it in the inherited swigCMemOwn flag. Instances come from
 * two places. The public constructor creates the native object and connects it as a director, so
 * native virtual calls can reach Java overrides. swigCreatePolymorphicInstance wraps addresses
 * that native code hands back. loadTile picks one of two native entry points from the runtime
 * class, and delete, finalize and the ownership methods together decide when native memory is
 * freed.
 */
package com.rallevia.datasources;

import com.rallevia.core.MapTile;
import com.rallevia.datasources.components.TileData;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class PackageManagerTileDataSource extends TileDataSource {
  /**
   * Holds the native address of this object, and is zero after delete; getCPtr reports 0 for a
   * null wrapper.
   */
  private transient long swigCPtr;
  
  public PackageManagerTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Turns a native address into a Java object and returns null for address 0.
   */
  public static PackageManagerTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // If the native object already has a connected Java peer, that same object is returned, so its
    // overrides and state are kept rather than a second wrapper being made.
    PackageManagerTileDataSource obj = (PackageManagerTileDataSource)PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return obj;
    }
    String swigClassName = PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetClassName(cPtr, null);
    try {
      // Otherwise the class is looked up by the native class name inside this package and built
      // through its (long, boolean) constructor. A name of PackageManagerTileDataSource resolves
      // to com.rallevia.datasources.PackageManagerTileDataSource.
      Class<?> swigClass = Class.forName("com.rallevia.datasources." + swigClassName);
      java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      obj = (PackageManagerTileDataSource)ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    }
    catch (Exception ex) {
      // Any reflection failure is logged and obj stays null, so the caller receives null.
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return obj;
  }

  /**
   * Frees native memory at most once. Clearing the flag before the native delete and zeroing the
   * pointer makes a second call or a later finalize skip the native delete, and super.delete then
   * releases the base-class side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.delete_PackageManagerTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PackageManagerTileDataSource(com.rallevia.packagemanager.PackageManager packageManager) {
    this(com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.new_PackageManagerTileDataSource(com.rallevia.packagemanager.PackageManager.getCPtr(packageManager), packageManager), true);
    // This must run after this(...) returns, because swigCPtr is only set then. It links the
    // native object to this Java object so virtual calls made from native code dispatch here.
    com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(PackageManagerTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public com.rallevia.packagemanager.PackageManager getPackageManager() {
    long cPtr = com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_getPackageManager(swigCPtr, this);
    // A zero address maps to null. Otherwise the manager is wrapped as its most specific class,
    // with ownership true.
    return (cPtr == 0) ? null : com.rallevia.packagemanager.PackageManager.swigCreatePolymorphicInstance(cPtr, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // For this exact class, the virtual native call is used. For a subclass, the explicit entry
    // point runs the native implementation directly, so a Java override calling super.loadTile
    // does not re-enter itself through the director.
    if (getClass() == PackageManagerTileDataSource.class) {
      long cPtr = com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      // A zero address means no tile data and yields null. A non-zero result is wrapped with
      // ownership true, so the returned TileData frees it.
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    } else {
      long cPtr = com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
      return (cPtr == 0) ? null : new TileData(cPtr, true);
    }
  }

  public String swigGetClassName() {
    return com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetRawPtr(swigCPtr, this);
  }
  
  /**
   * Runs when the native side detaches. Ownership is cleared first, so delete only zeroes pointers
   * and never frees the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and the native side together, so neither side frees the object twice.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    com.rallevia.datasources.PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, swigCPtr, true);
  }

}
