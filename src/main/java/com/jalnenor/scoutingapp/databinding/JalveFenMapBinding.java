/*
 * Gives typed access to a JalveFenMapView and a vignette view from layout_poi_results_map, along
 * with a JalveFenViewModel variable. Inflating or binding both go through ViewDataBinding with
 * that layout id, using DataBindingUtil's default component when none is passed. The view fields
 * are fixed at construction, while the view model can be replaced through setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.JalveFenMapView;

import jalvefen.JalveFenViewModel;

/**
 * Gives mapView and vignetteFrame in layout_poi_results_map, plus the bound JalveFenViewModel.
 */
public abstract class JalveFenMapBinding extends ViewDataBinding {
  @NonNull
  public final JalveFenMapView mapView;

  @NonNull
  public final View vignetteFrame;

  @Bindable
  protected JalveFenViewModel mViewModel;

  protected JalveFenMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JalveFenMapView mapView, View vignetteFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.vignetteFrame = vignetteFrame;
  }

  public abstract void setViewModel(@Nullable JalveFenViewModel viewModel);

  @Nullable
  public JalveFenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JalveFenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which can be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JalveFenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveFenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single place where this class's layout id is used for inflation.
    return ViewDataBinding.<JalveFenMapBinding>inflateInternal(inflater, R.layout.layout_poi_results_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JalveFenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<JalveFenMapBinding>inflateInternal(inflater, R.layout.layout_poi_results_map, null, false, component);
  }

  public static JalveFenMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveFenMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id being tied to this binding class.
    return (JalveFenMapBinding)bind(component, view, R.layout.layout_poi_results_map);
  }
}
