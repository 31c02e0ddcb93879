/*
 * Binds one thumbnail cell: a frame container holding an image slot and a number label, with two
 * binding variables, a Bitmap and the number as a String. Concrete subclasses implement the two
 * setters and decide how those values reach the image and label, while the getters return the
 * protected fields. inflate creates the cell from R.layout.item_multi_result_thumbnail, and bind
 * wraps an already inflated cell.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class ItemMultiResultThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final TextView numberPlaceholder;

  /**
   * Null until set; the getter hands back the same Bitmap object held in the field, not a copy.
   */
  protected Bitmap mThumbnail;

  /**
   * The number is kept as a String, so any formatting such as padding or a prefix is done by the
   * caller before setThumbnailNumber.
   */
  protected String mThumbnailNumber;

  protected ItemMultiResultThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView imagePlaceholder,
      TextView numberPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imagePlaceholder = imagePlaceholder;
    this.numberPlaceholder = numberPlaceholder;
  }

  public abstract void setThumbnail(@Nullable Bitmap thumbnail);

  @Nullable
  public Bitmap getThumbnail() {
    return mThumbnail;
  }

  public abstract void setThumbnailNumber(@Nullable String thumbnailNumber);

  @Nullable
  public String getThumbnailNumber() {
    return mThumbnailNumber;
  }

  @NonNull
  public static ItemMultiResultThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiResultThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent as root with attachToRoot false lets the cell use the parent's layout
    // parameters without being added to it.
    return ViewDataBinding.<ItemMultiResultThumbnailBinding>inflateInternal(inflater, R.layout.item_multi_result_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiResultThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiResultThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiResultThumbnailBinding>inflateInternal(inflater, R.layout.item_multi_result_thumbnail, null, false, component);
  }

  public static ItemMultiResultThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiResultThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of item_multi_result_thumbnail.
    return (ItemMultiResultThumbnailBinding)bind(component, view, R.layout.item_multi_result_thumbnail);
  }
}
