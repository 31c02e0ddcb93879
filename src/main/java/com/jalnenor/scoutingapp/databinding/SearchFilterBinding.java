/*
 * Abstract binding for the search_filter layout. It exposes a search text field, search, clear and
 * small search icons, two calendar icons and an expanded background view, plus a bindable
 * SearchActions. Static inflate and bind methods return a binding for the layout. A subclass
 * implements setViewModel, and getViewModel reads mViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.SearchBarView.SearchActions;

public abstract class SearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView calendar;

  @NonNull
  public final AppCompatImageView calendarExpanded;

  @NonNull
  public final View expandedBackground;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatImageView searchClear;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchSmall;

  /**
   * Holds the actions object that getViewModel returns; null until a subclass stores one.
   */
  @Bindable
  protected SearchActions mViewModel;

  protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView calendar, AppCompatImageView calendarExpanded, View expandedBackground,
      AppCompatImageView search, AppCompatImageView searchClear,
      AppCompatEditText searchEdit, AppCompatImageView searchSmall) {
    // Every view reference is passed in already found, so each field is final and fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.calendarExpanded = calendarExpanded;
    this.expandedBackground = expandedBackground;
    this.search = search;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.searchSmall = searchSmall;
  }

  /**
   * Abstract here; this class only declares the variable and its getter.
   */
  public abstract void setViewModel(@Nullable SearchActions viewModel);

  @Nullable
  public SearchActions getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_filter and returns its binding.
    return ViewDataBinding.<SearchFilterBinding>inflateInternal(inflater, R.layout.search_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFilterBinding>inflateInternal(inflater, R.layout.search_filter, null, false, component);
  }

  public static SearchFilterBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from search_filter.
    return (SearchFilterBinding)bind(component, view, R.layout.search_filter);
  }
}
