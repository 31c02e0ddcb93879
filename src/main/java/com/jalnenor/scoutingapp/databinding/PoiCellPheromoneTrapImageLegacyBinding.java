/*
 * Gives typed access to the views of layout_poi_cell_pheromonetrap_image_legacy: an
 * ImageWithMarkers photo, share and status images, title, date and offline-notice texts, and a
 * toolbar. It also holds the PheromoneTrapImageCell they display. Each inflate overload funnels
 * into inflateInternal with this layout id. Each bind overload funnels into the static bind with
 * the same id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor fixes all seven view references for the
 * lifetime of the instance.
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

import app.poi.cell.PheromoneTrapImageCell;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;

public abstract class PoiCellPheromoneTrapImageLegacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithMarkers poidetailsImageviewPhoto;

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
   * Returned by getViewModel. It stays null until setViewModel in a subclass assigns it, so
   * readers must handle a missing cell.
   */
  @Bindable
  protected PheromoneTrapImageCell mViewModel;

  protected PoiCellPheromoneTrapImageLegacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageWithMarkers poidetailsImageviewPhoto,
      ImageView poidetailsImageviewShare, ImageView poidetailsImageviewStatus,
      TextView poidetailsTextviewDate, TextView poidetailsTextviewTitle,
      TextView poidetailsTextviewToastoffline, Toolbar toolbar) {
    // Forwards the component, root and observable-field count to the base class before storing the
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.poidetailsImageviewPhoto = poidetailsImageviewPhoto;
    this.poidetailsImageviewShare = poidetailsImageviewShare;
    this.poidetailsImageviewStatus = poidetailsImageviewStatus;
    this.poidetailsTextviewDate = poidetailsTextviewDate;
    this.poidetailsTextviewTitle = poidetailsTextviewTitle;
    this.poidetailsTextviewToastoffline = poidetailsTextviewToastoffline;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the cell and scheduling the rebind belong to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable PheromoneTrapImageCell viewModel);

  @Nullable
  public PheromoneTrapImageCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellPheromoneTrapImageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters, and the returned root view
    // still has to be added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellPheromoneTrapImageLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellPheromoneTrapImageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Null parent and false: the returned tree is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<PoiCellPheromoneTrapImageLegacyBinding>inflateInternal(inflater, R.layout.layout_poi_cell_pheromonetrap_image_legacy, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellPheromoneTrapImageLegacyBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the view is the root of layout_poi_cell_pheromonetrap_image_legacy. The
    // layout id selects which binding the lookup builds.
    return (PoiCellPheromoneTrapImageLegacyBinding)bind(component, view, R.layout.layout_poi_cell_pheromonetrap_image_legacy);
  }

  @NonNull
  public static PoiCellPheromoneTrapImageLegacyBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellPheromoneTrapImageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Shared end point of the root-aware overloads, passing root and attachToRoot to the inflater
    // unchanged.
    return ViewDataBinding.<PoiCellPheromoneTrapImageLegacyBinding>inflateInternal(inflater, R.layout.layout_poi_cell_pheromonetrap_image_legacy, root, attachToRoot, component);
  }
}
