/*
 * Gives typed access to the single AppCompatTextView of layout_poi_cell_static_header and to its
 * PoiStaticHeaderCell variable. The inflate overloads create the header from the layout. The bind
 * overloads wrap one that already exists. Each fills in DataBindingUtil's default component when
 * none is given and then calls ViewDataBinding with this layout id, casting the result.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiStaticHeaderCell;

import com.jalnenor.cs.scouting.R;

public abstract class PoiCellStaticHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView staticHeaderText;

  @Bindable
  protected PoiStaticHeaderCell mViewModel;

  protected PoiCellStaticHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView staticHeaderText) {
    // The base class receives the observed-field count before the text view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.staticHeaderText = staticHeaderText;
  }

  public abstract void setViewModel(@Nullable PoiStaticHeaderCell viewModel);

  @Nullable
  public PoiStaticHeaderCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellStaticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; this overload only supplies it and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellStaticHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a header with no parent, which the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellStaticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one place this class names its layout for inflation, so a layout rename must be
    // reflected here and in bind.
    return ViewDataBinding.<PoiCellStaticHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_cell_static_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellStaticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root null and attachToRoot false means the header's XML layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<PoiCellStaticHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_cell_static_header, null, false, component);
  }

  public static PoiCellStaticHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellStaticHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding belongs to layout_poi_cell_static_header.
    return (PoiCellStaticHeaderBinding)bind(component, view, R.layout.layout_poi_cell_static_header);
  }
}
