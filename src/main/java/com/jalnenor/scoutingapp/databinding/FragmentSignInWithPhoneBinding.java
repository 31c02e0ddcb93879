/*
 * Binds the phone sign-in screen: a mobile number input, a country code label with a dropdown
 * indicator, a continue control, several text links and a footer, all reached through final view
 * fields. The header is a nested LayoutCurvedHeaderWithIconBinding, so its title, icon and
 * back-click listener are set on that binding, not here. One variable, a sign-in view model, is
 * exposed through an abstract setter and a getter over its protected field. The static inflate and
 * bind methods build or attach this binding for R.layout.fragment_sign_in_with_phone.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboarding2.SignInWithPhoneViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;

public abstract class FragmentSignInWithPhoneBinding extends ViewDataBinding {
  /**
   * continueButton is typed as a TextView, so click handling and styling go through TextView
   * methods, not a Button.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView copyrightFooter;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView dropdownTick;

  /**
   * Nested binding for the included header layout; set its title, icon and onBackClick variables
   * on this object.
   */
  @NonNull
  public final LayoutCurvedHeaderWithIconBinding header;

  @NonNull
  public final ScoutingInput mobileNumber;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView txtCaliforniaPolicyAct;

  @NonNull
  public final TextView txtOtherOptions;

  @NonNull
  public final TextView txtSignInAnonymously;

  @NonNull
  public final TextView txtSignInWithEmail;

  @NonNull
  public final TextView txtSignInWithPhoneDescription;

  protected SignInWithPhoneViewModel mViewModel;

  /**
   * Arguments are matched by position to the fields below, so the order of the views here must
   * stay in step with any subclass that calls this constructor.
   */
  protected FragmentSignInWithPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueButton, TextView copyrightFooter, TextView countryCode,
      ImageView dropdownTick, LayoutCurvedHeaderWithIconBinding header, ScoutingInput mobileNumber,
      Space space, TextView txtCaliforniaPolicyAct, TextView txtOtherOptions,
      TextView txtSignInAnonymously, TextView txtSignInWithEmail,
      TextView txtSignInWithPhoneDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.copyrightFooter = copyrightFooter;
    this.countryCode = countryCode;
    this.dropdownTick = dropdownTick;
    this.header = header;
    this.mobileNumber = mobileNumber;
    this.space = space;
    this.txtCaliforniaPolicyAct = txtCaliforniaPolicyAct;
    this.txtOtherOptions = txtOtherOptions;
    this.txtSignInAnonymously = txtSignInAnonymously;
    this.txtSignInWithEmail = txtSignInWithEmail;
    this.txtSignInWithPhoneDescription = txtSignInWithPhoneDescription;
  }

  public abstract void setViewModel(@Nullable SignInWithPhoneViewModel viewModel);

  @Nullable
  public SignInWithPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInWithPhoneBinding>inflateInternal(inflater, R.layout.fragment_sign_in_with_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached, so the caller adds it to a container
    // before it is shown.
    return ViewDataBinding.<FragmentSignInWithPhoneBinding>inflateInternal(inflater, R.layout.fragment_sign_in_with_phone, null, false, component);
  }

  public static FragmentSignInWithPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInWithPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of fragment_sign_in_with_phone.
    return (FragmentSignInWithPhoneBinding)bind(component, view, R.layout.fragment_sign_in_with_phone);
  }
}
