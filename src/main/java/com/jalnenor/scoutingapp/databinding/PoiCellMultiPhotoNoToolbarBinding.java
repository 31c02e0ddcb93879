/*
 * Gives typed access to the views of layout_poi_cell_multiphoto_no_toolbar, a looping photo pager
 * with a circle indicator, a crop tag, title, date, status, share and offline-notice views, and a
 * toolbar. It also holds the PoiMultiImageNoToolbarCell that feeds them. Each inflate path ends in
 * inflateInternal with this layout id, and each bind path ends in the static bind with it. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent(). View fields are assigned
 * once in the constructor, so one instance always refers to one inflated view tree.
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

import app.poi.cell.PoiMultiImageNoToolbarCell;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class PoiCellMultiPhotoNoToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropTag;

  @NonNull
  public final LoopViewPager multiPhotoViewPager;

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

  @NonNull
  public final CircleIndicator viewPagerIndicator;

  /**
   * Read by getViewModel. It is null until a subclass's setViewModel stores a cell, and it may be
   * set back to null.
   */
  @Bindable
  protected PoiMultiImageNoToolbarCell mViewModel;

  protected PoiCellMultiPhotoNoToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cropTag, LoopViewPager multiPhotoViewPager,
      ImageView poidetailsImageviewShare, ImageView poidetailsImageviewStatus,
      TextView poidetailsTextviewDate, TextView poidetailsTextviewTitle,
      TextView poidetailsTextviewToastoffline, Toolbar toolbar, CircleIndicator viewPagerIndicator) {
    // _localFieldCount goes unchanged to the base class, which uses it to size its tracking of
    // observable fields. The view references arrive already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropTag = cropTag;
    this.multiPhotoViewPager = multiPhotoViewPager;
    this.poidetailsImageviewShare = poidetailsImageviewShare;
    this.poidetailsImageviewStatus = poidetailsImageviewStatus;
    this.poidetailsTextviewDate = poidetailsTextviewDate;
    this.poidetailsTextviewTitle = poidetailsTextviewTitle;
    this.poidetailsTextviewToastoffline = poidetailsTextviewToastoffline;
    this.toolbar = toolbar;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Abstract: the subclass that implements this stores the cell and triggers rebinding of the
   * views above.
   */
  public abstract void setViewModel(@Nullable PoiMultiImageNoToolbarCell viewModel);

  @Nullable
  public PoiMultiImageNoToolbarCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellMultiPhotoNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters and leaves the attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellMultiPhotoNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellMultiPhotoNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout parameters
    // are applied.
    return ViewDataBinding.<PoiCellMultiPhotoNoToolbarBinding>inflateInternal(inflater, R.layout.layout_poi_cell_multiphoto_no_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellMultiPhotoNoToolbarBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast relies on the view being the root of layout_poi_cell_multiphoto_no_toolbar. The
    // layout id tells the lookup which binding type to create.
    return (PoiCellMultiPhotoNoToolbarBinding)bind(component, view, R.layout.layout_poi_cell_multiphoto_no_toolbar);
  }

  @NonNull
  @Deprecated
  public static PoiCellMultiPhotoNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<PoiCellMultiPhotoNoToolbarBinding>inflateInternal(inflater, R.layout.layout_poi_cell_multiphoto_no_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PoiCellMultiPhotoNoToolbarBinding bind(@NonNull View view) {
    // Uses the default component, so this form and the deprecated one behave the same when no
    // custom component is installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
