/*
 * Holds one optional consent row. The row's content lives in a nested
 * ConsentTemplateOptionalItemBinding, and a SingleConsentItem is the bindable model. The abstract
 * setModel lets the implementing subclass store the item and update the views through the nested
 * binding. All static inflate and bind overloads use
 * R.layout.layout_consents_general_optional_item, with the default binding component when none is
 * given.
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

public abstract class LayoutConsentsGeneralOptionalItemBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so the row's views are reached through item rather
   * than directly.
   */
  @NonNull
  public final ConsentTemplateOptionalItemBinding item;

  /**
   * The model is set through setModel, not setViewModel as on most of the other bindings here; it
   * stays null until that call.
   */
  @Bindable
  protected SingleConsentItem mModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged, and the nested binding is stored
   * as given.
   */
  protected LayoutConsentsGeneralOptionalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsentTemplateOptionalItemBinding item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setModel(@Nullable SingleConsentItem model);

  @Nullable
  public SingleConsentItem getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutConsentsGeneralOptionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsentsGeneralOptionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutConsentsGeneralOptionalItemBinding>inflateInternal(inflater, R.layout.layout_consents_general_optional_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutConsentsGeneralOptionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsentsGeneralOptionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the row view to its list or container.
    return ViewDataBinding.<LayoutConsentsGeneralOptionalItemBinding>inflateInternal(inflater, R.layout.layout_consents_general_optional_item, null, false, bindingComponent);
  }

  public static LayoutConsentsGeneralOptionalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsentsGeneralOptionalItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of layout_consents_general_optional_item, since the result is
    // cast to this type.
    return (LayoutConsentsGeneralOptionalItemBinding)bind(bindingComponent, view, R.layout.layout_consents_general_optional_item);
  }
}
