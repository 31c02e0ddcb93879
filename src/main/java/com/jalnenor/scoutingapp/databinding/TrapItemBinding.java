/*
 * Holds the check box, image and name views of the trap_item layout with a bindable
 * TrapItemViewModel, and provides static inflate and bind entry points. Every entry point reaches
 * ViewDataBinding with a binding component, which is DataBindingUtil's default unless the caller
 * supplies one. setViewModel is abstract, and getViewModel returns the mViewModel field as it
 * stands.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import trap.TrapItemViewModel;

public abstract class TrapItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView trapImage;

  @NonNull
  public final TextView trapItemName;

  @Bindable
  protected TrapItemViewModel mViewModel;

  /**
   * The three views arrive already looked up from the layout, and the field count goes straight to
   * the base class.
   */
  protected TrapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView trapImage, TextView trapItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.trapImage = trapImage;
    this.trapItemName = trapItemName;
  }

  public abstract void setViewModel(@Nullable TrapItemViewModel viewModel);

  @Nullable
  public TrapItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static TrapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated unattached, and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static TrapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from trap_item, since that layout id is fixed in the base bind call.
   */
  @NonNull
  public static TrapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These deprecated overloads take an explicit component and always pass R.layout.trap_item.
    return ViewDataBinding.<TrapItemBinding>inflateInternal(inflater, R.layout.trap_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrapItemBinding>inflateInternal(inflater, R.layout.trap_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TrapItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrapItemBinding)bind(component, view, R.layout.trap_item);
  }
}
