/*
 * Exposes the fragment_sign_up_with_email layout as typed fields and holds a SignUpViewModel. The
 * fields are four ScoutingInput fields named firstName, lastName, emailAddress and password, three
 * text views, a Space and a nested LayoutCurvedHeaderWithIconBinding for the header. Instances are
 * built by the inflate overloads from R.layout.fragment_sign_up_with_email, or by bind over views
 * already inflated from it. The short overloads add DataBindingUtil's default component and pass
 * the call on. After construction only the view model can change.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.ScoutingInput;
import app.di.viewmodels.SignUpViewModel;

public abstract class FragmentSignUpWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView createFreeAccount;

  @NonNull
  public final ScoutingInput emailAddress;

  @NonNull
  public final ScoutingInput firstName;

  /**
   * A nested binding, so the header's views are reached through header's own fields rather than
   * from this class.
   */
  @NonNull
  public final LayoutCurvedHeaderWithIconBinding header;

  @NonNull
  public final ScoutingInput lastName;

  @NonNull
  public final ScoutingInput password;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView txtCaliforniaPolicyAct;

  @NonNull
  public final TextView useMobileNumber;

  /**
   * Null until a SignUpViewModel is stored, because this class never writes the field itself.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not screen order. Four share
   * ScoutingInput and three share TextView, so a swapped argument still compiles and silently
   * binds the wrong view.
   */
  protected FragmentSignUpWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createFreeAccount, ScoutingInput emailAddress,
      ScoutingInput firstName, LayoutCurvedHeaderWithIconBinding header, ScoutingInput lastName,
      ScoutingInput password, Space space, TextView txtCaliforniaPolicyAct,
      TextView useMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFreeAccount = createFreeAccount;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.header = header;
    this.lastName = lastName;
    this.password = password;
    this.space = space;
    this.txtCaliforniaPolicyAct = txtCaliforniaPolicyAct;
    this.useMobileNumber = useMobileNumber;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are ignored until the view is
    // added with explicit parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_with_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_with_email, null, false, component);
  }

  public static FragmentSignUpWithEmailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind producing a binding for R.layout.fragment_sign_up_with_email.
    return (FragmentSignUpWithEmailBinding)bind(component, view, R.layout.fragment_sign_up_with_email);
  }
}
