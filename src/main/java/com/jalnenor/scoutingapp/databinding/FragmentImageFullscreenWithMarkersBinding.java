/*
 * Binds the full-screen image layout, which has a close button and a zoomable photo view that can
 * show markers, to an image view model. inflate builds the tree from
 * R.layout.fragment_image_fullscreen_with_markers, with or without a parent, and bind attaches to
 * a view already inflated from it. Both paths end in the library's ViewDataBinding helpers, using
 * the default binding component unless one is passed.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.ImageFullscreenViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ZoomableImageWithMarkers;

public abstract class FragmentImageFullscreenWithMarkersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ZoomableImageWithMarkers photoView;

  /**
   * Holds the view model last handed to a concrete setViewModel; getViewModel simply returns it
   * and is null before any assignment.
   */
  protected ImageFullscreenViewModel mViewModel;

  protected FragmentImageFullscreenWithMarkersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ZoomableImageWithMarkers photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable ImageFullscreenViewModel viewModel);

  @Nullable
  public ImageFullscreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageFullscreenWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageFullscreenWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent is used only for layout parameters;
    // with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<FragmentImageFullscreenWithMarkersBinding>inflateInternal(inflater, R.layout.fragment_image_fullscreen_with_markers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageFullscreenWithMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageFullscreenWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageFullscreenWithMarkersBinding>inflateInternal(inflater, R.layout.fragment_image_fullscreen_with_markers, null, false, component);
  }

  public static FragmentImageFullscreenWithMarkersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageFullscreenWithMarkersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of fragment_image_fullscreen_with_markers.
    return (FragmentImageFullscreenWithMarkersBinding)bind(component, view, R.layout.fragment_image_fullscreen_with_markers);
  }
}
