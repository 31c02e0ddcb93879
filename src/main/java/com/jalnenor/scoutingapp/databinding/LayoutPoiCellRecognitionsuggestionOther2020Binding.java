/*
 * Holds the views of the "other" recognition suggestion cell: an edit text button, a placeholder
 * image and a title. An OtherPersonalizedResultCell is held as the bindable view model. The
 * abstract setViewModel lets the implementing subclass store the cell and refresh the views from
 * it. Every static inflate and bind overload points at
 * R.layout.layout_poi_cell_recognitionsuggestion_other_2020, with the default binding component
 * filled in when none is supplied.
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

import app.poi.cell.OtherPersonalizedResultCell;
import com.jalnenor.cs.scouting.R;

public abstract class LayoutPoiCellRecognitionsuggestionOther2020Binding extends ViewDataBinding {
  /**
   * A TextView that acts as the edit control, so click handling has to be attached to it as to any
   * view.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final ImageView imgOtherPlaceholder;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setViewModel and read back directly by getViewModel; null until the
   * first set.
   */
  @Bindable
  protected OtherPersonalizedResultCell mViewModel;

  /**
   * The three views are passed already found in the layout; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutPoiCellRecognitionsuggestionOther2020Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editButton, ImageView imgOtherPlaceholder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.imgOtherPlaceholder = imgOtherPlaceholder;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OtherPersonalizedResultCell viewModel);

  @Nullable
  public OtherPersonalizedResultCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellRecognitionsuggestionOther2020Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellRecognitionsuggestionOther2020Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPoiCellRecognitionsuggestionOther2020Binding>inflateInternal(inflater, R.layout.layout_poi_cell_recognitionsuggestion_other_2020, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPoiCellRecognitionsuggestionOther2020Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellRecognitionsuggestionOther2020Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and false for attach, the returned root is detached and the caller must
    // place it.
    return ViewDataBinding.<LayoutPoiCellRecognitionsuggestionOther2020Binding>inflateInternal(inflater, R.layout.layout_poi_cell_recognitionsuggestion_other_2020, null, false, bindingComponent);
  }

  public static LayoutPoiCellRecognitionsuggestionOther2020Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPoiCellRecognitionsuggestionOther2020Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of layout_poi_cell_recognitionsuggestion_other_2020, because the
    // result is cast to this type.
    return (LayoutPoiCellRecognitionsuggestionOther2020Binding)bind(bindingComponent, view, R.layout.layout_poi_cell_recognitionsuggestion_other_2020);
  }
}
