/*
 * Abstract binding for the item_filter_component layout, which exposes one
 * AppCompatCheckedTextView and two bindable values, the ComponentFilter item and the
 * RadarFiltersViewModel, each with a getter and an abstract setter a subclass implements. The
 * inflate overloads all reach inflateInternal and the bind overloads ViewDataBinding.bind with
 * R.layout.item_filter_component, using the default component when none is given.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.ComponentFilter;

import radar.RadarFiltersViewModel;

public abstract class ItemFilterComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView filter;

  /**
   * Null by default, as is mViewModel; the getters return them unchanged.
   */
  @Bindable
  protected ComponentFilter mItem;

  @Bindable
  protected RadarFiltersViewModel mViewModel;

  /**
   * The single view is stored in filter after the superclass receives the component, root view and
   * local field count.
   */
  protected ItemFilterComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
  }

  @Nullable
  public ComponentFilter getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ComponentFilter item);

  @Nullable
  public RadarFiltersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RadarFiltersViewModel viewModel);

  /**
   * attachToRoot true adds the inflated views to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ItemFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterComponentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal as this binding.
    return ViewDataBinding.<ItemFilterComponentBinding>inflateInternal(inflater, R.layout.item_filter_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterComponentBinding>inflateInternal(inflater, R.layout.item_filter_component, null, false, component);
  }

  public static ItemFilterComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filter_component.
    return (ItemFilterComponentBinding)bind(component, view, R.layout.item_filter_component);
  }
}
