/*
 * Binds the pest-monitoring point-of-interest details screen: a coordinator-layout root plus three
 * nested bindings for the top bar, the picture area and a bottom sheet. Three binding variables
 * sit beside the views: a details adapter, a nullable flag about change animation and a
 * photo-context view model. Each variable has an abstract setter and a getter over its protected
 * field. Callers obtain an instance through one of the inflate overloads or through bind, all of
 * which use R.layout.fragment_poi_details_pest_monitoring.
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

import app.di.viewmodel.PhotoContextViewModel;
import app.poi.adapter.PoiDetailsAdapter;

import com.jalnenor.cs.scouting.R;

public abstract class FragmentPoiDetailsPestMonitoringBinding extends ViewDataBinding {
  /**
   * Nested binding for the included bottom-sheet layout; the other two binding-typed fields below
   * work the same way for their included layouts.
   */
  @NonNull
  public final PoiDetailsBottomSheetBinding bottomSheet;

  @NonNull
  public final PoiDetailsImagePestMonitoringBinding plantPicture;

  @NonNull
  public final CoordinatorLayout poiDetailsRoot;

  @NonNull
  public final PoiDetailsTopBinding topContainer;

  protected PoiDetailsAdapter mAdapter;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is its value before any
   * assignment; code that unboxes it must check for null first.
   */
  protected Boolean mSupportsChangeAnimation;

  protected PhotoContextViewModel mViewModel;

  protected FragmentPoiDetailsPestMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiDetailsBottomSheetBinding bottomSheet,
      PoiDetailsImagePestMonitoringBinding plantPicture, CoordinatorLayout poiDetailsRoot,
      PoiDetailsTopBinding topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.plantPicture = plantPicture;
    // poiDetailsRoot is a plain view reference rather than a nested binding, unlike the three
    // fields assigned around it.
    this.poiDetailsRoot = poiDetailsRoot;
    this.topContainer = topContainer;
  }

  public abstract void setAdapter(@Nullable PoiDetailsAdapter adapter);

  @Nullable
  public PoiDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation);

  @Nullable
  public Boolean getSupportsChangeAnimation() {
    return mSupportsChangeAnimation;
  }

  public abstract void setViewModel(@Nullable PhotoContextViewModel viewModel);

  @Nullable
  public PhotoContextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPoiDetailsPestMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsPestMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoiDetailsPestMonitoringBinding>inflateInternal(inflater, R.layout.fragment_poi_details_pest_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoiDetailsPestMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsPestMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentPoiDetailsPestMonitoringBinding>inflateInternal(inflater, R.layout.fragment_poi_details_pest_monitoring, null, false, component);
  }

  public static FragmentPoiDetailsPestMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiDetailsPestMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPoiDetailsPestMonitoringBinding)bind(component, view, R.layout.fragment_poi_details_pest_monitoring);
  }
}
