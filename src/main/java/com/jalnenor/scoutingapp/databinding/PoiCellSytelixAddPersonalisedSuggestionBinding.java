/*
 * Connects layout_poi_cell_sytelix_add_personalised_suggestion to a single
 * SytelixAddPersonalisedSuggestionCellModel and keeps direct references to a Button and an
 * AppCompatTextView. Construction fixes both views. setViewModel is abstract, so only the concrete
 * subclass writes mViewModel and decides what the views show. All factory methods route through
 * ViewDataBinding with R.layout.layout_poi_cell_sytelix_add_personalised_suggestion, and the short
 * ones supply DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.recognitiondetails.SytelixAddPersonalisedSuggestionCellModel;

/**
 * Binding for layout_poi_cell_sytelix_add_personalised_suggestion. It exposes the search-other
 * button and the header title and takes one cell model.
 */
public abstract class PoiCellSytelixAddPersonalisedSuggestionBinding extends ViewDataBinding {
  /**
   * Final and assigned once, like suggestionHeaderTitle, so it is the same Button for the
   * binding's whole life.
   */
  @NonNull
  public final Button poiSearchOtherButton;

  @NonNull
  public final AppCompatTextView suggestionHeaderTitle;

  @Bindable
  protected SytelixAddPersonalisedSuggestionCellModel mViewModel;

  protected PoiCellSytelixAddPersonalisedSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button poiSearchOtherButton, AppCompatTextView suggestionHeaderTitle) {
    // Java requires the super call first; the two view fields are then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.poiSearchOtherButton = poiSearchOtherButton;
    this.suggestionHeaderTitle = suggestionHeaderTitle;
  }

  public abstract void setViewModel(
      @Nullable SytelixAddPersonalisedSuggestionCellModel viewModel);

  @Nullable
  public SytelixAddPersonalisedSuggestionCellModel getViewModel() {
    // Returns mViewModel as stored; it is null before any value is written.
    return mViewModel;
  }

  @NonNull
  public static PoiCellSytelixAddPersonalisedSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSytelixAddPersonalisedSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the XML layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSytelixAddPersonalisedSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixAddPersonalisedSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PoiCellSytelixAddPersonalisedSuggestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_add_personalised_suggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixAddPersonalisedSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PoiCellSytelixAddPersonalisedSuggestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_add_personalised_suggestion, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSytelixAddPersonalisedSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the ViewDataBinding returned by
    // bind.
    return (PoiCellSytelixAddPersonalisedSuggestionBinding)bind(component, view, R.layout.layout_poi_cell_sytelix_add_personalised_suggestion);
  }
}
