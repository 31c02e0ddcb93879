/*
 * Provides the crop, date and title text views of radar_poi_item and two bound variables: the
 * PoiItem being shown and a PoiItemClickHandler kept as the view model. Instances come from the
 * inflate overloads or from bind, which all resolve the same layout id through ViewDataBinding.
 * Both setters are abstract and left to the concrete subclass, while the getters return the stored
 * fields.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItem;
import app.radar.map.PoiItemClickHandler;

public abstract class RadarPoiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView crop;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected PoiItem mItem;

  /**
   * Typed as a click handler even though it is exposed as the view model; it is null until set.
   */
  @Bindable
  protected PoiItemClickHandler mViewModel;

  /**
   * The three text views are resolved before construction and kept in final fields.
   */
  protected RadarPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView crop, TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crop = crop;
    this.date = date;
    this.title = title;
  }

  public abstract void setItem(@Nullable PoiItem item);

  @Nullable
  public PoiItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PoiItemClickHandler viewModel);

  @Nullable
  public PoiItemClickHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadarPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarPoiItemBinding>inflateInternal(inflater, R.layout.radar_poi_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RadarPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RadarPoiItemBinding>inflateInternal(inflater, R.layout.radar_poi_item, null, false, component);
  }

  public static RadarPoiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarPoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from radar_poi_item.
    return (RadarPoiItemBinding)bind(component, view, R.layout.radar_poi_item);
  }
}
