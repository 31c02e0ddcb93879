/*
 * Gives typed access to one inflated list layout through ViewDataBinding. The static inflate and
 * bind methods either build the view tree or attach to an existing one. The resulting instance
 * exposes its RecyclerView and one bindable ElbeTixViewModel slot. A caller must first get an
 * instance from a factory, then pass a model to setViewModel; getViewModel only reads the stored
 * field.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.viewmodel.ElbeTixViewModel;

import com.jalnenor.cs.scouting.R;

/**
 * Binding for R.layout.layout_poi_context_menu: one RecyclerView and a ElbeTixViewModel.
 * This class sets no adapter or layout manager on the list.
 */
public abstract class ElbeTixBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ElbeTixViewModel mViewModel;

  protected ElbeTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so storing the value and any refresh of the bound views are left to a concrete
   * subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable ElbeTixViewModel viewModel);

  @Nullable
  public ElbeTixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElbeTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil holds as the default component, which is null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElbeTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElbeTixBinding>inflateInternal(inflater, R.layout.layout_poi_context_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ElbeTixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElbeTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElbeTixBinding>inflateInternal(inflater, R.layout.layout_poi_context_menu, null, false, component);
  }

  public static ElbeTixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElbeTixBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the view must come from this same
    // layout id for the cast to hold.
    return (ElbeTixBinding)bind(component, view, R.layout.layout_poi_context_menu);
  }
}
