/*
 * Abstract binding for the total count cell layout, exposing a title text view and a value text
 * view with a TotalCountCell as its model. A concrete subclass implements setViewModel, writes
 * mViewModel and fills the two views. The static bind and inflate overloads all resolve the layout
 * layout_poi_cell_total_count_2020, using either a given component or the default
 * DataBindingComponent.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.cell.TotalCountCell;

public abstract class PoiCellTotalCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  protected TotalCountCell mViewModel;

  /**
   * The two text views are found by the caller and kept final. _localFieldCount sizes the observer
   * slots in ViewDataBinding.
   */
  protected PoiCellTotalCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public static PoiCellTotalCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the returned binding covers the
    // inflated layout in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellTotalCountBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view is the root of layout_poi_cell_total_count_2020.
    return (PoiCellTotalCountBinding)bind(component, view, R.layout.layout_poi_cell_total_count_2020);
  }

  @Deprecated
  @NonNull
  public static PoiCellTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (PoiCellTotalCountBinding)inflateInternal(inflater, R.layout.layout_poi_cell_total_count_2020, root, attachToRoot, component);
  }

  @NonNull
  public static PoiCellTotalCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiCellTotalCountBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (PoiCellTotalCountBinding)inflateInternal(inflater, R.layout.layout_poi_cell_total_count_2020, null, false, component);
  }

  public abstract void setViewModel(@Nullable TotalCountCell viewModel);

  /**
   * Returns the model the subclass stored; this may be null, since setViewModel accepts null.
   */
  @Nullable
  public TotalCountCell getViewModel() {
    return mViewModel;
  }
}
