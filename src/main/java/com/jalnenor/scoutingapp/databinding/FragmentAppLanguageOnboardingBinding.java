/*
 * Binds the app-language onboarding layout to views and data. It holds direct references to two
 * title text views, a toolbar row and a nested binding for an included content layout, plus an
 * adapter and a language-settings view model as binding variables. The inflate overloads create
 * the view tree from R.layout.fragment_app_language_onboarding and return this binding for it,
 * while bind wraps a view that already came from that layout. Concrete subclasses implement the
 * abstract setters, and the getters only read the protected fields.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.language.LanguagesAdapter;
import app.language2.LanguageSettingsViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class FragmentAppLanguageOnboardingBinding extends ViewDataBinding {
  /**
   * Nested binding for the included content layout, so its own views and variables are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutAppLanguageContentBinding includeContent;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final LinearLayout toolbar;

  protected LanguagesAdapter mAdapter;

  protected LanguageSettingsViewModel mViewModel;

  protected FragmentAppLanguageOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppLanguageContentBinding includeContent, TextView primaryTitle,
      TextView secondaryTitle, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.primaryTitle = primaryTitle;
    this.secondaryTitle = secondaryTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each concrete binding decides how the new adapter reaches the views; getAdapter
   * returns null until mAdapter has been assigned.
   */
  public abstract void setAdapter(@Nullable LanguagesAdapter adapter);

  @Nullable
  public LanguagesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable LanguageSettingsViewModel viewModel);

  @Nullable
  public LanguageSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppLanguageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLanguageOnboardingBinding>inflateInternal(inflater, R.layout.fragment_app_language_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLanguageOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentAppLanguageOnboardingBinding>inflateInternal(inflater, R.layout.fragment_app_language_onboarding, null, false, component);
  }

  public static FragmentAppLanguageOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLanguageOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppLanguageOnboardingBinding)bind(component, view, R.layout.fragment_app_language_onboarding);
  }
}
