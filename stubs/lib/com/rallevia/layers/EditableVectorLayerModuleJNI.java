// Stand-in for the map SDK's JNI module class of EditableVectorLayer, which is missing from the tree: the
// native entry points that EditableVectorLayer.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.layers;

import com.rallevia.datasources.VectorDataSource;
import com.rallevia.vectorelements.VectorElement;

public class EditableVectorLayerModuleJNI {
  public final static native long EditableVectorLayer_getSelectedVectorElement(long jarg1, EditableVectorLayer jarg1_);
  public final static native long EditableVectorLayer_getVectorEditEventListener(long jarg1, EditableVectorLayer jarg1_);
  public final static native void EditableVectorLayer_setSelectedVectorElement(long jarg1, EditableVectorLayer jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void EditableVectorLayer_setVectorEditEventListener(long jarg1, EditableVectorLayer jarg1_, long jarg2, VectorEditEventListener jarg2_);
  public final static native String EditableVectorLayer_swigGetClassName(long jarg1, EditableVectorLayer jarg1_);
  public final static native Object EditableVectorLayer_swigGetDirectorObject(long jarg1, EditableVectorLayer jarg1_);
  public final static native long EditableVectorLayer_swigGetRawPtr(long jarg1, EditableVectorLayer jarg1_);
  public final static native void delete_EditableVectorLayer(long jarg1);
  public final static native long new_EditableVectorLayer(long jarg1, VectorDataSource jarg1_);
}
