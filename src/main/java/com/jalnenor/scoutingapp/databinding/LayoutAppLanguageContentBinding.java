/*
 * Binds the layout_app_language_content layout to a background view, a continue TextView and a
 * RecyclerView. It carries two independent variables, a LanguagesAdapter and a
 * LanguageSettingsViewModel, each with an abstract setter and a getter that reads its field.
 * Instances are obtained by inflating R.layout.layout_app_language_content or by binding to a view
 * already inflated from it. The default-component overloads pass
 * DataBindingUtil.getDefaultComponent() to the explicit-component ones.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;
import app.language.LanguagesAdapter;
import app.language2.LanguageSettingsViewModel;

public abstract class LayoutAppLanguageContentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final RecyclerView languagesRecyclerview;

  /**
   * Kept separately from languagesRecyclerview; getAdapter returns this field and does not read
   * the adapter back from the RecyclerView.
   */
  @Bindable
  protected LanguagesAdapter mAdapter;

  @Bindable
  protected LanguageSettingsViewModel mViewModel;

  protected LayoutAppLanguageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buttonBackground, TextView continueButton,
      RecyclerView languagesRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackground = buttonBackground;
    this.continueButton = continueButton;
    this.languagesRecyclerview = languagesRecyclerview;
  }

  /**
   * Both setters accept null, and each variable is stored and read independently of the other.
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
  public static LayoutAppLanguageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppLanguageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppLanguageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root, but the binding, not root, is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_language_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppLanguageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_language_content, null, false, component);
  }

  public static LayoutAppLanguageContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppLanguageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must come from R.layout.layout_app_language_content for the cast to succeed.
    return (LayoutAppLanguageContentBinding)bind(component, view, R.layout.layout_app_language_content);
  }
}
