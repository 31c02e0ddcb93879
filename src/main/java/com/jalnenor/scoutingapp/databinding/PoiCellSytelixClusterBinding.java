/*
 * Wraps layout_poi_cell_sytelix_cluster and its ClusterCell variable. The inflate overloads create
 * the cell. The bind overloads take an existing root view. Each supplies DataBindingUtil's default
 * component when none is passed and ends in ViewDataBinding with this layout id. The six view
 * fields are final and set once in the constructor. The ClusterCell can be replaced at any time
 * through setViewModel, and getViewModel returns it.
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

import com.melrera.xarvioappearance.view.LabelLayout;
import com.jalnenor.cs.scouting.R;

import sytelix.cells.ClusterCell;

/**
 * Holds the views of layout_poi_cell_sytelix_cluster: a thumbnail, the title, value and
 * description texts, a LabelLayout for labels, and the clusterContent container.
 */
public abstract class PoiCellSytelixClusterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clusterContent;

  @NonNull
  public final TextView description;

  @NonNull
  public final LabelLayout labels;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  protected ClusterCell mViewModel;

  /**
   * Views are passed by position in alphabetical order of field name. title and value are both
   * TextViews, so swapping those two would compile but wire each into the other's field.
   */
  protected PoiCellSytelixClusterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clusterContent, TextView description,
      LabelLayout labels, ImageView thumbnail, TextView title, TextView value) {
    // The base constructor runs first, with the binding component, root view and observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clusterContent = clusterContent;
    this.description = description;
    this.labels = labels;
    this.thumbnail = thumbnail;
    this.title = title;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable ClusterCell viewModel);

  @Nullable
  public ClusterCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellSytelixClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSytelixClusterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, giving a cell with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this class ends here with the fixed cluster layout id.
    return ViewDataBinding.<PoiCellSytelixClusterBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_cluster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false leave the cell detached and its root layout parameters
    // unresolved.
    return ViewDataBinding.<PoiCellSytelixClusterBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_cluster, null, false, component);
  }

  /**
   * view must already be the root of layout_poi_cell_sytelix_cluster.
   */
  public static PoiCellSytelixClusterBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellSytelixClusterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding class.
    return (PoiCellSytelixClusterBinding)bind(component, view, R.layout.layout_poi_cell_sytelix_cluster);
  }
}
