/*
 * Holds typed references to the check box, the country name text and the transitions container of
 * the bottom_sheet_item layout, plus one bound ItemViewModel. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. Every overload ends in ViewDataBinding with the same layout id. setViewModel is abstract,
 * so the concrete subclass decides how a new model reaches the views, while getViewModel only
 * reads the field back.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import ui.bottomsheet.ItemViewModel;

public abstract class BottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final ConstraintLayout transitionsContainer;

  /**
   * Stays null until a model is set, so getViewModel can return null.
   */
  @Bindable
  protected ItemViewModel mViewModel;

  /**
   * The three views are looked up before construction and stored once in final fields;
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected BottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatTextView countryName, ConstraintLayout
      transitionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.countryName = countryName;
    this.transitionsContainer = transitionsContainer;
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new view is added to root,
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_item, null, false, component);
  }

  public static BottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from bottom_sheet_item.
    return (BottomSheetItemBinding)bind(component, view, R.layout.bottom_sheet_item);
  }
}
