/*
 * Gives typed access to the ten views of layout_poi_preview_cell and to one bound
 * PoiPreviewViewData. The views are a card with its title, description, time, image count,
 * thumbnail, error badge and chevron, plus a progress indicator and a disabled overlay. An
 * instance is made by inflating the layout with an inflate overload or by wrapping an existing
 * view with bind, and both paths use the same layout id. setViewModel is abstract and left to the
 * concrete subclass, while getViewModel only returns the stored field.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PoiPreviewCellBinding extends ViewDataBinding {
  @NonNull
  public final View disabledOverlay;

  /**
   * A progress indicator from the Material Components library, unlike the plain framework views
   * around it.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ConstraintLayout resultsCard;

  @NonNull
  public final View resultsCardChevron;

  @NonNull
  public final TextView resultsCardDescription;

  @NonNull
  public final ImageView resultsCardErrorBadge;

  @NonNull
  public final TextView resultsCardImageCount;

  @NonNull
  public final ImageView resultsCardThumbnail;

  @NonNull
  public final TextView resultsCardTime;

  @NonNull
  public final TextView resultsCardTitle;

  /**
   * Named mViewModel but holds a PoiPreviewViewData; it stays null until setViewModel is called.
   */
  @Bindable
  protected PoiPreviewViewData mViewModel;

  /**
   * All ten views are looked up before construction and assigned once to final fields;
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected PoiPreviewCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View disabledOverlay, CircularProgressIndicator progressIndicator, ConstraintLayout
      resultsCard, View resultsCardChevron, TextView resultsCardDescription, ImageView
      resultsCardErrorBadge, TextView resultsCardImageCount, ImageView resultsCardThumbnail,
      TextView resultsCardTime, TextView resultsCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disabledOverlay = disabledOverlay;
    this.progressIndicator = progressIndicator;
    this.resultsCard = resultsCard;
    this.resultsCardChevron = resultsCardChevron;
    this.resultsCardDescription = resultsCardDescription;
    this.resultsCardErrorBadge = resultsCardErrorBadge;
    this.resultsCardImageCount = resultsCardImageCount;
    this.resultsCardThumbnail = resultsCardThumbnail;
    this.resultsCardTime = resultsCardTime;
    this.resultsCardTitle = resultsCardTitle;
  }

  public abstract void setViewModel(@Nullable PoiPreviewViewData viewModel);

  @Nullable
  public PoiPreviewViewData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiPreviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiPreviewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiPreviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiPreviewCellBinding>inflateInternal(inflater, R.layout.layout_poi_preview_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PoiPreviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiPreviewCellBinding>inflateInternal(inflater, R.layout.layout_poi_preview_cell, null, false, component);
  }

  public static PoiPreviewCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiPreviewCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from layout_poi_preview_cell.
    return (PoiPreviewCellBinding)bind(component, view, R.layout.layout_poi_preview_cell);
  }
}
