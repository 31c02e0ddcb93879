/*
 * Holds the views of a personalised recognition suggestion cell, with a PersonalisedSuggestionCell
 * as its one bindable view model. The abstract setViewModel lets the implementing subclass store
 * the cell and apply its data to the texts and icons. Each static inflate and bind overload
 * targets one fixed layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component variants.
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
import sytelix.cells.PersonalisedSuggestionCell;

/**
 * Despite its name, this class binds layout_poi_cell_sytelix_recognitionsuggestion_personalised.
 * It exposes the content container, description and title texts, the edit and suggestion icons,
 * and the image with its outline, plus one bindable cell.
 */
public abstract class SearchResultItemBindingBase extends ViewDataBinding {
  /**
   * The inner content container, separate from the root view that ViewDataBinding keeps.
   */
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView editResult;

  @NonNull
  public final AppCompatImageView iconPersonalisedSuggestion;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as a plain View, so only View methods can be called on the outline without a cast.
   */
  @NonNull
  public final View imageViewOutline;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it directly, null before any set.
   */
  @Bindable
  protected PersonalisedSuggestionCell mViewModel;

  /**
   * Seven views arrive in a fixed order and are assigned one to one, so a change to the layout's
   * views must change this signature and its callers together; _localFieldCount is forwarded
   * unchanged.
   */
  protected SearchResultItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bucketResultItemContent, AppCompatTextView description,
      AppCompatImageView editResult, AppCompatImageView iconPersonalisedSuggestion,
      AppCompatImageView imageView, View imageViewOutline, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.description = description;
    this.editResult = editResult;
    this.iconPersonalisedSuggestion = iconPersonalisedSuggestion;
    this.imageView = imageView;
    this.imageViewOutline = imageViewOutline;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PersonalisedSuggestionCell viewModel);

  @Nullable
  public PersonalisedSuggestionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchResultItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated cell is added to root, which
    // may otherwise be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchResultItemBindingBase>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_recognitionsuggestion_personalised, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchResultItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the cell's root to a
    // container.
    return ViewDataBinding.<SearchResultItemBindingBase>inflateInternal(inflater, R.layout.layout_poi_cell_sytelix_recognitionsuggestion_personalised, null, false, bindingComponent);
  }

  /**
   * The view must be the root of layout_poi_cell_sytelix_recognitionsuggestion_personalised,
   * because the result is cast to this type.
   */
  public static SearchResultItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBindingBase bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The deprecated overload takes an explicit binding component; the fixed layout id tells
    // ViewDataBinding which binding to build for the view.
    return (SearchResultItemBindingBase)bind(bindingComponent, view, R.layout.layout_poi_cell_sytelix_recognitionsuggestion_personalised);
  }
}
