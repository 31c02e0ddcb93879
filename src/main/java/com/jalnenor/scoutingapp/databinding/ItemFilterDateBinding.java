/*
 * Binds the item_filter_date row, whose single exposed view is a checked text view, to two
 * variables: a DateFrameFilter item and a RadarFiltersViewModel. Both are set through abstract
 * setters implemented by the concrete subclass and read back through getters over the protected
 * fields. The static factories inflate the row or bind one that already exists.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameFilter;
import radar.RadarFiltersViewModel;

public abstract class ItemFilterDateBinding extends ViewDataBinding {

  /**
   * AppCompatCheckedTextView keeps a checked state next to its text.
   */
  public final AppCompatCheckedTextView filter;

  /**
   * Row data, separate from the view model field; both start as null.
   */
  protected DateFrameFilter mItem;

  protected RadarFiltersViewModel mViewModel;

  protected ItemFilterDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
  }

  public abstract void setItem(@Nullable DateFrameFilter item);

  @Nullable
  public DateFrameFilter getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable RadarFiltersViewModel viewModel);

  @Nullable
  public RadarFiltersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing the parent with attachToRoot false applies the parent's layout parameters without
   * adding the view.
   */
  @NonNull
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterDateBinding>inflateInternal(inflater, R.layout.item_filter_date, root, attachToRoot, component);
  }

  /**
   * No parent at all, so the root view gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterDateBinding>inflateInternal(inflater, R.layout.item_filter_date, null, false, component);
  }

  public static ItemFilterDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result for item_filter_date; a view from another layout cannot be bound as this
   * type.
   */
  @Deprecated
  public static ItemFilterDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterDateBinding)bind(component, view, R.layout.item_filter_date);
  }
}
