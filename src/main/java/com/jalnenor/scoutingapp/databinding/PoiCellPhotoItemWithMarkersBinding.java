/*
 * Binds layout_poi_cell_photo_item_with_markers, whose only view is an ImageWithMarkers widget, to
 * four separate variables: a MarkeredPhoto, a RecognitionOutcome, a Shape and a
 * PhotoClickListener. Each variable has its own abstract setter and a getter that returns its
 * field. The inflate overloads create the cell from the layout. The bind overloads wrap an
 * existing cell. Without an explicit component, all of them use DataBindingUtil's default before
 * reaching ViewDataBinding.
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
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;

import app.markers.MarkeredPhoto;
import recognition.PhotoClickListener;
import recognition.RecognitionOutcome;

public abstract class PoiCellPhotoItemWithMarkersBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithMarkers photoWithMarkers;

  @Bindable
  protected MarkeredPhoto mPhotoWithBoundingBoxes;

  @Bindable
  protected RecognitionOutcome mRecognitionStatus;

  @Bindable
  protected Shape mArShape;

  @Bindable
  protected PhotoClickListener mClickListener;

  protected PoiCellPhotoItemWithMarkersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageWithMarkers photoWithMarkers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoWithMarkers = photoWithMarkers;
  }

  /**
   * The setter name follows the variable name photoWithBoundingBoxes, although the value it takes
   * is a MarkeredPhoto.
   */
  public abstract void setPhotoWithBoundingBoxes(@Nullable MarkeredPhoto photoWithBoundingBoxes);

  @Nullable
  public MarkeredPhoto getPhotoWithBoundingBoxes() {
    return mPhotoWithBoundingBoxes;
  }

  public abstract void setRecognitionStatus(@Nullable RecognitionOutcome recognitionStatus);

  @Nullable
  public RecognitionOutcome getRecognitionStatus() {
    return mRecognitionStatus;
  }

  public abstract void setArShape(@Nullable Shape arShape);

  @Nullable
  public Shape getArShape() {
    return mArShape;
  }

  public abstract void setClickListener(@Nullable PhotoClickListener clickListener);

  @Nullable
  public PhotoClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PoiCellPhotoItemWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellPhotoItemWithMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoItemWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this class funnels here with its fixed layout id.
    return ViewDataBinding.<PoiCellPhotoItemWithMarkersBinding>inflateInternal(inflater, R.layout.layout_poi_cell_photo_item_with_markers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoItemWithMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiCellPhotoItemWithMarkersBinding>inflateInternal(inflater, R.layout.layout_poi_cell_photo_item_with_markers, null, false, component);
  }

  public static PoiCellPhotoItemWithMarkersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellPhotoItemWithMarkersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view's binding was built for
    // layout_poi_cell_photo_item_with_markers.
    return (PoiCellPhotoItemWithMarkersBinding)bind(component, view, R.layout.layout_poi_cell_photo_item_with_markers);
  }
}
