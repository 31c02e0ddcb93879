/*
 * Wraps a native package manager listener so Java code can receive its callbacks by subclassing.
 * The no-argument constructor creates the native object and connects it back to this wrapper,
 * while the (long, boolean) constructor only adopts an existing pointer. Each callback method
 * forwards to native code and picks a different entry point when the runtime class is a subclass.
 * Every method shares swigCMemOwn and swigCPtr: delete frees the native object only while the
 * wrapper owns it and then zeroes the pointer, and finalize, swigDirectorDisconnect and the
 * ownership methods all act through these two fields.
 */
package com.rallevia.packagemanager;

import java.lang.reflect.Constructor;

import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

/**
 * Package manager callback.
 * Inherit from this class to receive callbacks from the package manager.
 */
@DontObfuscate
public class PackageManagerListener {
  /**
   * True while this wrapper must free the native object; delete clears it before freeing, so the
   * free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object, or 0 once delete has run; every native call passes it.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing native pointer without connecting callbacks; cMemoryOwn decides whether
   * delete will free it.
   */
  public PackageManagerListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a native pointer to a Java wrapper. 0 yields null. If the native object is backed by a
   * Java listener, that same instance is returned so its overrides keep working. Otherwise the
   * class named by the native side is loaded from com.rallevia.packagemanager and built through its
   * (long, boolean) constructor. Any failure there is logged and yields null.
   */
  public static PackageManagerListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    PackageManagerListener obj = (PackageManagerListener) PackageManagerListenerModuleJNI.PackageManagerListener_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return obj;
    }
    String swigClassName = PackageManagerListenerModuleJNI.PackageManagerListener_swigGetClassName(cPtr, null);
    try {
      // The class name from the native side is appended to this package name, so a class of that
      // name must exist in this package.
      Class<?> klass = Class.forName("com.rallevia.packagemanager." + swigClassName);
      Constructor<?> constructor = klass.getDeclaredConstructor(new Class [] { long.class, boolean.class });
      return (PackageManagerListener) constructor.newInstance(new Object [] { cPtr, cMemoryOwn });
    }
    catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Synchronized and idempotent: a second call sees swigCPtr == 0 and does nothing. A wrapper that
   * does not own the object only drops its pointer, and the native object stays alive.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageManagerListenerModuleJNI.delete_PackageManagerListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes the following delete drop the pointer without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Marks the native object as owned elsewhere and tells the native side about the change, so a
   * later delete or finalize leaves it in place.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PackageManagerListenerModuleJNI.PackageManagerListener_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership, so delete will free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PackageManagerListenerModuleJNI.PackageManagerListener_change_ownership(this, swigCPtr, true);
  }

  public PackageManagerListener() {
    this(PackageManagerListenerModuleJNI.new_PackageManagerListener(), true);
    // Runs after this(...) has stored the new pointer, so swigCPtr is valid here. The wrapper
    // itself is passed, which links the native object to this Java instance and its overrides.
    PackageManagerListenerModuleJNI.PackageManagerListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Returns 0 for null, so an absent listener is sent to native code as a null pointer.
   */
  public static long getCPtr(PackageManagerListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void onPackageCancelled(String id, int version) {
    // An exact PackageManagerListener uses the ordinary native call. A subclass, for example one
    // calling super.onPackageCancelled, uses the explicit variant, which by its name targets the
    // base implementation instead of dispatching back into the Java override.
    if (getClass() == PackageManagerListener.class) {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageCancelled(swigCPtr, this, id, version);
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageCancelledSwigExplicitPackageManagerListener(swigCPtr, this, id, version);
    }
  }

  public void onPackageFailed(String id, int version, PackageErrorType errorType) {
    if (getClass() == PackageManagerListener.class) {
      // errorType is sent as its integer value, so a null errorType throws NullPointerException
      // here.
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageFailed(swigCPtr, this, id, version, errorType.swigValue());
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageFailedSwigExplicitPackageManagerListener(swigCPtr, this, id, version, errorType.swigValue());
    }
  }

  public void onPackageListFailed() {
    if (getClass() == PackageManagerListener.class) {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageListFailed(swigCPtr, this);
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageListFailedSwigExplicitPackageManagerListener(swigCPtr, this);
    }
  }

  public void onPackageListUpdated() {
    if (getClass() == PackageManagerListener.class) {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageListUpdated(swigCPtr, this);
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageListUpdatedSwigExplicitPackageManagerListener(swigCPtr, this);
    }
  }

  public void onPackageStatusChanged(String id, int version, PackageStatus status) {
    if (getClass() == PackageManagerListener.class) {
      // The native pointer and the wrapper are both passed; a null status becomes pointer 0
      // through getCPtr.
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageStatusChanged(swigCPtr, this, id, version, PackageStatus.getCPtr(status), status);
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageStatusChangedSwigExplicitPackageManagerListener(swigCPtr, this, id, version, PackageStatus.getCPtr(status), status);
    }
  }

  public void onPackageUpdated(String id, int version) {
    if (getClass() == PackageManagerListener.class) {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageUpdated(swigCPtr, this, id, version);
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onPackageUpdatedSwigExplicitPackageManagerListener(swigCPtr, this, id, version);
    }
  }

  public void onStyleFailed(String styleId) {
    if (getClass() == PackageManagerListener.class) {
      PackageManagerListenerModuleJNI.PackageManagerListener_onStyleFailed(swigCPtr, this, styleId);
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onStyleFailedSwigExplicitPackageManagerListener(swigCPtr, this, styleId);
    }
  }

  public void onStyleUpdated(String styleId) {
    if (getClass() == PackageManagerListener.class) {
      PackageManagerListenerModuleJNI.PackageManagerListener_onStyleUpdated(swigCPtr, this, styleId);
    } else {
      PackageManagerListenerModuleJNI.PackageManagerListener_onStyleUpdatedSwigExplicitPackageManagerListener(swigCPtr, this, styleId);
    }
  }

  /**
   * Asks the native side for the class name that swigCreatePolymorphicInstance appends to the
   * package name.
   */
  public String swigGetClassName() {
    return PackageManagerListenerModuleJNI.PackageManagerListener_swigGetClassName(swigCPtr, this);
  }

  /**
   * Returns the Java object connected to the native listener. swigCreatePolymorphicInstance uses
   * the same lookup to reuse an existing wrapper.
   */
  public Object swigGetDirectorObject() {
    return PackageManagerListenerModuleJNI.PackageManagerListener_swigGetDirectorObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return PackageManagerListenerModuleJNI.PackageManagerListener_swigGetRawPtr(swigCPtr, this);
  }

}
