/*
 * Abstract binding for the confirmation_dialog layout. It holds the title and message text views,
 * the OK and cancel buttons, and a bindable ConfirmationDialogViewModel. The static inflate and
 * bind methods create the binding or attach it to an inflated view. A subclass supplies
 * setViewModel, and getViewModel returns mViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.confirmationdialog.ConfirmationDialogViewModel;

public abstract class ConfirmationDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmationDialogCancelButton;

  @NonNull
  public final AppCompatTextView confirmationDialogMessage;

  @NonNull
  public final AppCompatButton confirmationDialogOkButton;

  @NonNull
  public final AppCompatTextView confirmationDialogTitle;

  /**
   * Holds the model that getViewModel returns; it is null until a subclass stores one.
   */
  @Bindable
  protected ConfirmationDialogViewModel mViewModel;

  protected ConfirmationDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmationDialogCancelButton, AppCompatTextView confirmationDialogMessage,
      AppCompatButton confirmationDialogOkButton, AppCompatTextView confirmationDialogTitle) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationDialogCancelButton = confirmationDialogCancelButton;
    this.confirmationDialogMessage = confirmationDialogMessage;
    this.confirmationDialogOkButton = confirmationDialogOkButton;
    this.confirmationDialogTitle = confirmationDialogTitle;
  }

  /**
   * Abstract here; this class only declares the variable and its getter.
   */
  public abstract void setViewModel(@Nullable ConfirmationDialogViewModel viewModel);

  @Nullable
  public ConfirmationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmationDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot has its usual LayoutInflater meaning,
    // and root supplies layout params even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmationDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.confirmation_dialog and returning the
    // binding made for it.
    return ViewDataBinding.<ConfirmationDialogBinding2>inflateInternal(inflater, R.layout.confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmationDialogBinding2>inflateInternal(inflater, R.layout.confirmation_dialog, null, false, component);
  }

  public static ConfirmationDialogBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationDialogBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast holds only when that view
    // comes from confirmation_dialog.
    return (ConfirmationDialogBinding2)bind(component, view, R.layout.confirmation_dialog);
  }
}
