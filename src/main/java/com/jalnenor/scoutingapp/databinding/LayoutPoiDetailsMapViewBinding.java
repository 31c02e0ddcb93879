/*
 * Gives typed access to a layout holding a single PoiDetailsMapView, plus a bindable map-cell view
 * model. Instances come only from the static inflate and bind methods, which pass
 * R.layout.layout_poi_details_map_view and a binding component to the base class. The view model
 * is set through the abstract setViewModel and read back through getViewModel, and it is null
 * until assigned.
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

import app.poi.cell.PoiMapCell;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.PoiDetailsMapView;

/**
 * Abstract: setViewModel has no body here, so instances are concrete subclasses from inflate or
 * bind.
 */
public abstract class LayoutPoiDetailsMapViewBinding extends ViewDataBinding {
  @NonNull
  public final PoiDetailsMapView mapView;

  @Bindable
  protected PoiMapCell mViewModel;

  protected LayoutPoiDetailsMapViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiDetailsMapView mapView) {
    // Calls the base constructor first, then stores the map view.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  /**
   * Has no body here; a concrete subclass supplies it.
   */
  public abstract void setViewModel(@Nullable PoiMapCell viewModel);

  @Nullable
  public PoiMapCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiDetailsMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered. With
    // attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiDetailsMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiDetailsMapViewBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind in this class. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiDetailsMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return ViewDataBinding.<LayoutPoiDetailsMapViewBinding>inflateInternal(inflater, R.layout.layout_poi_details_map_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiDetailsMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiDetailsMapViewBinding>inflateInternal(inflater, R.layout.layout_poi_details_map_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiDetailsMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the given component and casts the base result to this type.
    return (LayoutPoiDetailsMapViewBinding)bind(component, view, R.layout.layout_poi_details_map_view);
  }
}
