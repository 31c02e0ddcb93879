/*
 * Gives typed access to the result thumbnail popup layout. It exposes three image views (arrow,
 * component and thumbnail), result and details text views, and a bindable recognition-preview view
 * model. Instances come only from the static inflate and bind methods. These pass
 * R.layout.layout_result_thumbnail_popup and a binding component to the base class. The view model
 * is set through the abstract setViewModel and read back through getViewModel, and it is null
 * until assigned.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview;

/**
 * Abstract: setViewModel has no body here, so instances are concrete subclasses returned by
 * inflate or bind.
 */
public abstract class LayoutResultThumbnailPopupBinding extends ViewDataBinding {
  /**
   * Typed as ImageView despite the btn prefix, so it offers only ImageView methods without a cast.
   */
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView imgComponent;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtResult;

  @Bindable
  protected RecentRecognitionPreview mViewModel;

  protected LayoutResultThumbnailPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnArrow, ImageView imgComponent, ImageView imgThumbnail,
      TextView txtDetails, TextView txtResult) {
    // The base class is built first, then the five views are stored in their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.imgComponent = imgComponent;
    this.imgThumbnail = imgThumbnail;
    this.txtDetails = txtDetails;
    this.txtResult = txtResult;
  }

  /**
   * Has no body here; a concrete subclass decides how the preview reaches the views.
   */
  public abstract void setViewModel(@Nullable RecentRecognitionPreview viewModel);

  @Nullable
  public RecentRecognitionPreview getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutResultThumbnailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    // With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutResultThumbnailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutResultThumbnailPopupBinding bind(@NonNull View view) {
    // Resolves to this class's two-argument bind. The view must be the root of a
    // layout_result_thumbnail_popup layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResultThumbnailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here; the layout id ties this binding to its layout.
    return ViewDataBinding.<LayoutResultThumbnailPopupBinding>inflateInternal(inflater, R.layout.layout_result_thumbnail_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutResultThumbnailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutResultThumbnailPopupBinding>inflateInternal(inflater, R.layout.layout_result_thumbnail_popup, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutResultThumbnailPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view with the given component and casts the base result to this type.
    return (LayoutResultThumbnailPopupBinding)bind(component, view, R.layout.layout_result_thumbnail_popup);
  }
}
