/*
 * Declares the bound views and variables for the country prefix selection layout, and provides the
 * ways to create or attach a binding for it. The inflate and bind overloads that take no component
 * fetch the default component from DataBindingUtil. They then delegate to the deprecated
 * overloads, which are the only ones that name the layout resource, so every path produces a
 * binding for the same layout. The adapter and view model live in bindable fields whose setters a
 * subclass must implement. The getters return whatever the last setter stored, which is null until
 * a setter runs.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.country.CountryPrefixSelectionViewModel;
import app.injection.signphone.CountryPhoneCodeAdapter;
import com.jalnenor.cs.scouting.R;

public abstract class CountryPrefixSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CountryPhoneCodeAdapter mAdapter;

  @Bindable
  protected CountryPrefixSelectionViewModel mViewModel;

  /**
   * Receives views the caller has already resolved; they are final, so they stay fixed for the
   * binding's lifetime. _localFieldCount is passed straight to the base class.
   */
  protected CountryPrefixSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countriesRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesRecyclerView = countriesRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(
      @Nullable CountryPhoneCodeAdapter adapter);

  @Nullable
  public CountryPhoneCodeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(
      @Nullable CountryPrefixSelectionViewModel viewModel);

  @Nullable
  public CountryPrefixSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CountryPrefixSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryPrefixSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryPrefixSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as the two-argument overload passes, the returned
    // binding wraps a detached view tree that the caller must add to a parent itself.
    return ViewDataBinding.<CountryPrefixSelectionBinding>inflateInternal(inflater, R.layout.fragment_country_prefix_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CountryPrefixSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryPrefixSelectionBinding>inflateInternal(inflater, R.layout.fragment_country_prefix_selection, null, false, component);
  }

  public static CountryPrefixSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryPrefixSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (CountryPrefixSelectionBinding)bind(component, view, R.layout.fragment_country_prefix_selection);
  }
}
