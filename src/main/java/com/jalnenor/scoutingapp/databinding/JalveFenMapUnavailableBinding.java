/*
 * Wraps the layout_poi_results_map_unavailable view tree so a caller can inflate it, or adopt an
 * already inflated copy, and then give it a JalveFenViewModel. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts to this type. The
 * overloads without a component fill in DataBindingUtil's default. The three views are final
 * fields set in the constructor. The view model field is bindable and is set through the abstract
 * setter, so set it after creating the binding.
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
import jalvefen.JalveFenViewModel;

/**
 * Cloud image with title and subtitle, bound to a JalveFenViewModel rather than a per-cell
 * model.
 */
public abstract class JalveFenMapUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final TextView txtMapUnavailableSubtitle;

  @NonNull
  public final TextView txtMapUnavailableTitle;

  /**
   * Null until setViewModel is called; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected JalveFenViewModel mViewModel;

  protected JalveFenMapUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCloud, TextView txtMapUnavailableSubtitle,
      TextView txtMapUnavailableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloud = imgCloud;
    this.txtMapUnavailableSubtitle = txtMapUnavailableSubtitle;
    this.txtMapUnavailableTitle = txtMapUnavailableTitle;
  }

  public abstract void setViewModel(@Nullable JalveFenViewModel viewModel);

  @Nullable
  public JalveFenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JalveFenMapUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with DataBindingUtil's default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveFenMapUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JalveFenMapUnavailableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_results_map_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static JalveFenMapUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveFenMapUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params, so the caller must attach it to show
    // it.
    return (JalveFenMapUnavailableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_results_map_unavailable, null, false, component);
  }

  public static JalveFenMapUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveFenMapUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_poi_results_map_unavailable for the layout
    // id to yield this binding.
    return (JalveFenMapUnavailableBinding)bind(component, view, R.layout.layout_poi_results_map_unavailable);
  }
}
