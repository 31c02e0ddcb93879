/*
 * Gives typed access to the views of the about-app layout: six menu buttons and a toolbar, plus
 * one bindable navigation view model. Callers get an instance only through the static inflate and
 * bind methods. Each of those ends in the base class's inflateInternal or bind, passing
 * R.layout.fragment_about_app and a binding component, which is the default one when none is
 * given. The view model lives in a protected field and is read back through getViewModel; it is
 * null until assigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.navigation.actions2.MainNavigationViewModel;

import com.jalnenor.cs.scouting.R;

/**
 * Abstract because setViewModel has no body here, so every instance is a concrete subclass
 * returned by inflate or bind.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final Button menuConditionsOfUseButton;

  @NonNull
  public final Button menuHowItWorksButton;

  @NonNull
  public final Button menuImpressumButton;

  @NonNull
  public final Button menuOurMissionButton;

  @NonNull
  public final Button menuPrivacyButton;

  @NonNull
  public final Button menuSoftwareLicenseButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MainNavigationViewModel mViewModel;

  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button menuConditionsOfUseButton, Button menuHowItWorksButton, Button menuImpressumButton,
      Button menuOurMissionButton, Button menuPrivacyButton, Button menuSoftwareLicenseButton,
      Toolbar toolbar) {
    // The component, root view and local field count go straight to the base class, and Java
    // requires that call before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuConditionsOfUseButton = menuConditionsOfUseButton;
    this.menuHowItWorksButton = menuHowItWorksButton;
    this.menuImpressumButton = menuImpressumButton;
    this.menuOurMissionButton = menuOurMissionButton;
    this.menuPrivacyButton = menuPrivacyButton;
    this.menuSoftwareLicenseButton = menuSoftwareLicenseButton;
    this.toolbar = toolbar;
  }

  /**
   * No body here; a concrete subclass decides how the value is stored and pushed into the views.
   */
  public abstract void setViewModel(@Nullable MainNavigationViewModel viewModel);

  @Nullable
  public MainNavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been registered
    // with setDefaultComponent. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container. The view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    // Resolves to this class's two-argument bind, not the base class's three-argument one. The
    // view must be the root of a fragment_about_app layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id ties this binding class to
    // fragment_about_app.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view against the layout id, and the cast narrows
    // the result to this type.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
