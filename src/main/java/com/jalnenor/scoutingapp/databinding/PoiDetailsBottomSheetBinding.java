/*
 * Holds typed references to the seven views of the poi_details_bottom_sheet layout and three bound
 * variables: a PoiDetailsAdapter, a Boolean for change animations and an ElbeTixViewModel.
 * Instances come from the inflate overloads or from bind on an existing view, and all of them
 * resolve the same layout id through ViewDataBinding. The setters for the three variables are
 * abstract and belong to the concrete subclass. The getters only return the protected fields, each
 * of which stays null until it is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;
import app.poi.adapter.PoiDetailsAdapter;
import app.poi.viewmodel2.ElbeTixViewModel;

public abstract class PoiDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageButton contextMenuButton;

  @NonNull
  public final View handle;

  /**
   * A ConstraintLayout helper that positions other views and shows nothing itself.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final TextView poiDate;

  @NonNull
  public final RecyclerView poiDetailsContainerList;

  @NonNull
  public final TextView poiTitle;

  @Bindable
  protected PoiDetailsAdapter mAdapter;

  /**
   * A boxed Boolean, so null is possible and differs from false; anyone reading
   * getSupportsChangeAnimation must handle null.
   */
  @Bindable
  protected Boolean mSupportsChangeAnimation;

  @Bindable
  protected ElbeTixViewModel mViewModel;

  /**
   * The views are resolved before construction and stored once in final fields; _localFieldCount
   * is the number of observables the subclass watches.
   */
  protected PoiDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, ImageButton contextMenuButton, View handle, Barrier headerBarrier,
      TextView poiDate, RecyclerView poiDetailsContainerList, TextView poiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.contextMenuButton = contextMenuButton;
    this.handle = handle;
    this.headerBarrier = headerBarrier;
    this.poiDate = poiDate;
    this.poiDetailsContainerList = poiDetailsContainerList;
    this.poiTitle = poiTitle;
  }

  public abstract void setAdapter(@Nullable PoiDetailsAdapter adapter);

  @Nullable
  public PoiDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation);

  @Nullable
  public Boolean getSupportsChangeAnimation() {
    return mSupportsChangeAnimation;
  }

  public abstract void setViewModel(@Nullable ElbeTixViewModel viewModel);

  @Nullable
  public ElbeTixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<PoiDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.poi_details_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PoiDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.poi_details_bottom_sheet, null, false, component);
  }

  public static PoiDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiDetailsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from poi_details_bottom_sheet.
    return (PoiDetailsBottomSheetBinding)bind(component, view, R.layout.poi_details_bottom_sheet);
  }
}
