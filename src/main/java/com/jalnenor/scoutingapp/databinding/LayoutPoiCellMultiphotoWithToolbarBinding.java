/*
 * Gives typed access to the layout_poi_cell_multiphoto_with_toolbar layout and holds a
 * PoiMultiImageCell as its view model. The layout has a LoopViewPager for several photos with its
 * own CircleIndicator, logo, share and status images, four detail text views, a crop tag and a
 * toolbar. Callers obtain an instance by inflating
 * R.layout.layout_poi_cell_multiphoto_with_toolbar or by binding to views already inflated from
 * it. The eleven view references are fixed in the constructor, and only the view model is replaced
 * later through setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager;
import app.poi.cell.PoiMultiImageCell;

import me.relex.circleindicator.CircleIndicator;

public abstract class LayoutPoiCellMultiphotoWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropTag;

  /**
   * The pager and viewPagerIndicator are separate views; the indicator does not follow the pager
   * unless it is attached to it.
   */
  @NonNull
  public final LoopViewPager multiPhotoViewPager;

  /**
   * AppCompatImageView and AppCompatTextView extend ImageView and TextView, so these fields can be
   * used anywhere the plain types are expected.
   */
  @NonNull
  public final AppCompatImageView poidetailsImageviewLogo;

  @NonNull
  public final ImageView poidetailsImageviewShare;

  @NonNull
  public final ImageView poidetailsImageviewStatus;

  @NonNull
  public final TextView poidetailsTextviewDate;

  @NonNull
  public final AppCompatTextView poidetailsTextviewPoweredBy;

  @NonNull
  public final TextView poidetailsTextviewTitle;

  @NonNull
  public final TextView poidetailsTextviewToastoffline;

  @NonNull
  public final CircleIndicator viewPagerIndicator;

  @NonNull
  public final Toolbar yaraToolbar;

  /**
   * Null until a PoiMultiImageCell is assigned, because this class only reads the field in
   * getViewModel.
   */
  @Bindable
  protected PoiMultiImageCell mViewModel;

  /**
   * Arguments follow the alphabetical order of the field names. Several share a type (the
   * ImageView pair and the TextView and AppCompatTextView group), so a positional swap compiles
   * and attaches the wrong view to a field.
   */
  protected LayoutPoiCellMultiphotoWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cropTag, LoopViewPager multiPhotoViewPager,
      AppCompatImageView poidetailsImageviewLogo, ImageView poidetailsImageviewShare,
      ImageView poidetailsImageviewStatus, TextView poidetailsTextviewDate,
      AppCompatTextView poidetailsTextviewPoweredBy, TextView poidetailsTextviewTitle,
      TextView poidetailsTextviewToastoffline, CircleIndicator viewPagerIndicator,
      Toolbar yaraToolbar) {
    // The super call must come first, and each final field is assigned exactly once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropTag = cropTag;
    this.multiPhotoViewPager = multiPhotoViewPager;
    this.poidetailsImageviewLogo = poidetailsImageviewLogo;
    this.poidetailsImageviewShare = poidetailsImageviewShare;
    this.poidetailsImageviewStatus = poidetailsImageviewStatus;
    this.poidetailsTextviewDate = poidetailsTextviewDate;
    this.poidetailsTextviewPoweredBy = poidetailsTextviewPoweredBy;
    this.poidetailsTextviewTitle = poidetailsTextviewTitle;
    this.poidetailsTextviewToastoffline = poidetailsTextviewToastoffline;
    this.viewPagerIndicator = viewPagerIndicator;
    this.yaraToolbar = yaraToolbar;
  }

  public abstract void setViewModel(@Nullable PoiMultiImageCell viewModel);

  @Nullable
  public PoiMultiImageCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellMultiphotoWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding in both cases; attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellMultiphotoWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellMultiphotoWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_multiphoto_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellMultiphotoWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the views detached, and the root element's layout_ attributes
    // are ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_multiphoto_with_toolbar, null, false, component);
  }

  public static LayoutPoiCellMultiphotoWithToolbarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPoiCellMultiphotoWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view being inflated from
    // R.layout.layout_poi_cell_multiphoto_with_toolbar.
    return (LayoutPoiCellMultiphotoWithToolbarBinding)bind(component, view, R.layout.layout_poi_cell_multiphoto_with_toolbar);
  }
}
