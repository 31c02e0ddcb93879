/*
 * Abstract binding for the fragment_poi_details_multi_weed_details layout: it holds three nested
 * bindings (bottomSheet, plantPicture and topContainer), an ad container and the CoordinatorLayout
 * root. It also holds three bindable values: an adapter, a change-animation flag and a view model.
 * Each value has a getter here and an abstract setter a subclass implements; the inflate and bind
 * factories all use that layout id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.adapter.PoiDetailsAdapter;
import poi.detail.BasePoiDetailsViewModel;

public abstract class FragmentPoiDetailsSyteLixDetailsBinding extends ViewDataBinding {
  @NonNull
  public final PoiDetailsBottomSheetBinding bottomSheet;

  @NonNull
  public final PoiDetailsImageSytelixBinding plantPicture;

  @NonNull
  public final FrameLayout poiDetailsAdContainer;

  @NonNull
  public final CoordinatorLayout poiDetailsRoot;

  @NonNull
  public final PoiDetailsTopBinding topContainer;

  /**
   * Null by default, like the other two bindable fields; the getters return them unchanged.
   */
  @Bindable
  protected PoiDetailsAdapter mAdapter;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is also its default.
   */
  @Bindable
  protected Boolean mSupportsChangeAnimation;

  @Bindable
  protected BasePoiDetailsViewModel mViewModel;

  /**
   * The three nested bindings and two views are stored unchanged in their same-named fields after
   * the superclass takes the component, root view and local field count.
   */
  protected FragmentPoiDetailsSyteLixDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiDetailsBottomSheetBinding bottomSheet,
      PoiDetailsImageSytelixBinding plantPicture, FrameLayout poiDetailsAdContainer,
      CoordinatorLayout poiDetailsRoot, PoiDetailsTopBinding topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.plantPicture = plantPicture;
    this.poiDetailsAdContainer = poiDetailsAdContainer;
    this.poiDetailsRoot = poiDetailsRoot;
    this.topContainer = topContainer;
  }

  @Nullable
  public PoiDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable PoiDetailsAdapter adapter);

  @Nullable
  public Boolean getSupportsChangeAnimation() {
    return mSupportsChangeAnimation;
  }

  public abstract void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation);

  @Nullable
  public BasePoiDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BasePoiDetailsViewModel viewModel);

  /**
   * Inflates into root with the default component; attachToRoot false leaves root as the source of
   * layout parameters only.
   */
  @NonNull
  public static FragmentPoiDetailsSyteLixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiDetailsSyteLixDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsSyteLixDetailsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout inflated is fragment_poi_details_multi_weed_details for every overload, and the
    // type argument types the returned binding.
    return ViewDataBinding.<FragmentPoiDetailsSyteLixDetailsBinding>inflateInternal(inflater, R.layout.fragment_poi_details_multi_weed_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsSyteLixDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPoiDetailsSyteLixDetailsBinding>inflateInternal(inflater, R.layout.fragment_poi_details_multi_weed_details, null, false, component);
  }

  public static FragmentPoiDetailsSyteLixDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiDetailsSyteLixDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from that same layout.
    return (FragmentPoiDetailsSyteLixDetailsBinding)bind(component, view, R.layout.fragment_poi_details_multi_weed_details);
  }
}
