/*
 * Binds the layout_cell_crop views, a checkmark, an image and a name label, to a CropCell model.
 * The inflate and bind factories all end in a ViewDataBinding helper keyed by that layout id, and
 * the overloads without a component pass DataBindingUtil's default one. The three views are
 * resolved once in the constructor and kept as final fields. The model is held in a bindable field
 * that setViewModel, supplied by a concrete subclass, fills after creation.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell;

public abstract class CropCellBinding extends ViewDataBinding {
  @NonNull
  public final View cropCheckmark;

  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final TextView cropName;

  @Bindable
  protected CropCell mViewModel;

  protected CropCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cropCheckmark, ImageView cropImage, TextView cropName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropCheckmark = cropCheckmark;
    this.cropImage = cropImage;
    this.cropName = cropName;
  }

  /**
   * Abstract, so the concrete binding decides how a new CropCell reaches the views; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable CropCell viewModel);

  @Nullable
  public CropCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CropCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, root only supplies layout params and the view
    // is returned unattached.
    return (CropCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cell_crop, root, attachToRoot, component);
  }

  @NonNull
  public static CropCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CropCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cell_crop, null, false, component);
  }

  public static CropCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_cell_crop, since the layout id selects the
    // binding that is built and cast.
    return (CropCellBinding)bind(component, view, R.layout.layout_cell_crop);
  }
}
