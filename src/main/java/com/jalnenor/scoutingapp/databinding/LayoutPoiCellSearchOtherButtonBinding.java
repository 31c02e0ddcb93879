/*
 * Binds the layout_poi_cell_searchother_button cell, whose single exposed view is a Button, to a
 * SearchOtherButtonCell variable. setViewModel is abstract and implemented by the concrete
 * subclass; getViewModel returns the protected field it fills. The static factories inflate the
 * cell or bind one that is already inflated.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.poi.cell.SearchOtherButtonCell;

public abstract class LayoutPoiCellSearchOtherButtonBinding extends ViewDataBinding {

  /**
   * Typed as android.widget.Button, the one view this cell exposes.
   */
  public final Button poiSearchOtherButton;

  /**
   * Cell object bound to the layout; null until setViewModel stores one.
   */
  protected SearchOtherButtonCell mViewModel;

  protected LayoutPoiCellSearchOtherButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button poiSearchOtherButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiSearchOtherButton = poiSearchOtherButton;
  }

  public abstract void setViewModel(@Nullable SearchOtherButtonCell viewModel);

  @Nullable
  public SearchOtherButtonCell getViewModel() {
    return mViewModel;
  }

  /**
   * Adds DataBindingUtil's default component; the parent and attach flag pass through unchanged.
   */
  @NonNull
  public static LayoutPoiCellSearchOtherButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellSearchOtherButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellSearchOtherButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellSearchOtherButtonBinding>inflateInternal(inflater, R.layout.layout_poi_cell_searchother_button, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static LayoutPoiCellSearchOtherButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellSearchOtherButtonBinding>inflateInternal(inflater, R.layout.layout_poi_cell_searchother_button, null, false, component);
  }

  public static LayoutPoiCellSearchOtherButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from layout_poi_cell_searchother_button, since the result is cast to
   * this type.
   */
  @Deprecated
  public static LayoutPoiCellSearchOtherButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPoiCellSearchOtherButtonBinding)bind(component, view, R.layout.layout_poi_cell_searchother_button);
  }
}
