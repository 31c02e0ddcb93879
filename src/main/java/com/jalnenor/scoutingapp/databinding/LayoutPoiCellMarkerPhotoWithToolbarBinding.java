/*
 * Binds the layout_poi_cell_markerphotowithtoolbar cell: a photo view that shows markers, a status
 * image, date, title and offline text views, and a crop tag. Its data is a PoiMarkerImageCell
 * passed to setViewModel, which the concrete subclass implements, and read back by getViewModel.
 * The static factories either inflate the layout fresh or bind a view already inflated from it,
 * casting the base result to this type.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import sytelix.cells.PoiMarkerImageCell;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;

public abstract class LayoutPoiCellMarkerPhotoWithToolbarBinding extends ViewDataBinding {

  public final TextView cropTag;

  /**
   * ImageWithMarkers, a custom view used as the photo; field names follow the view ids, including
   * the poidetails prefix.
   */
  public final ImageWithMarkers poidetailsImageviewPhoto;

  /**
   * Plain ImageView for a status image.
   */
  public final ImageView poidetailsImageviewStatus;

  public final TextView poidetailsTextviewDate;

  public final TextView poidetailsTextviewTitle;

  public final TextView poidetailsTextviewToastoffline;

  /**
   * The cell object handed to setViewModel; null until the subclass stores one.
   */
  protected PoiMarkerImageCell mViewModel;

  /**
   * Six views arrive in field order; each final field is assigned once.
   */
  protected LayoutPoiCellMarkerPhotoWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cropTag, ImageWithMarkers poidetailsImageviewPhoto,
      ImageView poidetailsImageviewStatus, TextView poidetailsTextviewDate,
      TextView poidetailsTextviewTitle, TextView poidetailsTextviewToastoffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropTag = cropTag;
    this.poidetailsImageviewPhoto = poidetailsImageviewPhoto;
    this.poidetailsImageviewStatus = poidetailsImageviewStatus;
    this.poidetailsTextviewDate = poidetailsTextviewDate;
    this.poidetailsTextviewTitle = poidetailsTextviewTitle;
    this.poidetailsTextviewToastoffline = poidetailsTextviewToastoffline;
  }

  public abstract void setViewModel(@Nullable PoiMarkerImageCell viewModel);

  @Nullable
  public PoiMarkerImageCell getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; it forwards the parent and attach flag unchanged.
   */
  @NonNull
  public static LayoutPoiCellMarkerPhotoWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellMarkerPhotoWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellMarkerPhotoWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellMarkerPhotoWithToolbarBinding>inflateInternal(inflater, R.layout.layout_poi_cell_markerphotowithtoolbar, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the inflated root is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static LayoutPoiCellMarkerPhotoWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellMarkerPhotoWithToolbarBinding>inflateInternal(inflater, R.layout.layout_poi_cell_markerphotowithtoolbar, null, false, component);
  }

  public static LayoutPoiCellMarkerPhotoWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_poi_cell_markerphotowithtoolbar for the cast to hold.
   */
  @Deprecated
  public static LayoutPoiCellMarkerPhotoWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPoiCellMarkerPhotoWithToolbarBinding)bind(component, view, R.layout.layout_poi_cell_markerphotowithtoolbar);
  }
}
