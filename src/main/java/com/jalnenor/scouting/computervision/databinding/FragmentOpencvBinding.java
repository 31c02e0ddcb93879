/*
 * Base type of the binding for the fragment_opencv layout: it exposes the camera preview
 * SurfaceView and the view model, and its static factories either inflate the layout or attach to
 * a view that is already inflated. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload then hands the
 * layout id R.layout.fragment_opencv to ViewDataBinding. The concrete subclass supplies
 * setViewModel.
 */
package com.jalnenor.scouting.computervision.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scouting.computervision.R;
import com.jalnenor.scouting.computervision.viewmodel.OpenCVViewModel;

/**
 * Holds the camera preview surface of fragment_opencv and the view model the layout is bound to.
 */
public abstract class FragmentOpencvBinding extends ViewDataBinding {

  public final SurfaceView cameraView;

  protected OpenCVViewModel mViewModel;

  /**
   * The subclass passes the view it found for the cameraView id, so cameraView is set once here
   * and never reassigned.
   */
  protected FragmentOpencvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }

  public abstract void setViewModel(@Nullable OpenCVViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored; null before the first call.
   */
  @Nullable
  public OpenCVViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpencvBinding>inflateInternal(inflater, R.layout.fragment_opencv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated layout is not added to any view
    // group and the caller attaches the root.
    return ViewDataBinding.<FragmentOpencvBinding>inflateInternal(inflater, R.layout.fragment_opencv, null, false, component);
  }

  public static FragmentOpencvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpencvBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view as a fragment_opencv layout and casts it to
    // this type.
    return (FragmentOpencvBinding)bind(component, view, R.layout.fragment_opencv);
  }
}
