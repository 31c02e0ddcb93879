/*
 * Wraps a native layer built from an NML model LOD tree data source. It reads and writes a LOD
 * resolution factor, a maximum memory size, an update-in-progress flag and an optional click
 * listener, all held by the native object. Getters wrap non-zero pointers through
 * swigCreatePolymorphicInstance with ownership true and return null for 0. delete frees the native
 * layer once, zeroes this class's pointer and then chains to Layer.delete.
 */
package com.rallevia.layers;

import com.rallevia.datasources.NMLModelLODTreeDataSource;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;

@DontObfuscate
public class NMLModelLODTreeLayer extends Layer {
  /**
   * This class's own copy of the native pointer, separate from Layer's copy; 0 once deleted.
   */
  private transient long swigCPtr;

  public NMLModelLODTreeLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A pointer of 0 gives null, and a director object is returned as is. Otherwise the native class
   * name selects a com.rallevia.layers class built through its (long, boolean) constructor, and
   * failures are logged and return null.
   */
  public static NMLModelLODTreeLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      Object targetInstance = NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_swigGetDirectorObject(cPtr, null);
      if (targetInstance != null) {
    	return (NMLModelLODTreeLayer)targetInstance;
      } else {
        String className = NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_swigGetClassName(cPtr, null);
        try {
          Class<?> swigClass = Class.forName("com.rallevia.layers." + className);
          java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class[] { Long.TYPE, Boolean.TYPE });
          return (NMLModelLODTreeLayer)ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
        } catch (Exception e) {
          Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
          return null;
        }
      }
    }
  }

  /**
   * Clearing swigCMemOwn before the native delete means a later call from finalize frees nothing
   * twice. Layer.delete still runs to release the superclass pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NMLModelLODTreeLayerModuleJNI.delete_NMLModelLODTreeLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public NMLModelLODTreeDataSource getDataSource() {
    long cPtr = NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_getDataSource(swigCPtr, this);
    // Each call without a director object builds a new proxy, so two calls can give distinct Java
    // objects for one native data source.
    return (cPtr == 0) ? null : NMLModelLODTreeDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  public NMLModelLODTreeEventListener getNMLModelLODTreeEventListener() {
    long cPtr = NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_getNMLModelLODTreeEventListener(swigCPtr, this);
    // When the native listener has a director object, the Java listener is returned itself rather
    // than a new wrapper; with no listener set, the result is null.
    return (cPtr == 0) ? null : NMLModelLODTreeEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public NMLModelLODTreeLayer(NMLModelLODTreeDataSource range) {
    // The parameter named range is the data source; the new native layer is owned by this proxy.
    this(NMLModelLODTreeLayerModuleJNI.new_NMLModelLODTreeLayer(NMLModelLODTreeDataSource.getCPtr(range), range), true);
  }

  public static long getCPtr(NMLModelLODTreeLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public float getLODResolutionFactor() {
    // The value comes straight from the native layer with no Java-side conversion or check.
    return NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_getLODResolutionFactor(swigCPtr, this);
  }

  public long getMaxMemorySize() {
    // The size passes as a Java long with no Java-side range check.
    return NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_getMaxMemorySize(swigCPtr, this);
  }

  public boolean isUpdateInProgress() {
    return NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_isUpdateInProgress(swigCPtr, this);
  }

  public void setLODResolutionFactor(float factor) {
    // No Java-side validation; any float, including zero or negative, reaches native code as is.
    NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_setLODResolutionFactor(swigCPtr, this, factor);
  }

  public void setMaxMemorySize(long size) {
    // Passed through unchanged; a negative long is not rejected on the Java side.
    NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_setMaxMemorySize(swigCPtr, this, size);
  }

  public void setNMLModelLODTreeEventListener(NMLModelLODTreeEventListener eventListener) {
    // Both the listener's pointer and the Java object are passed, as with every other native call
    // here.
    NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_setNMLModelLODTreeEventListener(swigCPtr, this, NMLModelLODTreeEventListener.getCPtr(eventListener), eventListener);
  }

  /**
   * SWIG-generated method. Returns the JNI class name. Internal use only.
   * @return The JNI class name.
   */
  public String swigGetClassName() {
    return NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_swigGetClassName(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the JNI class object. Internal use only.
   * @return The JNI class object.
   */
  public Object swigGetDirectorObject() {
    return NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the raw C++ pointer. Internal use only.
   * @return The raw C++ pointer.
   */
  public long swigGetRawPtr() {
    return NMLModelLODTreeLayerModuleJNI.NMLModelLODTreeLayer_swigGetRawPtr(swigCPtr, this);
  }

}
