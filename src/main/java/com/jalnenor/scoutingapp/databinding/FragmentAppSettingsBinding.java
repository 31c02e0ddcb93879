/*
 * Gives typed access to the views of the fragment_app_settings layout (three buttons and a
 * toolbar) and holds the AppSettingsViewModel the layout binds to. An instance comes from an
 * inflate overload, which builds a new view tree from R.layout.fragment_app_settings, or from
 * bind, which wraps a tree already inflated from that layout. The short overloads fill in
 * DataBindingUtil's default component and call the longer ones. View fields are set once in the
 * constructor, while the view model is assigned later through the abstract setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dagger.sessions.AppSettingsViewModel;
import com.jalnenor.cs.scouting.R;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button menuAppLanguageButton;

  @NonNull
  public final Button menuLocationAndCropsButton;

  @NonNull
  public final Button menuMyPermissionsButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AppSettingsViewModel mViewModel;

  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button menuAppLanguageButton, Button menuLocationAndCropsButton,
      Button menuMyPermissionsButton, Toolbar toolbar) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable fields, so it must
    // be passed before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuAppLanguageButton = menuAppLanguageButton;
    this.menuLocationAndCropsButton = menuLocationAndCropsButton;
    this.menuMyPermissionsButton = menuMyPermissionsButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

  @Nullable
  public AppSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.setDefaultComponent last installed, which is null if none was
    // set, so this call matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached; the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
