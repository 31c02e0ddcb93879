/*
 * Abstract binding for a POI details layout that shows several photos in a LoopViewPager alongside
 * a SpaceBehindPoiDrawer. It carries two bound variables, a PhotoMarkerSource provider and a
 * PhotoViewModel. Each has an abstract setter that a subclass implements and a getter that reads
 * the protected field. Static bind and inflate overloads resolve the layout
 * poi_details_multi_image_with_markers and cast the result, using DataBindingUtil's default
 * component unless one is given.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager;
import com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer;

import app.markers.PhotoMarkerSource;
import recognition.PhotoViewModel;

public abstract class PoiDetailsMultiImageWithMarkersBinding extends ViewDataBinding {
  @NonNull
  public final SpaceBehindPoiDrawer drawerSpace;

  @NonNull
  public final LoopViewPager multiPhotoViewPager;

  protected PhotoMarkerSource mProvider;

  protected PhotoViewModel mViewModel;

  /**
   * Both views arrive already found and stay final. _localFieldCount sizes the observer slots in
   * the base class.
   */
  protected PoiDetailsMultiImageWithMarkersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpaceBehindPoiDrawer drawerSpace, LoopViewPager multiPhotoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerSpace = drawerSpace;
    this.multiPhotoViewPager = multiPhotoViewPager;
  }

  public static PoiDetailsMultiImageWithMarkersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailsMultiImageWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiDetailsMultiImageWithMarkersBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view is the root of poi_details_multi_image_with_markers.
    return (PoiDetailsMultiImageWithMarkersBinding)bind(component, view, R.layout.poi_details_multi_image_with_markers);
  }

  @Deprecated
  @NonNull
  public static PoiDetailsMultiImageWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (PoiDetailsMultiImageWithMarkersBinding)inflateInternal(inflater, R.layout.poi_details_multi_image_with_markers, root, attachToRoot, component);
  }

  @NonNull
  public static PoiDetailsMultiImageWithMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiDetailsMultiImageWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given and attachToRoot is false, so the caller has to attach the returned root.
    return (PoiDetailsMultiImageWithMarkersBinding)inflateInternal(inflater, R.layout.poi_details_multi_image_with_markers, null, false, component);
  }

  /**
   * The provider and the view model are set independently and either may be null. Each getter only
   * reads the field the subclass wrote.
   */
  public abstract void setProvider(@Nullable PhotoMarkerSource provider);

  @Nullable
  public PhotoMarkerSource getProvider() {
    return mProvider;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }
}
