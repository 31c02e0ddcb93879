/*
 * Abstract binding for the poi_details_top header layout. It exposes the back button, the share
 * button container with its icon and label, and the top container, plus a bindable
 * ElbeTixViewModel. Every inflate overload ends in inflateInternal with poi_details_top, and bind
 * wraps an existing view of that layout. Overloads that lack a component use DataBindingUtil's
 * default one. The abstract setViewModel leaves storing the model, and whatever it drives, to a
 * subclass.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.viewmodel2.ElbeTixViewModel;

public abstract class PoiDetailsTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton poiDetailsBackButton;

  /**
   * The share button is a ConstraintLayout; its image and text are exposed separately below.
   */
  @NonNull
  public final ConstraintLayout poiDetailsShareButton;

  @NonNull
  public final ImageView shareButtonImageView;

  @NonNull
  public final TextView shareButtonTextView;

  @NonNull
  public final ConstraintLayout topCont;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ElbeTixViewModel mViewModel;

  protected PoiDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton poiDetailsBackButton, ConstraintLayout poiDetailsShareButton,
      ImageView shareButtonImageView, TextView shareButtonTextView, ConstraintLayout topCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiDetailsBackButton = poiDetailsBackButton;
    this.poiDetailsShareButton = poiDetailsShareButton;
    this.shareButtonImageView = shareButtonImageView;
    this.shareButtonTextView = shareButtonTextView;
    this.topCont = topCont;
  }

  public abstract void setViewModel(@Nullable ElbeTixViewModel viewModel);

  @Nullable
  public ElbeTixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PoiDetailsTopBinding>inflateInternal(inflater, R.layout.poi_details_top, root, attachToRoot, component);
  }

  @NonNull
  public static PoiDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<PoiDetailsTopBinding>inflateInternal(inflater, R.layout.poi_details_top, null, false, component);
  }

  public static PoiDetailsTopBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view, which must have been inflated from poi_details_top.
    return (PoiDetailsTopBinding)bind(component, view, R.layout.poi_details_top);
  }
}
