/*
 * Abstract data-binding class for the layout_poi_cell_total_count layout, holding its two text
 * views and a bindable TotalCountCell. The static inflate and bind overloads all come down to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. Overloads without a
 * component pass DataBindingUtil's default component. Storing and applying the cell is left to a
 * subclass through the abstract setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.cell.TotalCountCell;

public abstract class PoiCellTotalCountBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  protected TotalCountCell mViewModel;

  protected PoiCellTotalCountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable TotalCountCell viewModel);

  @Nullable
  public TotalCountCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellTotalCountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellTotalCountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiCellTotalCountBinding2>inflateInternal(inflater, R.layout.layout_poi_cell_total_count, root, attachToRoot, component);
  }

  @NonNull
  public static PoiCellTotalCountBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellTotalCountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent and the caller
    // must attach it.
    return ViewDataBinding.<PoiCellTotalCountBinding2>inflateInternal(inflater, R.layout.layout_poi_cell_total_count, null, false, component);
  }

  public static PoiCellTotalCountBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellTotalCountBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated; the cast assumes the view comes from
    // layout_poi_cell_total_count.
    return (PoiCellTotalCountBinding2)bind(component, view, R.layout.layout_poi_cell_total_count);
  }
}
