/*
 * Holds typed references to the toolbar and two text views of the fragment_california_consent
 * layout, plus the CcpaConsentViewModel bound to it. Callers get an instance from an inflate
 * overload, which inflates that layout, or from bind, which attaches to a tree already inflated
 * from it. The view model is supplied afterwards through the abstract setViewModel, which a
 * concrete subclass implements.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.consents.viewmodel.CcpaConsentViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class FragmentCaliforniaConsentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConsentDescription;

  @NonNull
  public final TextView txtDataPrivacy;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null unless a model has
   * been set.
   */
  protected CcpaConsentViewModel mViewModel;

  /**
   * The three views arrive already located in the inflated tree; _localFieldCount goes to the base
   * class as the number of observable slots the subclass tracks.
   */
  protected FragmentCaliforniaConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView txtConsentDescription, TextView txtDataPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtConsentDescription = txtConsentDescription;
    this.txtDataPrivacy = txtDataPrivacy;
  }

  public abstract void setViewModel(@Nullable CcpaConsentViewModel viewModel);

  @Nullable
  public CcpaConsentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCaliforniaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCaliforniaConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_california_consent rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentCaliforniaConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one; the layout id is fixed, so only parent,
   * attach choice and component vary.
   */
  @NonNull
  @Deprecated
  public static FragmentCaliforniaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaliforniaConsentBinding>inflateInternal(inflater, R.layout.fragment_california_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCaliforniaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCaliforniaConsentBinding>inflateInternal(inflater, R.layout.fragment_california_consent, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCaliforniaConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCaliforniaConsentBinding)bind(component, view, R.layout.fragment_california_consent);
  }
}
