/*
 * Holds the views of the empty-trap cell: a content container, an icon, and a title and subtitle
 * text. An EmptyTrapCell is held as the bindable view model. The abstract setViewModel lets the
 * implementing subclass keep the cell and update the texts and icon from it. The static inflate
 * and bind overloads all use R.layout.layout_poi_cell_empty_trap, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import app.poi.cell.EmptyTrapCell;
import com.jalnenor.cs.scouting.R;

public abstract class LayoutPoiCellEmptyTrapBinding extends ViewDataBinding {
  /**
   * The inner content container, exposed separately from the root view that ViewDataBinding holds.
   */
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @NonNull
  public final ImageView icEmptyTrap;

  @NonNull
  public final TextView txtEmptyTrapSubtitle;

  @NonNull
  public final TextView txtEmptyTrapTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, null before any
   * set.
   */
  @Bindable
  protected EmptyTrapCell mViewModel;

  /**
   * The four views come already located in the layout; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected LayoutPoiCellEmptyTrapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bucketResultItemContent, ImageView icEmptyTrap,
      TextView txtEmptyTrapSubtitle, TextView txtEmptyTrapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.icEmptyTrap = icEmptyTrap;
    this.txtEmptyTrapSubtitle = txtEmptyTrapSubtitle;
    this.txtEmptyTrapTitle = txtEmptyTrapTitle;
  }

  public abstract void setViewModel(@Nullable EmptyTrapCell viewModel);

  @Nullable
  public EmptyTrapCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellEmptyTrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellEmptyTrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPoiCellEmptyTrapBinding>inflateInternal(inflater, R.layout.layout_poi_cell_empty_trap, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPoiCellEmptyTrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellEmptyTrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must attach the cell's root itself.
    return ViewDataBinding.<LayoutPoiCellEmptyTrapBinding>inflateInternal(inflater, R.layout.layout_poi_cell_empty_trap, null, false, bindingComponent);
  }

  public static LayoutPoiCellEmptyTrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPoiCellEmptyTrapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of layout_poi_cell_empty_trap, because the result is cast to
    // this type.
    return (LayoutPoiCellEmptyTrapBinding)bind(bindingComponent, view, R.layout.layout_poi_cell_empty_trap);
  }
}
