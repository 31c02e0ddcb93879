/*
 * Binds radar_poi_subitem, which has title, subtitle and value texts and a thumbnail, to two
 * nullable values: a PoiSubItem as item and a PoiSubItemClickHandler held under the name
 * viewModel. Each getter returns its protected field, which only the concrete subclass's setter
 * writes, so both read null on a fresh binding. Every factory ends in ViewDataBinding with
 * R.layout.radar_poi_subitem.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem;
import app.radar.map.PoiSubItemClickHandler;

public abstract class RadarPoiSubitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  protected PoiSubItem mItem;

  /**
   * Typed PoiSubItemClickHandler and set through setViewModel, separately from the item.
   */
  @Bindable
  protected PoiSubItemClickHandler mViewModel;

  protected RadarPoiSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, ImageView thumbnail, TextView title, TextView value) {
    // super runs first, then the four view fields are set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
    this.value = value;
  }

  /**
   * Item and handler are set independently, and either may be null.
   */
  public abstract void setItem(@Nullable PoiSubItem item);

  @Nullable
  public PoiSubItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PoiSubItemClickHandler viewModel);

  @Nullable
  public PoiSubItemClickHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarPoiSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarPoiSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarPoiSubitemBinding bind(@NonNull View view) {
    // view must be the root of radar_poi_subitem.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarPoiSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarPoiSubitemBinding>inflateInternal(inflater, R.layout.radar_poi_subitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RadarPoiSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the sub-item root comes back unattached.
    return ViewDataBinding.<RadarPoiSubitemBinding>inflateInternal(inflater, R.layout.radar_poi_subitem, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RadarPoiSubitemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding; the cast narrows it.
    return (RadarPoiSubitemBinding)bind(component, view, R.layout.radar_poi_subitem);
  }
}
