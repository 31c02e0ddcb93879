package com.rallevia.packagemanager;

import com.rallevia.core.MapBounds;
import com.rallevia.core.MapPos;
import com.rallevia.projections.Projection;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * Package manager that manages offline packages.
 */
@DontObfuscate
public class PackageManager {
/**
 * This flag is protected so a subclass delete can clear it first, which stops this class from
 * freeing the same native object a second time.
 */
protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PackageManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native manager only when this wrapper owns it, then zeroes the pointer so repeated
   * calls do nothing.
   */
  public synchronized void delete() 
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) 
      {
        swigCMemOwn = false;
        PackageManagerModuleJNI.delete_PackageManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
  * Constructs a package manager.
  * @param localPath Local path.
  * @param serverPath Server path.
  * @param manifestPath        The manifest path.
  * @param manifestCachePath        The manifest cache path.
  */
  public PackageManager(String localPath, String serverPath, String manifestPath, String manifestCachePath) {
    // The resulting wrapper owns the native manager.
    this(PackageManagerModuleJNI.new_PackageManager(localPath, serverPath, manifestPath, manifestCachePath), true);
  }

  /**
  * Compares the raw pointers of the underlying C++ objects.
  * @return True if both wrap the same C++ object.
  */
  @Override
  public boolean equals(Object obj) {
    // Equality means identity of the underlying native object. Two wrappers around the same native
    // manager are equal.
    return (obj instanceof PackageManager) && (((PackageManager) obj).swigGetRawPtr() == this.swigGetRawPtr());
  }

  /**
  * Returns the local package with given id.
  * @param packageId Identifier for the package.
  * @return Local package with given id.
  */
  public PackageInfo getLocalPackage(String packageId) {
    long cPtr = PackageManagerModuleJNI.PackageManager_getLocalPackage(swigCPtr, this, packageId);
    // A zero pointer means there is no local package with this id, and the method returns null.
    return (cPtr == 0) ? null : new PackageInfo(cPtr, true);
  }

  /**
  * Returns all local packages.
  * @return All local packages.
  */
  public PackageInfoVector getLocalPackages() {
    // The result is always a non-null wrapper, marked as owning its native vector. An empty list
    // shows up as an empty vector.
    return new PackageInfoVector(PackageManagerModuleJNI.PackageManager_getLocalPackages(swigCPtr, this), true);
  }

  /**
  * Returns the server package with given id.
  * @param packageId Identifier for the package.
  * @return Server package with given id.
  */
  public PackageInfo getServerPackage(String packageId) {
    long cPtr = PackageManagerModuleJNI.PackageManager_getServerPackage(swigCPtr, this, packageId);
    // The method returns null when the server list has no package with this id.
    return (cPtr == 0) ? null : new PackageInfo(cPtr, true);
  }

  /**
  * Returns all packages that are available on the server.
  * @return All packages that are available on the server.
  */
  public PackageInfoVector getServerPackages() {
    return new PackageInfoVector(PackageManagerModuleJNI.PackageManager_getServerPackages(swigCPtr, this), true);
  }

  /**
  * Returns the meta data of the package list on the server.
  * @return Meta data of the package list on the server.
  */
  public PackageMetaInfo getServerPackageListMetaInfo() {
    long cPtr = PackageManagerModuleJNI.PackageManager_getServerPackageListMetaInfo(swigCPtr, this);
    // The method returns null when the native side has no meta info for the server list.
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

  /**
  * Returns the age of the package list on the server.
  * @return The age of the package list.
  */
  public int getServerPackageListAge() {
    return PackageManagerModuleJNI.PackageManager_getServerPackageListAge(swigCPtr, this);
  }

  /**
  * Detects which packages fit a given map location.
  * @param mapPos Map position.
  * @param proj Map projection used in map position.
  * @return Suggested packages.
  */
  public PackageInfoVector suggestPackages(MapPos mapPos, Projection proj) {
    // Position and projection are passed both as a pointer and as an object. A null argument
    // passes pointer 0.
    return new PackageInfoVector(PackageManagerModuleJNI.PackageManager_suggestPackages(swigCPtr, this, MapPos.getCPtr(mapPos), mapPos, Projection.getCPtr(proj), proj), true);
  }

  /**
  * Returns current status of the local package.
  * @param packageId Id of the local package.
  * @param priority The priority for the package.
  * @return Current status of the local package.
  */
  public PackageStatus getLocalPackageStatus(String packageId, int priority) {
    long cPtr = PackageManagerModuleJNI.PackageManager_getLocalPackageStatus(swigCPtr, this, packageId, priority);
    // The method returns null when the native side reports no status for this id.
    return (cPtr == 0) ? null : new PackageStatus(cPtr, true);
  }

  /**
  * Sets the priority for the given package.
  * @param packageId Id of the package whose priority is changed.
  * @param priority New priority for the package.
  */
  public void setPackagePriority(String packageId, int priority) {
    PackageManagerModuleJNI.PackageManager_setPackagePriority(swigCPtr, this, packageId, priority);
  }

  /**
  * Cancels all pending tasks for the given package.
  * @param packageId Id of the package whose task is being canceled.
  */
  public void cancelPackageTasks(String packageId) {
    PackageManagerModuleJNI.PackageManager_cancelPackageTasks(swigCPtr, this, packageId);
  }

  /**
  * Starts downloading the package list.
  * @return True if updating the package list starts successfully.
  */
  public boolean startPackageListDownload() {
    return PackageManagerModuleJNI.PackageManager_startPackageListDownload(swigCPtr, this);
  }

  /**
  * Initiates downloading a package.
  * @param packageId Id of the package to be downloaded.
  * @return True if downloading a package begins successfully.
  */
  public boolean startPackageDownload(String packageId) {
    return PackageManagerModuleJNI.PackageManager_startPackageDownload(swigCPtr, this, packageId);
  }

  /**
  * Initiates package import.
  * @param sourcePath Path where the package is located.
  * @param type Package type.
  * @param packageId Id of the package being imported.
  * @return True if package import begins successfully.
  */
  public boolean startPackageImport(String sourcePath, int type, String packageId) {
    // The type is a plain int, so the caller supplies the native value, for example from
    // PackageType.swigValue().
    return PackageManagerModuleJNI.PackageManager_startPackageImport(swigCPtr, this, sourcePath, type, packageId);
  }

  /**
  * Starts removing the package.
  * @param packageId Id of the package to remove.
  * @return True if removing the package starts successfully.
  */
  public boolean startPackageRemove(String packageId) {
    return PackageManagerModuleJNI.PackageManager_startPackageRemove(swigCPtr, this, packageId);
  }

  /**
  * Checks if given map area is downloaded.
  * @param mapBounds Map bounds to test.
  * @param zoom Zoom level to test for.
  * @param proj Map projection used in map bounds.
  * @return True if the given map area is downloaded.
  */
  public boolean isAreaDownloaded(MapBounds mapBounds, int zoom, Projection proj) {
    // Bounds and projection are passed both as a pointer and as an object. The zoom is passed
    // through unchanged.
    return PackageManagerModuleJNI.PackageManager_isAreaDownloaded(swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, zoom, Projection.getCPtr(proj), proj);
  }

  /**
  * Starts the package manager.
  * @return True if the package manager started successfully.
  */
  public boolean start() {
    return PackageManagerModuleJNI.PackageManager_start(swigCPtr, this);
  }

  /**
  * Stops the package manager.
  * @param blocking Whether the call blocks.
  */
  public void stop(boolean blocking) {
    PackageManagerModuleJNI.PackageManager_stop(swigCPtr, this, blocking);
  }

  /**
  * Sets package manager listener.
  * @param packageManagerListener New package manager listener.
  */
  public void setPackageManagerListener(PackageManagerListener packageManagerListener) {
    // A null listener passes pointer 0 to native code.
    PackageManagerModuleJNI.PackageManager_setPackageManagerListener(swigCPtr, this, PackageManagerListener.getCPtr(packageManagerListener), packageManagerListener);
  }

  /**
  * Returns the package manager listener.
  * @return Current package manager listener.
  */
  public PackageManagerListener getPackageManagerListener() {
    long cPtr = PackageManagerModuleJNI.PackageManager_getPackageManagerListener(swigCPtr, this);
    // A zero pointer gives null. Otherwise the result is built through the listener's polymorphic
    // factory and marked as owning.
    return (cPtr == 0) ? null : PackageManagerListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
  * Returns a hash code of the underlying C++ object.
  * @return Hash code of the underlying C++ object.
  */
  @Override
  public int hashCode() {
    // The cast keeps the low 32 bits of the native address. This stays consistent with equals,
    // which compares the same address.
    return (int) this.swigGetRawPtr();
  }

  @Override
  protected void finalize() {
    // When the object is a subclass, dynamic dispatch runs the subclass delete, which frees the
    // native object through its own destructor call.
    delete();
  }

  public static PackageManager swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    PackageManager swigRet = null;
    // If a director object exists, the native manager is bound to a Java subclass instance, and
    // that instance is returned as is.
    Object swigDirector = PackageManagerModuleJNI.PackageManager_swigGetDirectorObject(cPtr, null);
    if (swigDirector != null) {
      return (PackageManager) swigDirector;
    }
    String swigClassName = PackageManagerModuleJNI.PackageManager_swigGetClassName(cPtr, null);
    try {  
      // The Java class is chosen by the native class name within this package and built through
      // its (long, boolean) constructor. Any reflection failure is logged and gives null.
      Class<?> swigClass = Class.forName("com.rallevia.packagemanager." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      Object swigObject = swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
      swigRet = (PackageManager) swigObject;
    } catch (Exception swigEx) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + swigEx.getMessage());
    }
    return swigRet;
  }
  
  public String swigGetClassName() {
    return PackageManagerModuleJNI.PackageManager_swigGetClassName(swigCPtr, this);
  }

  
  public Object swigGetDirectorObject() {
    return PackageManagerModuleJNI.PackageManager_swigGetDirectorObject(swigCPtr, this);
  }

  
  /**
   * equals and hashCode both rely on this address.
   */
  public long swigGetRawPtr() {
    return PackageManagerModuleJNI.PackageManager_swigGetRawPtr(swigCPtr, this);
  }
}
