/*
 * Gives typed access to the close button and zoomable photo view of the fragment_image_fullscreen
 * layout and carries its one variable, an ImageFullscreenViewModel2. A screen builds it with a
 * static factory and then calls setViewModel, implemented by the concrete subclass; getViewModel
 * returns the protected field the subclass fills.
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

import com.jalnenor.cs.scouting.R;
import app.camera2.ImageFullscreenViewModel2;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentImageFullscreenBinding extends ViewDataBinding {

  public final ImageButton closeButton;

  /**
   * PhotoView from the PhotoView library, an ImageView that handles pinch zoom and panning.
   */
  public final PhotoView photoView;

  protected ImageFullscreenViewModel2 mViewModel;

  protected FragmentImageFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable ImageFullscreenViewModel2 viewModel);

  @Nullable
  public ImageFullscreenViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument version with
   * the same parent and attach flag.
   */
  @NonNull
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageFullscreenBinding>inflateInternal(inflater, R.layout.fragment_image_fullscreen, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no parent layout parameters are applied to the inflated
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageFullscreenBinding>inflateInternal(inflater, R.layout.fragment_image_fullscreen, null, false, component);
  }

  public static FragmentImageFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result for fragment_image_fullscreen; a view from another layout cannot be bound as
   * this type.
   */
  @Deprecated
  public static FragmentImageFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageFullscreenBinding)bind(component, view, R.layout.fragment_image_fullscreen);
  }
}
