/*
 * Binds the fragment_poi_details_sytelix_overview layout, whose CoordinatorLayout and three
 * included layouts (top container, plant picture and bottom sheet) are exposed as fields, the
 * included ones as nested bindings. Three variables feed the layout: a PoiDetailsAdapter, a
 * BasePoiDetailsViewModel and a nullable Boolean for change animation. Callers create the binding
 * with inflate or bind and set each variable through the abstract setters, which the concrete
 * subclass implements; the getters return the protected fields.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.poi.adapter.PoiDetailsAdapter;
import poi.detail.BasePoiDetailsViewModel;

public abstract class FragmentPoiDetailsSytelixOverviewBinding extends ViewDataBinding {

  /**
   * Nested binding of the included bottom sheet; its inner views are read through this object, not
   * by id lookup on the root.
   */
  public final PoiDetailsBottomSheetBinding bottomSheet;

  public final PoiDetailsImageSytelixBinding plantPicture;

  public final CoordinatorLayout poiDetailsRoot;

  public final PoiDetailsTopBinding topContainer;

  protected PoiDetailsAdapter mAdapter;

  /**
   * Typed as the base view model class, so any subclass of BasePoiDetailsViewModel can be bound.
   */
  protected BasePoiDetailsViewModel mViewModel;

  /**
   * Boxed Boolean, so it can be null, which is a separate state from false.
   */
  protected Boolean mSupportsChangeAnimation;

  protected FragmentPoiDetailsSytelixOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiDetailsBottomSheetBinding bottomSheet,
      PoiDetailsImageSytelixBinding plantPicture, CoordinatorLayout poiDetailsRoot,
      PoiDetailsTopBinding topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.plantPicture = plantPicture;
    this.poiDetailsRoot = poiDetailsRoot;
    this.topContainer = topContainer;
  }

  public abstract void setAdapter(@Nullable PoiDetailsAdapter adapter);

  @Nullable
  public PoiDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BasePoiDetailsViewModel viewModel);

  @Nullable
  public BasePoiDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation);

  @Nullable
  public Boolean getSupportsChangeAnimation() {
    return mSupportsChangeAnimation;
  }

  /**
   * Adds DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentPoiDetailsSytelixOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiDetailsSytelixOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsSytelixOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_poi_details_sytelix_overview; the result is
    // cast to this type.
    return ViewDataBinding.<FragmentPoiDetailsSytelixOverviewBinding>inflateInternal(inflater, R.layout.fragment_poi_details_sytelix_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentPoiDetailsSytelixOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoiDetailsSytelixOverviewBinding>inflateInternal(inflater, R.layout.fragment_poi_details_sytelix_overview, null, false, component);
  }

  public static FragmentPoiDetailsSytelixOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_poi_details_sytelix_overview for the cast to succeed.
   */
  @Deprecated
  public static FragmentPoiDetailsSytelixOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPoiDetailsSytelixOverviewBinding)bind(component, view, R.layout.fragment_poi_details_sytelix_overview);
  }
}
