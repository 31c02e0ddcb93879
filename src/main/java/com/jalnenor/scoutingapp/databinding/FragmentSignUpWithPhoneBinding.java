/*
 * Holds typed references to the views of the fragment_sign_up_with_phone layout: three
 * ScoutingInput fields for first name, last name and mobile number, text views for the country
 * code, continue action and two links, a dropdown image, a Space and the binding of an included
 * curved-header layout. It also keeps the SignUpViewModel2 bound to it. Instances come from an
 * inflate overload, which inflates that layout, or from bind on a tree already inflated from it.
 * The view model is supplied afterwards through the abstract setViewModel, which a concrete
 * subclass implements.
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

import app.di.viewmodels.SignUpViewModel2;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;

public abstract class FragmentSignUpWithPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView dropdownTick;

  /**
   * One of three ScoutingInput fields; they are typed as the app's own input widget, not as plain
   * text views.
   */
  @NonNull
  public final ScoutingInput firstName;

  /**
   * Binding of an included layout; the header's widgets are reached through it.
   */
  @NonNull
  public final LayoutCurvedHeaderWithIconBinding header;

  @NonNull
  public final ScoutingInput lastName;

  @NonNull
  public final ScoutingInput mobileNumber;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView txtCaliforniaPolicyAct;

  @NonNull
  public final TextView txtSignUpWithEmail;

  @NonNull
  public final TextView txtSignUpWithPhoneDescription;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null unless a model has
   * been set.
   */
  protected SignUpViewModel2 mViewModel;

  /**
   * Every view arrives already located in the inflated tree; the argument order the subclass
   * passes must match this parameter list.
   */
  protected FragmentSignUpWithPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueButton, TextView countryCode, ImageView dropdownTick,
      ScoutingInput firstName, LayoutCurvedHeaderWithIconBinding header, ScoutingInput lastName,
      ScoutingInput mobileNumber, Space space, TextView txtCaliforniaPolicyAct,
      TextView txtSignUpWithEmail, TextView txtSignUpWithPhoneDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.countryCode = countryCode;
    this.dropdownTick = dropdownTick;
    this.firstName = firstName;
    this.header = header;
    this.lastName = lastName;
    this.mobileNumber = mobileNumber;
    this.space = space;
    this.txtCaliforniaPolicyAct = txtCaliforniaPolicyAct;
    this.txtSignUpWithEmail = txtSignUpWithEmail;
    this.txtSignUpWithPhoneDescription = txtSignUpWithPhoneDescription;
  }

  /**
   * Abstract: the concrete subclass decides how the view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel2 viewModel);

  @Nullable
  public SignUpViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSignUpWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSignUpWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from fragment_sign_up_with_phone.
   */
  @NonNull
  public static FragmentSignUpWithPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each non-deprecated inflate ends here or in the next overload, with the layout id fixed.
    return ViewDataBinding.<FragmentSignUpWithPhoneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_with_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpWithPhoneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_with_phone, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpWithPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view must come from fragment_sign_up_with_phone.
    return (FragmentSignUpWithPhoneBinding)bind(component, view, R.layout.fragment_sign_up_with_phone);
  }
}
