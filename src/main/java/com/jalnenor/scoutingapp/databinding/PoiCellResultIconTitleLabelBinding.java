/*
 * Binds one result cell: a ConstraintLayout content area, an ImageView thumbnail, and two
 * TextViews for the title and the value, plus one bindable PoiListItemModel. The static inflate
 * methods build the cell, and bind wraps an existing one. All of them delegate to ViewDataBinding
 * with the default or a given component. The protected constructor only stores the views. After
 * creation, the model is set through the abstract setViewModel, and getViewModel reads back the
 * stored field.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiListItemModel;

import com.jalnenor.cs.scouting.R;

public abstract class PoiCellResultIconTitleLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout poiCellResultContent;

  @NonNull
  public final ImageView poiCellResultThumbnail;

  @NonNull
  public final TextView poiCellResultTitle;

  @NonNull
  public final TextView poiCellResultValue;

  /**
   * The only bindable variable here; it is null until a model is set, and getViewModel returns it
   * as stored.
   */
  @Bindable
  protected PoiListItemModel mViewModel;

  /**
   * Takes the views in a fixed order: content, thumbnail, title, then value. Title and value are
   * both TextViews, so swapping those two arguments would compile yet wire each field to the other
   * view.
   */
  protected PoiCellResultIconTitleLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout poiCellResultContent, ImageView poiCellResultThumbnail,
      TextView poiCellResultTitle, TextView poiCellResultValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiCellResultContent = poiCellResultContent;
    this.poiCellResultThumbnail = poiCellResultThumbnail;
    this.poiCellResultTitle = poiCellResultTitle;
    this.poiCellResultValue = poiCellResultValue;
  }

  /**
   * Abstract, so the mapping from model to thumbnail, title and value is supplied by a concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable PoiListItemModel viewModel);

  @Nullable
  public PoiListItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellResultIconTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiCellResultIconTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is optional; with attachToRoot false, root only lends layout params and the cell stays
    // detached.
    return ViewDataBinding.<PoiCellResultIconTitleLabelBinding>inflateInternal(inflater, R.layout.layout_poi_cell_result_icon_title_label_2020, root, attachToRoot, component);
  }

  @NonNull
  public static PoiCellResultIconTitleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiCellResultIconTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the cell gets no parent layout params.
    return ViewDataBinding.<PoiCellResultIconTitleLabelBinding>inflateInternal(inflater, R.layout.layout_poi_cell_result_icon_title_label_2020, null, false, component);
  }

  public static PoiCellResultIconTitleLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellResultIconTitleLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the untyped binding result to this
    // type.
    return (PoiCellResultIconTitleLabelBinding)bind(component, view, R.layout.layout_poi_cell_result_icon_title_label_2020);
  }
}
