/*
 * Binds the three views of the dialog_info layout (an OK button, a text and a title) to an
 * InfoDialogViewModel. Callers get an instance from one of the static inflate or bind methods,
 * which all pass the fixed dialog_info layout id down to ViewDataBinding. The non-deprecated
 * overloads differ from the deprecated ones only in filling in DataBindingUtil's default
 * component. The view fields never change after construction. The model lives in mViewModel, which
 * is written through the abstract setViewModel.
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

import app.camera2.InfoDialogViewModel;

public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogOkButton;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @Bindable
  protected InfoDialogViewModel mViewModel;

  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialogOkButton, AppCompatTextView dialogText,
      AppCompatTextView dialogTitle) {
    // The base class needs the root view and local field count, so they are handed up before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOkButton = dialogOkButton;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  /**
   * A concrete subclass supplies the body, which stores the model so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable InfoDialogViewModel viewModel);

  @Nullable
  public InfoDialogViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. If root is null, attachToRoot has no effect and the view
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the caller must attach
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one. The view must come from dialog_info,
    // since the layout id is fixed further down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this method and the two-argument deprecated inflate name the dialog_info layout for
    // inflation.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind's ViewDataBinding result to this type.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
