/*
 * Abstract binding for one crop row with an image, a name and a SwitchMaterial, driven by a
 * CropSwitchItem. The variable is named viewmodel in lower case, so its accessors are setViewmodel
 * and getViewmodel, unlike setViewModel in the other bindings. All bind and inflate overloads end
 * in the layout select_crop_item, using the default DataBindingComponent unless one is passed.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ixlerex.CropSwitchItem;

public abstract class SelectCropItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final AppCompatTextView cropName;

  @NonNull
  public final SwitchMaterial cropSwitch;

  protected CropSwitchItem mViewmodel;

  /**
   * The three views arrive already found and stay final; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected SelectCropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cropImage, AppCompatTextView cropName, SwitchMaterial cropSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.cropName = cropName;
    this.cropSwitch = cropSwitch;
  }

  public static SelectCropItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCropItemBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view is the root of select_crop_item.
    return (SelectCropItemBinding)bind(component, view, R.layout.select_crop_item);
  }

  @Deprecated
  @NonNull
  public static SelectCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (SelectCropItemBinding)inflateInternal(inflater, R.layout.select_crop_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCropItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the row is not added to any container
    // here.
    return (SelectCropItemBinding)inflateInternal(inflater, R.layout.select_crop_item, null, false, component);
  }

  /**
   * The subclass stores the item in mViewmodel and updates the row's views; null is accepted.
   */
  public abstract void setViewmodel(@Nullable CropSwitchItem viewmodel);

  @Nullable
  public CropSwitchItem getViewmodel() {
    return mViewmodel;
  }
}
