/*
 * Ties poi_details_image to one ElbeTixViewModel and exposes two views, a SpaceBehindPoiDrawer and
 * an ImageView. The views are fixed at construction, and the view model enters only through the
 * abstract setViewModel. getViewModel reads the mViewModel field, which stays null until written.
 * The static factories all end in ViewDataBinding with R.layout.poi_details_image.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer;
import app.poi.viewmodel2.ElbeTixViewModel;

public abstract class PoiDetailsImageBinding extends ViewDataBinding {
  /**
   * Held as its custom view type, final and set once.
   */
  @NonNull
  public final SpaceBehindPoiDrawer drawerSpace;

  @NonNull
  public final ImageView plantPicture;

  @Bindable
  protected ElbeTixViewModel mViewModel;

  protected PoiDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaceBehindPoiDrawer drawerSpace, ImageView plantPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerSpace = drawerSpace;
    this.plantPicture = plantPicture;
  }

  /**
   * Null is accepted; what the views do with the model is up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ElbeTixViewModel viewModel);

  @Nullable
  public ElbeTixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailsImageBinding bind(@NonNull View view) {
    // view must be the root of a poi_details_image hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiDetailsImageBinding>inflateInternal(inflater, R.layout.poi_details_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiDetailsImageBinding>inflateInternal(inflater, R.layout.poi_details_image, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on poi_details_image being bound to this class.
    return (PoiDetailsImageBinding)bind(component, view, R.layout.poi_details_image);
  }
}
