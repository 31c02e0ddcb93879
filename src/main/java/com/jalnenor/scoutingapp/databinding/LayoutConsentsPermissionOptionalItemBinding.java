/*
 * Gives typed access to the optional consent item layout. That layout holds one nested
 * ConsentTemplateOptionalItemBinding and a bindable single-consent model. Instances come only from
 * the static inflate and bind methods, which pass
 * R.layout.layout_consents_permission_optional_item and a binding component to the base class. The
 * model is set through the abstract setModel and read back through getModel, and it is null until
 * assigned.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem;

public abstract class LayoutConsentsPermissionOptionalItemBinding extends ViewDataBinding {
  /**
   * This is a binding and not a View, so the views inside the included item are reached through
   * its own fields.
   */
  @NonNull
  public final ConsentTemplateOptionalItemBinding item;

  /**
   * The bindable property here is named model, not viewModel, so the accessors are setModel and
   * getModel.
   */
  @Bindable
  protected SingleConsentItem mModel;

  protected LayoutConsentsPermissionOptionalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsentTemplateOptionalItemBinding item) {
    // Calls the base constructor first, then stores the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Has no body here; a concrete subclass supplies it.
   */
  public abstract void setModel(@Nullable SingleConsentItem model);

  @Nullable
  public SingleConsentItem getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutConsentsPermissionOptionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered. With
    // attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConsentsPermissionOptionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConsentsPermissionOptionalItemBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind in this class. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsentsPermissionOptionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return ViewDataBinding.<LayoutConsentsPermissionOptionalItemBinding>inflateInternal(inflater, R.layout.layout_consents_permission_optional_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConsentsPermissionOptionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConsentsPermissionOptionalItemBinding>inflateInternal(inflater, R.layout.layout_consents_permission_optional_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConsentsPermissionOptionalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view with the given component and casts the base result to this type.
    return (LayoutConsentsPermissionOptionalItemBinding)bind(component, view, R.layout.layout_consents_permission_optional_item);
  }
}
