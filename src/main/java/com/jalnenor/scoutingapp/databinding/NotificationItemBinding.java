/*
 * Gives typed access to the views of the notification_item layout and holds the MenuItemState
 * shown in it. Each inflate overload ends in inflateInternal with R.layout.notification_item, and
 * each bind overload ends in the static bind with that same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The four view fields are set once in the
 * constructor, and the model is written only through the abstract setter.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.MenuItemState;

import com.jalnenor.cs.scouting.R;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView notificationDate;

  @NonNull
  public final AppCompatImageView readDot;

  /**
   * Backing field for getViewmodel. It stays null until a subclass's setViewmodel stores a value,
   * so callers of the getter must handle null.
   */
  @Bindable
  protected MenuItemState mViewmodel;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, AppCompatTextView message, AppCompatTextView notificationDate,
      AppCompatImageView readDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.message = message;
    this.notificationDate = notificationDate;
    this.readDot = readDot;
  }

  /**
   * Declared abstract, so storing the model in mViewmodel and scheduling any rebind are left to
   * the concrete subclass.
   */
  public abstract void setViewmodel(@Nullable MenuItemState viewmodel);

  @Nullable
  public MenuItemState getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast assumes the view was inflated from notification_item, because the layout id passed
    // here decides which binding type the lookup returns.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
