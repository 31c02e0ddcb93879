/*
 * Gives typed access to the title, message, OK and cancel TextViews of confirmation_dialog_2020,
 * plus its one ConfirmationDialogViewModel variable. The inflate overloads create the view tree.
 * The bind overloads wrap views that already exist. Each overload without a component argument
 * fills in DataBindingUtil's default component, then forwards to ViewDataBinding, whose result is
 * cast to this type. The four view fields are final and fixed at construction. The view model can
 * be swapped at any time through setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.ConfirmationDialogViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class ConfirmationDialog2020Binding extends ViewDataBinding {
  @NonNull
  public final TextView confirmationDialogCancelButton;

  @NonNull
  public final TextView confirmationDialogMessage;

  @NonNull
  public final TextView confirmationDialogOkButton;

  @NonNull
  public final TextView confirmationDialogTitle;

  @Bindable
  protected ConfirmationDialogViewModel mViewModel;

  /**
   * The four TextView arguments are matched by position in alphabetical order of field name.
   * Swapping two of them would still compile but would wire, for example, the OK text into the
   * cancel field.
   */
  protected ConfirmationDialog2020Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmationDialogCancelButton,
      TextView confirmationDialogMessage, TextView confirmationDialogOkButton,
      TextView confirmationDialogTitle) {
    // Hands the binding component, root view and observed-field count to the base class before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationDialogCancelButton = confirmationDialogCancelButton;
    this.confirmationDialogMessage = confirmationDialogMessage;
    this.confirmationDialogOkButton = confirmationDialogOkButton;
    this.confirmationDialogTitle = confirmationDialogTitle;
  }

  public abstract void setViewModel(@Nullable ConfirmationDialogViewModel viewModel);

  @Nullable
  public ConfirmationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmationDialog2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root at once.
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmationDialog2020Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialog2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths for this class end here with the fixed layout id confirmation_dialog_2020.
    return ViewDataBinding.<ConfirmationDialog2020Binding>inflateInternal(inflater, R.layout.confirmation_dialog_2020, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialog2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmationDialog2020Binding>inflateInternal(inflater, R.layout.confirmation_dialog_2020, null, false, component);
  }

  public static ConfirmationDialog2020Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationDialog2020Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id belonging to this binding class.
    return (ConfirmationDialog2020Binding)bind(component, view, R.layout.confirmation_dialog_2020);
  }
}
