/*
 * Abstract binding for the poi_details_image_sytelix layout, whose SpaceBehindPoiDrawer view is
 * exposed as drawerSpace. A RecognitionOutcome and a BoundingBoxView are held as bindable
 * variables. Each one is set through an abstract setter that a subclass implements and read back
 * through a getter. Static inflate and bind methods create a binding for this layout or attach one
 * to a view that is already inflated.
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

/**
 * Binding for the sytelix POI image. drawerSpace is its only view field, while two separate
 * bindable variables drive it.
 */
public abstract class PoiDetailsImageSytelixBinding extends ViewDataBinding {
  @NonNull
  public final SpaceBehindPoiDrawer drawerSpace;

  /**
   * Last value given to setRecognitionStatus; null until a subclass stores one.
   */
  @Bindable
  protected RecognitionOutcome mRecognitionStatus;

  /**
   * Last value given to setViewModel; null until a subclass stores one.
   */
  @Bindable
  protected BoundingBoxView mViewModel;

  protected PoiDetailsImageSytelixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpaceBehindPoiDrawer drawerSpace) {
    // The view arrives already looked up, so drawerSpace is final and set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerSpace = drawerSpace;
  }

  /**
   * Abstract here, like setViewModel; this class only declares the variables and their getters.
   */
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
  public static PoiDetailsImageSytelixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, while root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailsImageSytelixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImageSytelixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument inflate does the work, naming poi_details_image_sytelix.
    return ViewDataBinding.<PoiDetailsImageSytelixBinding>inflateInternal(inflater, R.layout.poi_details_image_sytelix, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImageSytelixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiDetailsImageSytelixBinding>inflateInternal(inflater, R.layout.poi_details_image_sytelix, null, false, component);
  }

  public static PoiDetailsImageSytelixBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiDetailsImageSytelixBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the sytelix image layout.
    return (PoiDetailsImageSytelixBinding)bind(component, view, R.layout.poi_details_image_sytelix);
  }
}
