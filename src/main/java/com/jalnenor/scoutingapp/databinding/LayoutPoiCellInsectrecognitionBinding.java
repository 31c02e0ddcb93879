/*
 * Gives typed access to the insect recognition cell layout. It exposes a constraint layout, a
 * thumbnail image, title, description and value text views, and one bindable recognised-insect
 * view model. Instances come only from the static inflate and bind methods. These pass
 * R.layout.layout_poi_cell_insectrecognition and a binding component to the base class. The view
 * model is set through the abstract setViewModel and read back through getViewModel, and it is
 * null until assigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract: setViewModel has no body here, so instances are concrete subclasses returned by
 * inflate or bind.
 */
public abstract class LayoutPoiCellInsectrecognitionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clusterContent;

  @NonNull
  public final TextView description;

  /**
   * A ShapeableImageView from the Material components library, unlike the plain TextViews around
   * it.
   */
  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  protected RecognisedInsect mViewModel;

  protected LayoutPoiCellInsectrecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clusterContent, TextView description,
      ShapeableImageView thumbnail, TextView title, TextView value) {
    // The base class is set up first, then the five views are stored in their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clusterContent = clusterContent;
    this.description = description;
    this.thumbnail = thumbnail;
    this.title = title;
    this.value = value;
  }

  /**
   * Has no body here; a concrete subclass decides how the value is applied to the views.
   */
  public abstract void setViewModel(@Nullable RecognisedInsect viewModel);

  @Nullable
  public RecognisedInsect getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellInsectrecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    // With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellInsectrecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellInsectrecognitionBinding bind(@NonNull View view) {
    // Resolves to this class's two-argument bind. The view must be the root of a
    // layout_poi_cell_insectrecognition layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellInsectrecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here; the layout id ties this binding to its layout.
    return ViewDataBinding.<LayoutPoiCellInsectrecognitionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_insectrecognition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellInsectrecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellInsectrecognitionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_insectrecognition, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellInsectrecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view with the given component and casts the base result to this type.
    return (LayoutPoiCellInsectrecognitionBinding)bind(component, view, R.layout.layout_poi_cell_insectrecognition);
  }
}
