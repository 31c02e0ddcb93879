/*
 * Gives typed access to the radar bottom sheet content, a FrameLayout sheet with a handle view, a
 * progress bar and a PoiRecyclerView. It also holds the RadarViewModel bound to them. Each inflate
 * path ends in inflateInternal with R.layout.bottom_sheet_content_radar, and each bind path ends
 * in the static bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are fixed at construction, and the model is
 * changed only through the abstract setter.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.radar.map.RadarViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.radar.presentation.views.PoiRecyclerView;

public abstract class RadarBottomSheetContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final View handle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PoiRecyclerView recyclerView;

  /**
   * Returned by getViewModel. It is null until a subclass's setViewModel assigns a model.
   */
  @Bindable
  protected RadarViewModel mViewModel;

  protected RadarBottomSheetContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheet, View handle, ProgressBar progressBar,
      PoiRecyclerView recyclerView) {
    // Passes the component, root and observable-field count to the base class, then keeps the four
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.handle = handle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract: the concrete subclass stores the model and schedules the views to rebind.
   */
  public abstract void setViewModel(@Nullable RadarViewModel viewModel);

  @Nullable
  public RadarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root supplies only layout parameters, and the caller must attach
    // the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with false yields a detached root without parent layout parameters.
    return ViewDataBinding.<RadarBottomSheetContentBinding>inflateInternal(inflater, R.layout.bottom_sheet_content_radar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RadarBottomSheetContentBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the view is the root of bottom_sheet_content_radar. The layout id passed
    // picks the binding type.
    return (RadarBottomSheetContentBinding)bind(component, view, R.layout.bottom_sheet_content_radar);
  }

  @NonNull
  @Deprecated
  public static RadarBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<RadarBottomSheetContentBinding>inflateInternal(inflater, R.layout.bottom_sheet_content_radar, root, attachToRoot, component);
  }

  @NonNull
  public static RadarBottomSheetContentBinding bind(@NonNull View view) {
    // Fills in the default component for callers that have none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
