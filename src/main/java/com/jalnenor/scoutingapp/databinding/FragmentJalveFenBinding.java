/*
 * Exposes the views of the fragment_poi_results layout as typed final fields, together with two
 * bound variables: a JalveFenPagingListAdapter and a JalveFenViewModel. Four fields (map,
 * mapHeader, mapUnavailableContainer, toolbar) are bindings of included layouts rather than plain
 * views, so their own widgets are reached through them. Instances come from the inflate overloads,
 * which inflate that layout, or from bind on an existing tree. Both variables are then supplied
 * through the abstract setters, which a concrete subclass implements, and the getters return
 * whatever that subclass stored.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.poi.results.JalveFenPagingListAdapter;
import jalvefen.JalveFenViewModel;

import com.jalnenor.cs.scouting.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentJalveFenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Binding of an included layout; its views are fields of this object, not of the outer binding.
   */
  @NonNull
  public final JalveFenMapBinding map;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final JalveFenMapHeaderBinding mapHeader;

  @NonNull
  public final MapUnavailableBinding mapUnavailableContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView jalveFen;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final FloatingActionButton shutterButton;

  /**
   * A binding object, not a view; the widgets of the included toolbar layout are accessed through
   * it.
   */
  @NonNull
  public final JalveFenToolbarBinding toolbar;

  @NonNull
  public final View toolbarPlaceholder;

  @NonNull
  public final TextView txtJalveFenTitle;

  /**
   * Stored by the subclass's setAdapter and returned by getAdapter; null unless an adapter has
   * been set.
   */
  protected JalveFenPagingListAdapter mAdapter;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null unless a model has
   * been set.
   */
  protected JalveFenViewModel mViewModel;

  /**
   * Receives every view and included binding already resolved from the inflated tree; the argument
   * order the subclass passes must match this parameter list, or fields get the wrong views.
   */
  protected FragmentJalveFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, AppBarLayout appBarLayout, CoordinatorLayout coordinator, JalveFenMapBinding map,
      LinearLayout mapContainer, JalveFenMapHeaderBinding mapHeader, MapUnavailableBinding mapUnavailableContainer,
      NestedScrollView nestedScroll, RecyclerView jalveFen, SwipeRefreshLayout pullToRefresh,
      FloatingActionButton shutterButton, JalveFenToolbarBinding toolbar, View toolbarPlaceholder,
      TextView txtJalveFenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.map = map;
    this.mapContainer = mapContainer;
    this.mapHeader = mapHeader;
    this.mapUnavailableContainer = mapUnavailableContainer;
    this.nestedScroll = nestedScroll;
    this.jalveFen = jalveFen;
    this.pullToRefresh = pullToRefresh;
    this.shutterButton = shutterButton;
    this.toolbar = toolbar;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.txtJalveFenTitle = txtJalveFenTitle;
  }

  /**
   * Abstract: the concrete subclass decides how the adapter is stored and applied to the views.
   */
  public abstract void setAdapter(@Nullable JalveFenPagingListAdapter adapter);

  @Nullable
  public JalveFenPagingListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable JalveFenViewModel viewModel);

  @Nullable
  public JalveFenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentJalveFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller adds the returned root to its hierarchy.
   */
  @NonNull
  public static FragmentJalveFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from fragment_poi_results instead of inflating.
   */
  @NonNull
  public static FragmentJalveFenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJalveFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated for this binding is fragment_poi_results; each non-deprecated inflate
    // reaches this overload or the next.
    return ViewDataBinding.<FragmentJalveFenBinding>inflateInternal(inflater, R.layout.fragment_poi_results, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJalveFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJalveFenBinding>inflateInternal(inflater, R.layout.fragment_poi_results, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJalveFenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view must come from fragment_poi_results for the cast to
    // hold.
    return (FragmentJalveFenBinding)bind(component, view, R.layout.fragment_poi_results);
  }
}
