/*
 * Wraps layout_language_item_default, a row with a country name TextView and a check box ImageView
 * inside a ConstraintLayout, and holds one LanguageSettingItem.DefaultLanguage as its variable.
 * The static inflate overloads create the row from the layout. The bind overloads attach to an
 * existing row. The calls without a component use DataBindingUtil's default, and every path ends
 * in ViewDataBinding with this layout id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem;

public abstract class DefaultLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryName;

  @NonNull
  public final ConstraintLayout defaultLanguage;

  @NonNull
  public final ImageView defaultLanguageCheckBox;

  @Bindable
  protected LanguageSettingItem.DefaultLanguage mViewModel;

  /**
   * The three views arrive in alphabetical order of field name, not in the order they appear on
   * screen.
   */
  protected DefaultLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryName, ConstraintLayout defaultLanguage, ImageView defaultLanguageCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
    this.defaultLanguage = defaultLanguage;
    this.defaultLanguageCheckBox = defaultLanguageCheckBox;
  }

  public abstract void setViewModel(@Nullable LanguageSettingItem.DefaultLanguage viewModel);

  @Nullable
  public LanguageSettingItem.DefaultLanguage getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DefaultLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row, as the two-argument overload passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths for this class meet here with the fixed layout
    // layout_language_item_default.
    return ViewDataBinding.<DefaultLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DefaultLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item_default, null, false, component);
  }

  public static DefaultLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for this layout id.
    return (DefaultLanguageItemBinding)bind(component, view, R.layout.layout_language_item_default);
  }
}
