/*
 * Wraps the views of layout_poi_cell_sytelix_recognitionsuggestion, a list cell with a check box,
 * image, texts and a plain outline view, and exposes one bindable view model. The views come into
 * the constructor already looked up and are stored in public final fields. setViewModel is
 * abstract, so a concrete subclass records the model in mViewModel and refreshes the views;
 * getViewModel returns that field. New instances come from the static inflate overloads, which
 * build the tree, or from the bind overloads, which wrap a tree built earlier from the same
 * layout.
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

import com.jalnenor.cs.scouting.R;
import sytelix.cells.RecognitionSuggestionCell;

/**
 * Holds the views of layout_poi_cell_sytelix_recognitionsuggestion. Its view model is
 * sytelix.cells.RecognitionSuggestionCell, a different type from the one in
 * PoiCellRecognitionSuggestionBinding despite the shared simple name.
 */
public abstract class PoiCellSytelixSuggestionBinding extends ViewDataBinding {
  /**
   * The cell's inner content container; the root view itself is held by ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageViewOutline;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Protected so that the subclass setter can assign it, and null until that setter has run.
   */
  @Bindable
  protected RecognitionSuggestionCell mViewModel;

  protected PoiCellSytelixSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bucketResultItemContent,
      AppCompatCheckBox checkBox, AppCompatTextView description, AppCompatImageView imageView,
      View imageViewOutline, AppCompatTextView title, AppCompatTextView value) {
    // The views are stored in the order the constructor receives them, each going to the field of
    // the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.checkBox = checkBox;
    this.description = description;
    this.imageView = imageView;
    this.imageViewOutline = imageViewOutline;
    this.title = title;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable RecognitionSuggestionCell viewModel);

  @Nullable
  public RecognitionSuggestionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellSytelixSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSytelixSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent and is not attached, so the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSytelixSuggestionBinding bind(@NonNull View view) {
    // The view must come from layout_poi_cell_sytelix_recognitionsuggestion, since the result is
    // cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build the layout parameters; with true, the
    // tree is added to it.
    return ViewDataBinding.<PoiCellSytelixSuggestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_recognitionsuggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiCellSytelixSuggestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_recognitionsuggestion, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class by layout id and returns the general type, which is then
    // cast here.
    return (PoiCellSytelixSuggestionBinding)bind(component, view, R.layout.layout_poi_cell_sytelix_recognitionsuggestion);
  }
}
