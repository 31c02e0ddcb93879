/*
 * Wraps the seven views of layout_poi_cell_recognitionsuggestion, one list cell, and lets a single
 * view model be bound to them. The constructor receives every view already found in the inflated
 * tree and keeps it in a public final field for direct access. The abstract setViewModel is left
 * to a concrete subclass, which stores the model in mViewModel and updates the views; getViewModel
 * reads the field back. Creation goes through the static inflate methods for a new tree or the
 * bind methods for an existing one, and both routes end in ViewDataBinding with either the default
 * or an explicit component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.RecognitionSuggestionCell;
import com.jalnenor.cs.scouting.R;

/**
 * Holds the views of layout_poi_cell_recognitionsuggestion. Its view model is
 * app.poi.cell.RecognitionSuggestionCell, not the sytelix.cells class with the same simple name.
 */
public abstract class PoiCellRecognitionSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as AppCompatImageView, so image-loading calls that need that type can be made on it
   * directly.
   */
  @NonNull
  public final AppCompatImageView personalisedIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Null until setViewModel runs; the field is protected so that the concrete subclass can write
   * it.
   */
  @Bindable
  protected RecognitionSuggestionCell mViewModel;

  protected PoiCellRecognitionSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bucketResultItemContent,
      AppCompatCheckBox checkBox, AppCompatTextView description, AppCompatImageView imageView,
      AppCompatImageView personalisedIcon, AppCompatTextView title, AppCompatTextView value) {
    // _localFieldCount is the number of observable values the concrete subclass will track for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.checkBox = checkBox;
    this.description = description;
    this.imageView = imageView;
    this.personalisedIcon = personalisedIcon;
    this.title = title;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable RecognitionSuggestionCell viewModel);

  @Nullable
  public RecognitionSuggestionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellRecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellRecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is returned detached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellRecognitionSuggestionBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout, or the cast of the result fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellRecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies the layout
    // parameters.
    return ViewDataBinding.<PoiCellRecognitionSuggestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_recognitionsuggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellRecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiCellRecognitionSuggestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_recognitionsuggestion, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellRecognitionSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected bind of ViewDataBinding chooses the binding class from the layout id and
    // returns it as a ViewDataBinding, hence the cast.
    return (PoiCellRecognitionSuggestionBinding)bind(component, view, R.layout.layout_poi_cell_recognitionsuggestion);
  }
}
