/*
 * Binds the views of the popup_backend_offline layout to a MainViewModel. Every static factory
 * ends in either inflateInternal or the inherited bind, each with that one layout id, so a binding
 * of this type always belongs to that layout. The shorter overloads only add DataBindingUtil's
 * default component and forward to the deprecated ones. The three view fields are fixed in the
 * constructor. The view model sits in the bindable mViewModel, read by getViewModel and written
 * through the abstract setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.banner.viewmodel.MainViewModel;

public abstract class BackendOfflinePopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout offlineModeContainer;

  @NonNull
  public final AppCompatTextView offlineModePopupText;

  @NonNull
  public final AppCompatTextView offlineModeSeeDetails;

  @Bindable
  protected MainViewModel mViewModel;

  protected BackendOfflinePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout offlineModeContainer, AppCompatTextView offlineModePopupText,
      AppCompatTextView offlineModeSeeDetails) {
    // The root view and local field count go to ViewDataBinding unchanged. The views are stored
    // after this call because Java requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineModeContainer = offlineModeContainer;
    this.offlineModePopupText = offlineModePopupText;
    this.offlineModeSeeDetails = offlineModeSeeDetails;
  }

  /**
   * Abstract here, so a concrete subclass decides how the model reaches mViewModel and the views.
   * Callers should go through this setter, not the field.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Null until a view model has been set, because the constructor never assigns the field.
    return mViewModel;
  }

  @NonNull
  public static BackendOfflinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackendOfflinePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root gets no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackendOfflinePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackendOfflinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The component may be null, as the default component is when
    // none was registered.
    return ViewDataBinding.<BackendOfflinePopupBinding>inflateInternal(inflater, R.layout.popup_backend_offline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BackendOfflinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackendOfflinePopupBinding>inflateInternal(inflater, R.layout.popup_backend_offline, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BackendOfflinePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (BackendOfflinePopupBinding)bind(component, view, R.layout.popup_backend_offline);
  }
}
