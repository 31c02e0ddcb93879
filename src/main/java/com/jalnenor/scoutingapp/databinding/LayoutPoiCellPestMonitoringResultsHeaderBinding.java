/*
 * Binds the layout_poi_cell_pestmonitoring_resultsheader cell, exposing its suggestionHeaderTitle
 * text view, to one PestMonitoringResultsHeader variable. The concrete subclass implements
 * setViewModel and getViewModel returns the protected field. The static factories inflate the
 * cell, with or without a parent, or bind a view already inflated from this layout.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader;

public abstract class LayoutPoiCellPestMonitoringResultsHeaderBinding extends ViewDataBinding {

  /**
   * Only view of this cell held as a field.
   */
  public final TextView suggestionHeaderTitle;

  /**
   * Header model stored under the viewModel name; null until set.
   */
  protected PestMonitoringResultsHeader mViewModel;

  /**
   * Hands _localFieldCount to the base class and keeps the title reference.
   */
  protected LayoutPoiCellPestMonitoringResultsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView suggestionHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionHeaderTitle = suggestionHeaderTitle;
  }

  public abstract void setViewModel(@Nullable PestMonitoringResultsHeader viewModel);

  @Nullable
  public PestMonitoringResultsHeader getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument inflate.
   */
  @NonNull
  public static LayoutPoiCellPestMonitoringResultsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellPestMonitoringResultsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellPestMonitoringResultsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellPestMonitoringResultsHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_cell_pestmonitoring_resultsheader, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent and attachToRoot false, so no parent layout parameters are
   * applied.
   */
  @NonNull
  @Deprecated
  public static LayoutPoiCellPestMonitoringResultsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellPestMonitoringResultsHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_cell_pestmonitoring_resultsheader, null, false, component);
  }

  public static LayoutPoiCellPestMonitoringResultsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result; the view must be the root of this cell's layout.
   */
  @Deprecated
  public static LayoutPoiCellPestMonitoringResultsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPoiCellPestMonitoringResultsHeaderBinding)bind(component, view, R.layout.layout_poi_cell_pestmonitoring_resultsheader);
  }
}
