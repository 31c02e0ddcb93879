/*
 * Exposes the FrameLayout root and the RecyclerView of fragment_legacy_poi_details_nitrogen. It
 * also holds four bindable variables: a change-animation flag, a PoiDetailsAdapter, a
 * PhotoBucketDetailViewModel and a BottomSpacingDecoration. Each variable has an abstract setter
 * for the concrete subclass and a getter that returns the stored field, which is null until it is
 * set. The static bind and inflate overloads all resolve to the base methods with this one layout
 * resource, and the component-less overloads use DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.photobucket.viewmodel.PhotoBucketDetailViewModel;
import app.poi.adapter.BottomSpacingDecoration;
import app.poi.adapter.PoiDetailsAdapter;

import com.jalnenor.cs.scouting.R;

public abstract class LegacyPoiDetailsNitrogenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout poiDetailsRoot;

  @NonNull
  public final RecyclerView poidetailsContainerlist;

  /**
   * This is a boxed Boolean, so it has three states: true, false, or null when never set. Any
   * caller that unboxes it from getSupportsChangeAnimation needs a null check, or it throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mSupportsChangeAnimation;

  /**
   * This is the adapter meant for poidetailsContainerlist. It stays null until setAdapter is
   * called.
   */
  @Bindable
  protected PoiDetailsAdapter mAdapter;

  @Bindable
  protected PhotoBucketDetailViewModel mViewModel;

  /**
   * This decoration is stored independently of the adapter. Setting one does not set the other.
   */
  @Bindable
  protected BottomSpacingDecoration mDeleteButtonDecoration;

  /**
   * The two views are passed positionally: the frame root first, then the list.
   */
  protected LegacyPoiDetailsNitrogenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout poiDetailsRoot, RecyclerView poidetailsContainerlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiDetailsRoot = poiDetailsRoot;
    this.poidetailsContainerlist = poidetailsContainerlist;
  }

  /**
   * The abstract setters are implemented by the concrete subclass, which stores the value and
   * refreshes whatever depends on it. A null value is permitted.
   */
  public abstract void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation);

  @Nullable
  public Boolean getSupportsChangeAnimation() {
    return mSupportsChangeAnimation;
  }

  public abstract void setAdapter(@Nullable PoiDetailsAdapter adapter);

  @Nullable
  public PoiDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PhotoBucketDetailViewModel viewModel);

  @Nullable
  public PhotoBucketDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the decoration by its concrete BottomSpacingDecoration type rather than a general item
   * decoration.
   */
  public abstract void setDeleteButtonDecoration(@Nullable BottomSpacingDecoration deleteButtonDecoration);

  @Nullable
  public BottomSpacingDecoration getDeleteButtonDecoration() {
    return mDeleteButtonDecoration;
  }

  @NonNull
  public static LegacyPoiDetailsNitrogenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LegacyPoiDetailsNitrogenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return (LegacyPoiDetailsNitrogenBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegacyPoiDetailsNitrogenBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view that was inflated from fragment_legacy_poi_details_nitrogen.
    return (LegacyPoiDetailsNitrogenBinding)bind(component, view, R.layout.fragment_legacy_poi_details_nitrogen);
  }

  @NonNull
  @Deprecated
  public static LegacyPoiDetailsNitrogenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LegacyPoiDetailsNitrogenBinding)inflateInternal(inflater, R.layout.fragment_legacy_poi_details_nitrogen, parent, attachToParent, component);
  }

  @NonNull
  public static LegacyPoiDetailsNitrogenBinding inflate(@NonNull LayoutInflater inflater) {
    return (LegacyPoiDetailsNitrogenBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegacyPoiDetailsNitrogenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent layout parameters.
    return (LegacyPoiDetailsNitrogenBinding)inflateInternal(inflater, R.layout.fragment_legacy_poi_details_nitrogen, null, false, component);
  }
}
