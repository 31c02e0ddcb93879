/*
 * Binds the views of layout_poi_cell_sytelix_stress_kpi to a PoiStressKpiCell. The layout has a
 * header text, a border view, a separator and two StressKPICellRowView rows. The static inflate
 * and bind methods all pass that layout id to ViewDataBinding. The component-free overloads
 * delegate to the deprecated component-taking ones using DataBindingUtil's default component. The
 * cell model is held in the bindable mViewModel, which the abstract setViewModel writes and
 * getViewModel returns.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.StressKPICellRowView;

import app.poi.cell.PoiStressKpiCell;

/**
 * Holds the views of layout_poi_cell_sytelix_stress_kpi and the stress KPI cell they show. Each
 * final view field is set once in the constructor, so it keeps pointing at the same view for the
 * whole life of the binding.
 */
public abstract class SytelixStressKpiCellBinding extends ViewDataBinding {
  /**
   * Plain View fields like this one and rowsSeparator are typed only as View, so any
   * layout-specific API needs a cast.
   */
  @NonNull
  public final View backgroundBorder;

  /**
   * firstRow and secondRow share the custom row type, so both rows can be driven the same way.
   */
  @NonNull
  public final StressKPICellRowView firstRow;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View rowsSeparator;

  @NonNull
  public final StressKPICellRowView secondRow;

  /**
   * Protected and bindable, and touched in this class only by getViewModel.
   */
  @Bindable
  protected PoiStressKpiCell mViewModel;

  protected SytelixStressKpiCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundBorder, StressKPICellRowView firstRow, TextView headerText,
      View rowsSeparator, StressKPICellRowView secondRow) {
    // ViewDataBinding receives the root view and local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBorder = backgroundBorder;
    this.firstRow = firstRow;
    this.headerText = headerText;
    this.rowsSeparator = rowsSeparator;
    this.secondRow = secondRow;
  }

  /**
   * A concrete subclass supplies the body. A null cell is allowed.
   */
  public abstract void setViewModel(@Nullable PoiStressKpiCell viewModel);

  @Nullable
  public PoiStressKpiCell getViewModel() {
    // Returns null until setViewModel has stored a cell.
    return mViewModel;
  }

  @NonNull
  public static SytelixStressKpiCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout parameters
    // for the inflated cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SytelixStressKpiCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the cell root and it gets layout parameters
    // from that container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_poi_cell_sytelix_stress_kpi.
   */
  @NonNull
  public static SytelixStressKpiCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SytelixStressKpiCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this cell ends here. The component may be null.
    return ViewDataBinding.<SytelixStressKpiCellBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_stress_kpi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SytelixStressKpiCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false before inflating.
    return ViewDataBinding.<SytelixStressKpiCellBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_stress_kpi, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SytelixStressKpiCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind's ViewDataBinding result to this binding type.
    return (SytelixStressKpiCellBinding)bind(component, view, R.layout.layout_poi_cell_sytelix_stress_kpi);
  }
}
