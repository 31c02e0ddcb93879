/*
 * Holds the tail view and text view of the popup_camera_hint layout together with a bindable
 * message, and provides static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding with a binding component, which is DataBindingUtil's default unless the caller
 * passes one. setMessage is abstract, and getMessage returns mMessage as it stands.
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

import com.jalnenor.cs.scouting.R;

public abstract class PopupCameraHintBinding extends ViewDataBinding {
  @NonNull
  public final View tail;

  @NonNull
  public final TextView text;

  /**
   * A CharSequence, so styled text can be bound as well as plain strings.
   */
  @Bindable
  protected CharSequence mMessage;

  protected PopupCameraHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tail, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tail = tail;
    this.text = text;
  }

  public abstract void setMessage(@Nullable CharSequence message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static PopupCameraHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated unattached, and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static PopupCameraHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from popup_camera_hint, since that layout id is fixed in the base bind
   * call.
   */
  @NonNull
  public static PopupCameraHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCameraHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These deprecated overloads accept an explicit component and always pass
    // R.layout.popup_camera_hint.
    return ViewDataBinding.<PopupCameraHintBinding>inflateInternal(inflater, R.layout.popup_camera_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCameraHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCameraHintBinding>inflateInternal(inflater, R.layout.popup_camera_hint, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PopupCameraHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCameraHintBinding)bind(component, view, R.layout.popup_camera_hint);
  }
}
