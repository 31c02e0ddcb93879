/*
 * Binds layout_poi_cell_photowithtoolbar's eight views: the crop tag, the photo, share and status
 * image views, the date, title and offline texts, and the toolbar. It holds a single bindable
 * PoiImageCell variable, set through an abstract setViewModel and read through getViewModel. Every
 * bind and inflate overload ends in the base bind or inflateInternal with this layout resource.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiImageCell;

import com.jalnenor.cs.scouting.R;

public abstract class PoiCellPhotoWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropTag;

  @NonNull
  public final ImageView poidetailsImageviewPhoto;

  @NonNull
  public final ImageView poidetailsImageviewShare;

  @NonNull
  public final ImageView poidetailsImageviewStatus;

  @NonNull
  public final TextView poidetailsTextviewDate;

  @NonNull
  public final TextView poidetailsTextviewTitle;

  @NonNull
  public final TextView poidetailsTextviewToastoffline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the cell passed to setViewModel. It is null until the first call.
   */
  @Bindable
  protected PoiImageCell mViewModel;

  /**
   * Arguments are positional. Several neighbours share the ImageView or TextView type, so a
   * swapped argument compiles but wires the wrong field to the wrong view.
   */
  protected PoiCellPhotoWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cropTag, ImageView poidetailsImageviewPhoto,
      ImageView poidetailsImageviewShare, ImageView poidetailsImageviewStatus,
      TextView poidetailsTextviewDate, TextView poidetailsTextviewTitle,
      TextView poidetailsTextviewToastoffline, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropTag = cropTag;
    this.poidetailsImageviewPhoto = poidetailsImageviewPhoto;
    this.poidetailsImageviewShare = poidetailsImageviewShare;
    this.poidetailsImageviewStatus = poidetailsImageviewStatus;
    this.poidetailsTextviewDate = poidetailsTextviewDate;
    this.poidetailsTextviewTitle = poidetailsTextviewTitle;
    this.poidetailsTextviewToastoffline = poidetailsTextviewToastoffline;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PoiImageCell viewModel);

  @Nullable
  public PoiImageCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellPhotoWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellPhotoWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return (PoiCellPhotoWithToolbarBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view against layout_poi_cell_photowithtoolbar.
    return (PoiCellPhotoWithToolbarBinding)bind(component, view, R.layout.layout_poi_cell_photowithtoolbar);
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToParent decides whether the root is added
    // to it immediately.
    return (PoiCellPhotoWithToolbarBinding)inflateInternal(inflater, R.layout.layout_poi_cell_photowithtoolbar, parent, attachToParent, component);
  }

  @NonNull
  public static PoiCellPhotoWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return (PoiCellPhotoWithToolbarBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellPhotoWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the cell detached, with no parent layout parameters.
    return (PoiCellPhotoWithToolbarBinding)inflateInternal(inflater, R.layout.layout_poi_cell_photowithtoolbar, null, false, component);
  }
}
