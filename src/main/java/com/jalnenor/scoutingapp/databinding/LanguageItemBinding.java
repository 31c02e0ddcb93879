/*
 * Holds the views of layout_language_item, which are a check-box image, original and translated
 * name texts and a transitions container, plus one bindable LanguageSettingItem.AvailableLanguage.
 * Every static factory resolves to ViewDataBinding with R.layout.layout_language_item. The item
 * then comes in through setViewModel, and getViewModel reads mViewModel, which is null until
 * something is stored there.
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

public abstract class LanguageItemBinding extends ViewDataBinding {
  /**
   * Typed ImageView, so it carries no checked state of its own that could be read back.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView originalName;

  @NonNull
  public final ConstraintLayout transitionsContainer;

  @NonNull
  public final TextView translatedName;

  @Bindable
  protected LanguageSettingItem.AvailableLanguage mViewModel;

  /**
   * All four views are final and set here once, after ViewDataBinding has received the component,
   * root and _localFieldCount.
   */
  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, TextView originalName, ConstraintLayout transitionsContainer,
      TextView translatedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.originalName = originalName;
    this.transitionsContainer = transitionsContainer;
    this.translatedName = translatedName;
  }

  /**
   * Accepts null; the concrete subclass decides what the name texts and check box show for the
   * item.
   */
  public abstract void setViewModel(@Nullable LanguageSettingItem.AvailableLanguage viewModel);

  @Nullable
  public LanguageSettingItem.AvailableLanguage getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_language_item hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes DataBindingUtil maps layout_language_item to this binding class.
    return (LanguageItemBinding)bind(component, view, R.layout.layout_language_item);
  }
}
