/*
 * Abstract binding for the layout_poi_results_map_header layout. It exposes a last-updated label
 * and a results-area label, fed from a bindable JalveFenViewModel. Static inflate and bind methods
 * return a binding for that layout, and a subclass implements setViewModel.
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
import jalvefen.JalveFenViewModel;

/**
 * The abstract layout class, which is to be bound to UI view
 */
public abstract class JalveFenMapHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView miniRadarLastUpdatedLabel;

  @NonNull
  public final TextView miniRadarResultsAreaLabel;

  /**
   * Returned by getViewModel; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected JalveFenViewModel mViewModel;

  protected JalveFenMapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView miniRadarLastUpdatedLabel, TextView miniRadarResultsAreaLabel) {
    // The views are handed in already found, so both fields are final and fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.miniRadarLastUpdatedLabel = miniRadarLastUpdatedLabel;
    this.miniRadarResultsAreaLabel = miniRadarResultsAreaLabel;
  }

  /**
   * Abstract here; this class only declares the variable and its getter.
   */
  public abstract void setViewModel(@Nullable JalveFenViewModel viewModel);

  @Nullable
  public JalveFenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JalveFenMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JalveFenMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveFenMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the next method, and each names
    // layout_poi_results_map_header.
    return ViewDataBinding.<JalveFenMapHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_results_map_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JalveFenMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JalveFenMapHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_results_map_header, null, false, component);
  }

  public static JalveFenMapHeaderBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveFenMapHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_poi_results_map_header.
    return (JalveFenMapHeaderBinding)bind(component, view, R.layout.layout_poi_results_map_header);
  }
}
