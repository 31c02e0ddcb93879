// Stand-in for the map SDK's JNI module class of NMLModelLODTreeLayer, which is missing from the tree: the
// native entry points that NMLModelLODTreeLayer.java calls. No job of the app reaches them, so the stand-in
// native library (stubs/native/rallevia_mobile_sdk.c) does not implement them.
package com.rallevia.layers;

import com.rallevia.datasources.NMLModelLODTreeDataSource;

public class NMLModelLODTreeLayerModuleJNI {
  public final static native long NMLModelLODTreeLayer_getDataSource(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native float NMLModelLODTreeLayer_getLODResolutionFactor(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native long NMLModelLODTreeLayer_getMaxMemorySize(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native long NMLModelLODTreeLayer_getNMLModelLODTreeEventListener(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native boolean NMLModelLODTreeLayer_isUpdateInProgress(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native void NMLModelLODTreeLayer_setLODResolutionFactor(long jarg1, NMLModelLODTreeLayer jarg1_, float jarg2);
  public final static native void NMLModelLODTreeLayer_setMaxMemorySize(long jarg1, NMLModelLODTreeLayer jarg1_, long jarg2);
  public final static native void NMLModelLODTreeLayer_setNMLModelLODTreeEventListener(long jarg1, NMLModelLODTreeLayer jarg1_, long jarg2, NMLModelLODTreeEventListener jarg2_);
  public final static native String NMLModelLODTreeLayer_swigGetClassName(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native Object NMLModelLODTreeLayer_swigGetDirectorObject(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native long NMLModelLODTreeLayer_swigGetRawPtr(long jarg1, NMLModelLODTreeLayer jarg1_);
  public final static native void delete_NMLModelLODTreeLayer(long jarg1);
  public final static native long new_NMLModelLODTreeLayer(long jarg1, NMLModelLODTreeDataSource jarg1_);
}
