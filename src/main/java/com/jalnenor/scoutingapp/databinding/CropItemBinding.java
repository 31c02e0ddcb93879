/*
 * Pairs the crop_item layout, a checkbox, an image and a name label, with the same CropCell type
 * that CropCellBinding binds. Inflate and bind factories all route into ViewDataBinding helpers
 * with R.layout.crop_item and cast the result. The overloads without a component substitute
 * DataBindingUtil's default component. Views are captured once in the constructor as final fields,
 * and the model sits in a bindable field that stays null until setViewModel runs.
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
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell;

public abstract class CropItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final TextView cropItemName;

  /**
   * Bindable so that change notifications can target this property; getViewModel reads it
   * directly.
   */
  @Bindable
  protected CropCell mViewModel;

  protected CropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView cropImage, TextView cropItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cropImage = cropImage;
    this.cropItemName = cropItemName;
  }

  public abstract void setViewModel(@Nullable CropCell viewModel);

  @Nullable
  public CropCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to it; the binding is
    // returned either way.
    return (CropItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crop_item, root, attachToRoot, component);
  }

  @NonNull
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CropItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crop_item, null, false, component);
  }

  public static CropItemBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropItemBinding)bind(component, view, R.layout.crop_item);
  }
}
