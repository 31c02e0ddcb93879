/*
 * The base binding type for the fragment_ar_and_opencv layout; its Impl subclass fills the three
 * view fields and stores the two variables. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. The bind overloads wrap a view that is already inflated, in
 * the same way. Both getters return whatever was last set, or null before any set call.
 */
package com.jalnenor.scouting.computervision.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scouting.computervision.R;
import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;
import com.jalnenor.scouting.computervision.viewmodel.ArAndOpenCvCameraViewModel;

/**
 * Holds the container with the camera preview and AR (GL) surfaces of fragment_ar_and_opencv, and
 * the view model and fragment the layout is bound to.
 */
public abstract class FragmentArAndOpencvBinding extends ViewDataBinding {

  /**
   * Each of the three view fields is final and set once in the constructor, pointing at a view of
   * the inflated hierarchy.
   */
  public final FrameLayout cameraSurfacesContainer;

  public final SurfaceView cameraView;

  public final GLSurfaceView glsurfaceview;

  protected ArAndOpenCvCameraViewModel mViewModel;

  protected ArAndOpenCvCameraFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected FragmentArAndOpencvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraSurfacesContainer, SurfaceView cameraView, GLSurfaceView glsurfaceview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSurfacesContainer = cameraSurfacesContainer;
    this.cameraView = cameraView;
    this.glsurfaceview = glsurfaceview;
  }

  /**
   * Abstract, so the subclass decides what a new value triggers; FragmentArAndOpencvBindingImpl
   * only stores it.
   */
  public abstract void setViewModel(@Nullable ArAndOpenCvCameraViewModel viewModel);

  public abstract void setFragment(@Nullable ArAndOpenCvCameraFragment fragment);

  @Nullable
  public ArAndOpenCvCameraFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ArAndOpenCvCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArAndOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, the root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArAndOpencvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArAndOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArAndOpencvBinding>inflateInternal(inflater, R.layout.fragment_ar_and_opencv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArAndOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<FragmentArAndOpencvBinding>inflateInternal(inflater, R.layout.fragment_ar_and_opencv, null, false, component);
  }

  public static FragmentArAndOpencvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArAndOpencvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type through the module's
    // mapper.
    return (FragmentArAndOpencvBinding)bind(component, view, R.layout.fragment_ar_and_opencv);
  }
}
