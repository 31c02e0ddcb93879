/*
 * Exposes the views of the fragment_app_language_menu layout as typed fields and carries the two
 * variables that layout uses, a LanguageSettingsViewModel and a LanguagesAdapter. A caller gets an
 * instance from inflate or bind, then supplies both variables through the abstract setters, which
 * the concrete subclass implements; the getters only read the protected fields back.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.language.LanguagesAdapter;
import app.language2.LanguageSettingsViewModel;

public abstract class FragmentAppLanguageMenuBinding extends ViewDataBinding {

  /**
   * Binding of the included content layout, so its inner views are reached through this nested
   * object.
   */
  public final LayoutAppLanguageContentBinding includeContent;

  public final Toolbar toolbar;

  /**
   * Read by getViewModel; protected so the subclass setter can store into it, and null until
   * something is stored.
   */
  protected LanguageSettingsViewModel mViewModel;

  protected LanguagesAdapter mAdapter;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is passed straight to
   * the base class.
   */
  protected FragmentAppLanguageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppLanguageContentBinding includeContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LanguageSettingsViewModel viewModel);

  @Nullable
  public LanguageSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable LanguagesAdapter adapter);

  @Nullable
  public LanguagesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAppLanguageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentAppLanguageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLanguageMenuBinding>inflateInternal(inflater, R.layout.fragment_app_language_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppLanguageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppLanguageMenuBinding>inflateInternal(inflater, R.layout.fragment_app_language_menu, null, false, component);
  }

  public static FragmentAppLanguageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from fragment_app_language_menu, because the base result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentAppLanguageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppLanguageMenuBinding)bind(component, view, R.layout.fragment_app_language_menu);
  }
}
