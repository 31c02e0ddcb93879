/*
 * Binds layout_poi_cell_photo_item, whose only exposed view is a photo ImageView, to four nullable
 * values: a Photo, a Shape, a RecognitionOutcome and a PhotoClickListener. Each getter reads its
 * protected field, which only a concrete subclass's setter fills, so all four read null on a fresh
 * binding. The static overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which call ViewDataBinding with R.layout.layout_poi_cell_photo_item.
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
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape;
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo;
import recognition.PhotoClickListener;
import recognition.RecognitionOutcome;

public abstract class PoiCellPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poidetailsImageviewPhoto;

  @Bindable
  protected Shape mArShape;

  @Bindable
  protected PhotoClickListener mClickListener;

  @Bindable
  protected Photo mPhoto;

  @Bindable
  protected RecognitionOutcome mRecognitionStatus;

  protected PoiCellPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView poidetailsImageviewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // Single view reference of this binding, final and assigned once here.
    this.poidetailsImageviewPhoto = poidetailsImageviewPhoto;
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

  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  public abstract void setRecognitionStatus(@Nullable RecognitionOutcome recognitionStatus);

  @Nullable
  public RecognitionOutcome getRecognitionStatus() {
    return mRecognitionStatus;
  }

  @NonNull
  public static PoiCellPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root; false uses root, if given, only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiCellPhotoItemBinding>inflateInternal(inflater, R.layout.layout_poi_cell_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiCellPhotoItemBinding>inflateInternal(inflater, R.layout.layout_poi_cell_photo_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil looks up the binding for this layout id; the cast narrows it to this class.
    return (PoiCellPhotoItemBinding)bind(component, view, R.layout.layout_poi_cell_photo_item);
  }
}
