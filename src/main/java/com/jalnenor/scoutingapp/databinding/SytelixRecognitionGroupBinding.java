/*
 * Presents a RecognitionGroupCell through the layout_poi_cell_sytelix_recognitiongroup layout.
 * Callers obtain an instance from one of the static factories, then pass the cell to setViewModel.
 * Inflation and binding both end in ViewDataBinding helpers keyed by that layout id, and the
 * result is cast to this type. The factory overloads without a component hand over
 * DataBindingUtil's default one. The exposed views are a content container, an image and its
 * outline, an icon and three text views, all held in final fields.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import sytelix.cells.RecognitionGroupCell;

/**
 * Views of the sytelix recognition group cell plus the RecognitionGroupCell bound to them. All
 * seven views are fixed at construction.
 */
public abstract class SytelixRecognitionGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View imageViewOutline;

  @NonNull
  public final AppCompatImageView personalisedIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  protected RecognitionGroupCell mViewModel;

  protected SytelixRecognitionGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bucketResultItemContent,
      AppCompatTextView description, AppCompatImageView imageView, View imageViewOutline,
      AppCompatImageView personalisedIcon, AppCompatTextView title, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.description = description;
    this.imageView = imageView;
    this.imageViewOutline = imageViewOutline;
    this.personalisedIcon = personalisedIcon;
    this.title = title;
    this.value = value;
  }

  /**
   * Abstract; a concrete subclass supplies how the cell reaches the views.
   */
  public abstract void setViewModel(@Nullable RecognitionGroupCell viewModel);

  @Nullable
  public RecognitionGroupCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SytelixRecognitionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SytelixRecognitionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a parent with attachToRoot true receives the inflated root,
    // otherwise it only lends layout params.
    return (SytelixRecognitionGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_recognitiongroup, root, attachToRoot, component);
  }

  @NonNull
  public static SytelixRecognitionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SytelixRecognitionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the inflated root comes back detached.
    return (SytelixRecognitionGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_recognitiongroup, null, false, component);
  }

  public static SytelixRecognitionGroupBinding bind(@NonNull View view) {
    // Same as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SytelixRecognitionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_poi_cell_sytelix_recognitiongroup.
    return (SytelixRecognitionGroupBinding)bind(component, view, R.layout.layout_poi_cell_sytelix_recognitiongroup);
  }
}
