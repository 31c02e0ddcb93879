/*
 * Binds the poi_details_image_pest_monitoring layout to two independent inputs, a
 * RecognitionOutcome and a BoundingBoxView, each with its own bindable field, abstract setter and
 * getter. Inflate and bind factories all go through ViewDataBinding helpers keyed by that layout
 * id and cast the result. They use DataBindingUtil's default component when none is passed. The
 * only view exposed is the SpaceBehindPoiDrawer captured at construction. Both properties start
 * null and are set separately after creation.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer;
import app.markers.BoundingBoxView;
import recognition.RecognitionOutcome;

public abstract class PoiDetailsImagePestMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final SpaceBehindPoiDrawer drawerSpace;

  /**
   * Kept apart from mViewModel, so the outcome can change without replacing the bounding-box
   * model.
   */
  @Bindable
  protected RecognitionOutcome mRecognitionStatus;

  /**
   * Null until setViewModel runs; getViewModel returns the stored reference as is.
   */
  @Bindable
  protected BoundingBoxView mViewModel;

  protected PoiDetailsImagePestMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpaceBehindPoiDrawer drawerSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerSpace = drawerSpace;
  }

  public abstract void setRecognitionStatus(@Nullable RecognitionOutcome recognitionStatus);

  @Nullable
  public RecognitionOutcome getRecognitionStatus() {
    return mRecognitionStatus;
  }

  public abstract void setViewModel(@Nullable BoundingBoxView viewModel);

  @Nullable
  public BoundingBoxView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiDetailsImagePestMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImagePestMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules: a non-null root with attachToRoot false
    // only lends layout params.
    return (PoiDetailsImagePestMonitoringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.poi_details_image_pest_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static PoiDetailsImagePestMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImagePestMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PoiDetailsImagePestMonitoringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.poi_details_image_pest_monitoring, null, false, component);
  }

  public static PoiDetailsImagePestMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiDetailsImagePestMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated poi_details_image_pest_monitoring so the layout
    // id maps to this class.
    return (PoiDetailsImagePestMonitoringBinding)bind(component, view, R.layout.poi_details_image_pest_monitoring);
  }
}
