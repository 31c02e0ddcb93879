/*
 * Holds the views of the reset-password screen: a custom email input layout with its warning icon,
 * an error text, an instruction text, a submit button, a plain frame view and a toolbar. A
 * ResetPasswordViewModel is the single bindable value. The abstract setViewModel lets the
 * implementing subclass store the model and push its state into these views. Every static inflate
 * and bind overload uses R.layout.fragment_reset_password, with the default binding component when
 * none is given.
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

import app.camera2.ResetPasswordViewModel;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emailExclamation;

  @NonNull
  public final CustomTextInputLayout emailInputLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView instruction;

  /**
   * Despite its name, this button belongs to the reset-password layout named in the factories
   * below.
   */
  @NonNull
  public final AppCompatButton signUpButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View textInputFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel; null before the
   * first set.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Seven views are passed in the order the layout supplies them and assigned one to one;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emailExclamation,
      CustomTextInputLayout emailInputLayout, AppCompatTextView errorText,
      AppCompatTextView instruction, AppCompatButton signUpButton, View textInputFrame,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailExclamation = emailExclamation;
    this.emailInputLayout = emailInputLayout;
    this.errorText = errorText;
    this.instruction = instruction;
    this.signUpButton = signUpButton;
    this.textInputFrame = textInputFrame;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, bindingComponent);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of fragment_reset_password, because the result is cast to this
    // type.
    return (FragmentResetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_reset_password);
  }
}
