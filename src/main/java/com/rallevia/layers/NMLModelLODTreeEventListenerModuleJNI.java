/*
 * Declares the native entry points used by the NML model LOD tree listener proxy. It also holds
 * the static callback that native code invokes to reach a Java listener. The static block runs
 * swig_module_init once, when the class is first initialized.
 */
package com.rallevia.layers;

import com.rallevia.ui.NMLModelLODTreeClickInfo;
import com.rallevia.utils.DontObfuscate;

@DontObfuscate
public class NMLModelLODTreeEventListenerModuleJNI {
  /**
   * take_or_release is true to give the Java proxy ownership and false to release it, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void NMLModelLODTreeEventListener_change_ownership(NMLModelLODTreeEventListener obj, long cPtr, boolean take_or_release);
  public final static native void NMLModelLODTreeEventListener_director_connect(NMLModelLODTreeEventListener obj, long cPtr, boolean mem_own, boolean weak_global);
  public final static native boolean NMLModelLODTreeEventListener_onNMLModelLODTreeClicked(long jarg1, NMLModelLODTreeEventListener jarg1_, long jarg2, NMLModelLODTreeClickInfo jarg2_);
  public final static native boolean NMLModelLODTreeEventListener_onNMLModelLODTreeClickedSwigExplicitNMLModelLODTreeEventListener(long jarg1, NMLModelLODTreeEventListener jarg1_, long jarg2, NMLModelLODTreeClickInfo jarg2_);
  public final static native String NMLModelLODTreeEventListener_swigGetClassName(long jarg1, NMLModelLODTreeEventListener jarg1_);
  public final static native Object NMLModelLODTreeEventListener_swigGetDirectorObject(long jarg1, NMLModelLODTreeEventListener jarg1_);
  public final static native long NMLModelLODTreeEventListener_swigGetRawPtr(long jarg1, NMLModelLODTreeEventListener jarg1_);

  public static boolean SwigDirector_NMLModelLODTreeEventListener_onNMLModelLODTreeClicked(NMLModelLODTreeEventListener obj, long infoPtr) {
    // Wraps the native click info pointer in a new proxy with ownership true, so that proxy frees
    // it when deleted or finalized. The listener's result, through any subclass override, goes
    // back to native code.
    return (boolean) obj.onNMLModelLODTreeClicked(new NMLModelLODTreeClickInfo(infoPtr, true));
  }

  public final static native void delete_NMLModelLODTreeEventListener(long jarg1);
  public final static native long new_NMLModelLODTreeEventListener();
  static {
    swig_module_init();
  }

  /**
   * Called only from the static initializer above.
   */
  private final static native void swig_module_init();
}
