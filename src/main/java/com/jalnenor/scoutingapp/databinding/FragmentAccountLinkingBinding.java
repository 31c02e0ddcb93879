/*
 * Abstract binding for the fragment_account_linking layout: it keeps final references to the
 * layout's views, set once by the constructor, and a bindable AccountLinkingViewModel whose setter
 * a subclass supplies. Every inflate overload ends in inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.fragment_account_linking; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.BayerSwipeRefreshLayout;
import com.jalnenor.scoutingapp.widgets.CredentialsEditText;
import com.jalnenor.scoutingapp.widgets.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.di.screen.AccountLinkingViewModel;

public abstract class FragmentAccountLinkingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView instruction;

  @NonNull
  public final CredentialsEditText passwordEditText;

  @NonNull
  public final AppCompatImageView passwordExclamation;

  @NonNull
  public final CustomTextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final BayerSwipeRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View textInputFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null by default; getViewModel returns it unchanged, and the abstract setViewModel is the
   * setter a subclass implements.
   */
  @Bindable
  protected AccountLinkingViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields to track;
   * each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentAccountLinkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton connectButton, AppCompatTextView email, AppCompatTextView errorText,
      AppCompatTextView instruction, CredentialsEditText passwordEditText,
      AppCompatImageView passwordExclamation, CustomTextInputLayout passwordInputLayout,
      AppCompatImageView profileIcon, BayerSwipeRefreshLayout refreshLayout, View textInputFrame,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.email = email;
    this.errorText = errorText;
    this.instruction = instruction;
    this.passwordEditText = passwordEditText;
    this.passwordExclamation = passwordExclamation;
    this.passwordInputLayout = passwordInputLayout;
    this.profileIcon = profileIcon;
    this.refreshLayout = refreshLayout;
    this.textInputFrame = textInputFrame;
    this.toolbar = toolbar;
  }

  @Nullable
  public AccountLinkingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccountLinkingViewModel viewModel);

  /**
   * Inflates into root with the default component; with attachToRoot true the views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAccountLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentAccountLinkingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLinkingBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type through the
    // explicit type argument.
    return ViewDataBinding.<FragmentAccountLinkingBinding>inflateInternal(inflater, R.layout.fragment_account_linking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAccountLinkingBinding>inflateInternal(inflater, R.layout.fragment_account_linking, null, false, component);
  }

  public static FragmentAccountLinkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLinkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_account_linking.
    return (FragmentAccountLinkingBinding)bind(component, view, R.layout.fragment_account_linking);
  }
}
