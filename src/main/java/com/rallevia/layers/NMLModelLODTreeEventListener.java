/*
 * Java side of a native click listener for NML model LOD tree layers, which Java code can subclass
 * to handle clicks. The no-argument constructor creates the native peer and then connects this
 * object as its director, so that native click events can call Java overrides.
 * onNMLModelLODTreeClicked picks one of two native entry points by the exact runtime class.
 * swigTakeOwnership and swigReleaseOwnership move ownership between Java and native code, and
 * swigCMemOwn records whether delete must free the peer.
 */
package com.rallevia.layers;

import com.rallevia.ui.NMLModelLODTreeClickInfo;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class NMLModelLODTreeEventListener {
  private transient long swigCPtr;
  /**
   * True while delete must free the native peer; changed by the ownership methods and by
   * swigDirectorDisconnect.
   */
  protected transient boolean swigCMemOwn;

  public NMLModelLODTreeEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static NMLModelLODTreeEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // A director object exists when a Java listener was connected to this native pointer, and
      // that same Java object is returned.
      Object targetInstance = NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_swigGetDirectorObject(cPtr, null);
      if (targetInstance != null) {
    	return (NMLModelLODTreeEventListener)targetInstance;
      } else {
        String className = NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_swigGetClassName(cPtr, null);
        try {
          Class<?> swigClass = Class.forName("com.rallevia.layers." + className);
          java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class[] { Long.TYPE, Boolean.TYPE });
          return (NMLModelLODTreeEventListener)ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
        } catch (Exception e) {
          Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
          return null;
        }
      }
    }
  }

  /**
   * Unlike the layer proxies, this class has no superclass pointer to release, so delete ends
   * after zeroing swigCPtr.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NMLModelLODTreeEventListenerModuleJNI.delete_NMLModelLODTreeEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Gives up ownership of the native peer and releases this proxy's pointer.
   */
  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the pointer and never free the native peer.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are both updated, so after this call delete leaves the
    // peer to native code.
    NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // After this call delete frees the native peer.
    NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_change_ownership(this, swigCPtr, true);
  }

  public NMLModelLODTreeEventListener() {
    this(NMLModelLODTreeEventListenerModuleJNI.new_NMLModelLODTreeEventListener(), true);
    // Must run after this(...) has set swigCPtr. It passes the current ownership (true here) and
    // true for weak_global.
    NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(NMLModelLODTreeEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public boolean onNMLModelLODTreeClicked(NMLModelLODTreeClickInfo clickInfo) {
    // The exact-class check means any subclass, even one that does not override this method, calls
    // the SwigExplicit variant. Only a plain NMLModelLODTreeEventListener calls the regular native
    // method.
    return (getClass() == NMLModelLODTreeEventListener.class) ? NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_onNMLModelLODTreeClicked(swigCPtr, this, NMLModelLODTreeClickInfo.getCPtr(clickInfo), clickInfo) : NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_onNMLModelLODTreeClickedSwigExplicitNMLModelLODTreeEventListener(swigCPtr, this, NMLModelLODTreeClickInfo.getCPtr(clickInfo), clickInfo);
  }

  /**
   * SWIG-generated method. Returns the JNI class name. Internal use only.
   * @return The JNI class name.
   */
  public String swigGetClassName() {
    return NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_swigGetClassName(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the JNI class object. Internal use only.
   * @return The JNI class object.
   */
  public Object swigGetDirectorObject() {
    return NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the raw C++ pointer. Internal use only.
   * @return The raw C++ pointer.
   */
  public long swigGetRawPtr() {
    return NMLModelLODTreeEventListenerModuleJNI.NMLModelLODTreeEventListener_swigGetRawPtr(swigCPtr, this);
  }

}
