/*
 * Gives typed access to the header cell layout and stores one bindable ClustersHeaderCell. The
 * model is set through an abstract setViewModel and read through getViewModel. The static bind and
 * inflate overloads all end in the base bind or inflateInternal with
 * layout_poi_cell_sytelix_clusters_header. The component-less ones use DataBindingUtil's default
 * component.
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

import sytelix.cells.ClustersHeaderCell;

import com.jalnenor.cs.scouting.R;

/**
 * Header binding for layout_poi_cell_sytelix_clusters_header. The only id'd view is
 * clusterHeaderText, and its content comes from the ClustersHeaderCell variable.
 */
public abstract class SytelixClustersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView clusterHeaderText;

  /**
   * Holds the last cell passed to setViewModel. It is null until the first call.
   */
  @Bindable
  protected ClustersHeaderCell mViewModel;

  /**
   * The single TextView is already resolved when it reaches this constructor and is kept in a
   * final field.
   */
  protected SytelixClustersHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clusterHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clusterHeaderText = clusterHeaderText;
  }

  /**
   * The concrete subclass stores the cell and refreshes the header text. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ClustersHeaderCell viewModel);

  @Nullable
  public ClustersHeaderCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SytelixClustersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SytelixClustersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return (SytelixClustersHeaderBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SytelixClustersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view that was inflated from the header layout.
    return (SytelixClustersHeaderBinding)bind(component, view, R.layout.layout_poi_cell_sytelix_clusters_header);
  }

  @NonNull
  @Deprecated
  public static SytelixClustersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToParent decides whether the header is
    // added to it right away.
    return (SytelixClustersHeaderBinding)inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_clusters_header, parent, attachToParent, component);
  }

  @NonNull
  public static SytelixClustersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return (SytelixClustersHeaderBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SytelixClustersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the header detached, with no parent layout parameters.
    return (SytelixClustersHeaderBinding)inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_clusters_header, null, false, component);
  }
}
