/*
 * Exposes a native editable vector layer to Java. The layer is built from a vector data source,
 * and callers can read and set its selected vector element and its edit event listener. These
 * values pass to and from native code as pointers. Getters wrap a non-zero pointer through the
 * element's or listener's own swigCreatePolymorphicInstance with ownership true, and return null
 * for 0. delete frees the native layer at most once, clears this class's pointer and then chains
 * to VectorLayer.delete.
 */
package com.rallevia.layers;

import com.rallevia.datasources.VectorDataSource;
import com.rallevia.utils.DontObfuscate;
import com.rallevia.utils.Log;
import com.rallevia.vectorelements.VectorElement;

@DontObfuscate
public class EditableVectorLayer extends VectorLayer {
  /**
   * Held separately from VectorLayer's pointer so this class's delete can zero it; 0 after delete.
   */
  private transient long swigCPtr;

  public EditableVectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static EditableVectorLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // The proxy argument is null because this static path has no Java object yet; a returned
      // director object is reused as is.
      Object targetInstance = EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetDirectorObject(cPtr, null);
      if (targetInstance != null) {
    	return (EditableVectorLayer)targetInstance;
      } else {
        String className = EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetClassName(cPtr, null);
        try {
          Class<?> swigClass = Class.forName("com.rallevia.layers." + className);
          java.lang.reflect.Constructor<?> ctor = swigClass.getDeclaredConstructor(new Class[] { Long.TYPE, Boolean.TYPE });
          // Any failure here, such as a missing class, a missing (long, boolean) constructor or a
          // failed cast, ends in the catch below and gives null.
          return (EditableVectorLayer)ctor.newInstance(new Object[] { cPtr, cMemoryOwn });
        } catch (Exception e) {
          Log.error("Carto Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
          return null;
        }
      }
    }
  }

  /**
   * Native memory is freed only if this proxy owns it, and the flag is cleared first so repeated
   * calls free nothing twice. The superclass delete runs in all cases, even when swigCPtr was
   * already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EditableVectorLayerModuleJNI.delete_EditableVectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public VectorElement getSelectedVectorElement() {
    long cPtr = EditableVectorLayerModuleJNI.EditableVectorLayer_getSelectedVectorElement(swigCPtr, this);
    // A native 0 means no element is selected and gives null. Otherwise the result may be an
    // existing director object or a new proxy whose class follows the native class name.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public VectorEditEventListener getVectorEditEventListener() {
    long cPtr = EditableVectorLayerModuleJNI.EditableVectorLayer_getVectorEditEventListener(swigCPtr, this);
    // Returns null when no listener is set; a new proxy from this call owns its native reference.
    return (cPtr == 0) ? null : VectorEditEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public EditableVectorLayer(VectorDataSource dataSource) {
    // The native layer is created first and then wrapped with ownership true, so this proxy's
    // delete or finalize frees it.
    this(EditableVectorLayerModuleJNI.new_EditableVectorLayer(VectorDataSource.getCPtr(dataSource), dataSource), true);
  }

  public static long getCPtr(EditableVectorLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void setSelectedVectorElement(VectorElement vectorElement) {
    EditableVectorLayerModuleJNI.EditableVectorLayer_setSelectedVectorElement(swigCPtr, this, VectorElement.getCPtr(vectorElement), vectorElement);
  }

  public void setVectorEditEventListener(VectorEditEventListener listener) {
    EditableVectorLayerModuleJNI.EditableVectorLayer_setVectorEditEventListener(swigCPtr, this, VectorEditEventListener.getCPtr(listener), listener);
  }

  /**
   * SWIG-generated method. Returns the JNI class name. Internal use only.
   * @return The JNI class name.
   */
  public String swigGetClassName() {
    return EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetClassName(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the JNI class object. Internal use only.
   * @return The JNI class object.
   */
  public Object swigGetDirectorObject() {
    return EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * SWIG-generated method. Returns the raw C++ pointer. Internal use only.
   * @return The raw C++ pointer.
   */
  public long swigGetRawPtr() {
    return EditableVectorLayerModuleJNI.EditableVectorLayer_swigGetRawPtr(swigCPtr, this);
  }

}
