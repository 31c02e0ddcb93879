/*
 * Abstract binding for the fragment_dashboard layout, holding final references to its buttons,
 * version text, progress views, toolbar and two nested MenuItemBinding objects, plus a bindable
 * MoreViewModel set through a subclass's setViewModel. Instances come from the inflate and bind
 * factories, all of which resolve R.layout.fragment_dashboard; those without a component argument
 * use the default component from DataBindingUtil.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.camera2.MoreViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button menuAboutButton;

  @NonNull
  public final TextView menuAppVersion;

  @NonNull
  public final Button menuContactUsButton;

  @NonNull
  public final Button menuLogInButton;

  @NonNull
  public final Button menuLogOutButton;

  /**
   * Nested binding rather than a view, so the views inside it are reached through its own fields;
   * menuSettingsItem works the same way.
   */
  @NonNull
  public final MenuItemBinding menuProfileItem;

  @NonNull
  public final Button menuRecommendAppButton;

  @NonNull
  public final MenuItemBinding menuSettingsItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View progressBarBackground;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null by default; read back unchanged by getViewModel.
   */
  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * Stores each argument in the field of the same name after ViewDataBinding receives the
   * component, root view and the count of observable local fields.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button menuAboutButton, TextView menuAppVersion, Button menuContactUsButton,
      Button menuLogInButton, Button menuLogOutButton, MenuItemBinding menuProfileItem,
      Button menuRecommendAppButton, MenuItemBinding menuSettingsItem, ProgressBar progressBar,
      View progressBarBackground, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuAboutButton = menuAboutButton;
    this.menuAppVersion = menuAppVersion;
    this.menuContactUsButton = menuContactUsButton;
    this.menuLogInButton = menuLogInButton;
    this.menuLogOutButton = menuLogOutButton;
    this.menuProfileItem = menuProfileItem;
    this.menuRecommendAppButton = menuRecommendAppButton;
    this.menuSettingsItem = menuSettingsItem;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.toolbar = toolbar;
  }

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  /**
   * Uses the default component; attachToRoot decides whether the views are added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel into inflateInternal with R.layout.fragment_dashboard, and the
    // explicit type argument types the returned binding.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_dashboard, looking up the default component on
   * each call.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
