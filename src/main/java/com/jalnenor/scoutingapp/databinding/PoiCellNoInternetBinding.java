/*
 * Binds the no-internet cell layout: a ConstraintLayout container, an ImageView and a title
 * TextView, plus one bindable NoInternetCell view model. The static inflate overloads create the
 * tree, and bind wraps an existing one. The forms without a component use DataBindingUtil's
 * default. Once an instance exists, a model is pushed through the abstract setViewModel and read
 * back with getViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.NoInternetCell;

import com.jalnenor.cs.scouting.R;

public abstract class PoiCellNoInternetBinding extends ViewDataBinding {
  /**
   * The cell's ConstraintLayout, held as a field next to imgWifi and txtNoInternetTitle so callers
   * can reach it directly.
   */
  @NonNull
  public final ConstraintLayout containerNoInternet;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final TextView txtNoInternetTitle;

  /**
   * Bindable view model for this cell, null until setViewModel stores one.
   */
  @Bindable
  protected NoInternetCell mViewModel;

  /**
   * Stores the views found in the inflated tree in final fields; it does nothing else beyond the
   * superclass setup.
   */
  protected PoiCellNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerNoInternet, ImageView imgWifi, TextView txtNoInternetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoInternet = containerNoInternet;
    this.imgWifi = imgWifi;
    this.txtNoInternetTitle = txtNoInternetTitle;
  }

  /**
   * Abstract; a concrete subclass handles storage and view updates, and a null model is allowed.
   */
  public abstract void setViewModel(@Nullable NoInternetCell viewModel);

  @Nullable
  public NoInternetCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiCellNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent settings; when attachToRoot is true, the cell is added to
    // root immediately.
    return ViewDataBinding.<PoiCellNoInternetBinding>inflateInternal(inflater, R.layout.layout_poi_cell_no_internet_2020, root, attachToRoot, component);
  }

  @NonNull
  public static PoiCellNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiCellNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the cell comes back detached, without parent layout params.
    return ViewDataBinding.<PoiCellNoInternetBinding>inflateInternal(inflater, R.layout.layout_poi_cell_no_internet_2020, null, false, component);
  }

  public static PoiCellNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout rather than inflating a new one.
    return (PoiCellNoInternetBinding)bind(component, view, R.layout.layout_poi_cell_no_internet_2020);
  }
}
