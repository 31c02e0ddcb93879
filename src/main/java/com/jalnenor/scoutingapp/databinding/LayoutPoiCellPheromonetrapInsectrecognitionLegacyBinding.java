/*
 * Binds the layout_poi_cell_pheromonetrap_insectrecognition_legacy layout to a ConstraintLayout
 * container, a ShapeableImageView thumbnail and three TextViews, and holds a RecognisedInsect as
 * its view model. Instances come from the inflate overloads, which create views from that layout,
 * or from bind, which wraps an existing tree. The no-component overloads forward DataBindingUtil's
 * default component. Only the view model can change after construction.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding extends ViewDataBinding {
  /**
   * The container is a ConstraintLayout, so the item's child views can be reached through it as
   * well as through their own fields.
   */
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @NonNull
  public final TextView description;

  /**
   * ShapeableImageView is a Material Components image view whose outline can be reshaped, for
   * example with rounded corners.
   */
  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * A RecognisedInsect is stored here as the view model; nothing in this class sets it, so
   * getViewModel returns null until assigned.
   */
  @Bindable
  protected RecognisedInsect mViewModel;

  /**
   * Parameters are in the alphabetical order of the field names; description, title and value are
   * all TextViews, so a swap among them compiles unnoticed.
   */
  protected LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout bucketResultItemContent,
      TextView description, ShapeableImageView thumbnail, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.description = description;
    this.thumbnail = thumbnail;
    this.title = title;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable RecognisedInsect viewModel);

  @Nullable
  public RecognisedInsect getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equals the explicit-component overload with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_pheromonetrap_insectrecognition_legacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_pheromonetrap_insectrecognition_legacy, null, false, component);
  }

  public static LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from
    // R.layout.layout_poi_cell_pheromonetrap_insectrecognition_legacy.
    return (LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding)bind(component, view, R.layout.layout_poi_cell_pheromonetrap_insectrecognition_legacy);
  }
}
