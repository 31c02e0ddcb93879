/*
 * Maps the views of the fragment_sign_in_with_email layout to public final fields: email and
 * password ScoutingInput widgets, a continue control, text views for other sign-in routes,
 * password recovery and policy text, a spacer, and an included header binding. Its single variable
 * is a SignInViewModel, set through the abstract setViewModel that the concrete subclass
 * implements and read back by getViewModel. Instances come from the inflate overloads or from bind
 * on an already inflated root.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.onboarding2.SignInViewModel;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;

public abstract class FragmentSignInWithEmailBinding extends ViewDataBinding {

  public final TextView continueButton;

  public final ScoutingInput email;

  /**
   * Nested binding for the included header layout rather than a single view.
   */
  public final LayoutCurvedHeaderWithIconBinding header;

  public final ScoutingInput password;

  /**
   * Space widget exposed because it has an id; it takes up room but draws nothing.
   */
  public final Space space;

  public final TextView txtCaliforniaPolicyAct;

  public final TextView txtForgotPassword;

  public final TextView txtOtherOptions;

  public final TextView txtSignInAnonymously;

  public final TextView txtSignInWithPhone;

  protected SignInViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields; each is assigned once because the fields are
   * final.
   */
  protected FragmentSignInWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueButton, ScoutingInput email, LayoutCurvedHeaderWithIconBinding header,
      ScoutingInput password, Space space, TextView txtCaliforniaPolicyAct,
      TextView txtForgotPassword, TextView txtOtherOptions, TextView txtSignInAnonymously,
      TextView txtSignInWithPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.email = email;
    this.header = header;
    this.password = password;
    this.space = space;
    this.txtCaliforniaPolicyAct = txtCaliforniaPolicyAct;
    this.txtForgotPassword = txtForgotPassword;
    this.txtOtherOptions = txtOtherOptions;
    this.txtSignInAnonymously = txtSignInAnonymously;
    this.txtSignInWithPhone = txtSignInWithPhone;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component; parent and attach flag pass through
   * unchanged.
   */
  @NonNull
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInWithEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_in_with_email, root, attachToRoot, component);
  }

  /**
   * Null parent and false attach flag, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInWithEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_in_with_email, null, false, component);
  }

  public static FragmentSignInWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result; the view must be the root inflated from fragment_sign_in_with_email.
   */
  @Deprecated
  public static FragmentSignInWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInWithEmailBinding)bind(component, view, R.layout.fragment_sign_in_with_email);
  }
}
