/*
 * Binds fragment_radar. It holds direct view references for the close, information and locate
 * icons, the map view, the progress bar, a constraint layout and a guideline, plus two nested
 * bindings for included layouts: the bottom sheet and the filter button. One bindable
 * RadarViewModel is set through an abstract setViewModel. All bind and inflate overloads use the
 * fragment_radar resource, with DataBindingUtil's default component when none is given.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.radar.map.RadarViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.RadarMapView;

public abstract class RadarFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout. Its views are reached through it rather than
   * through fields on this class.
   */
  @NonNull
  public final RadarBottomSheetContentBinding bottomSheetInclude;

  @NonNull
  public final ImageView btnCloseRadars;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * This is also a nested included binding, typed as FilterFabBinding, not a plain view.
   */
  @NonNull
  public final FilterFabBinding fab;

  @NonNull
  public final ImageView information;

  @NonNull
  public final ImageView locateUser;

  @NonNull
  public final RadarMapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Guideline is a constraint helper, so it is referenced here as a layout anchor for the icons
   * rather than as visible content.
   */
  @NonNull
  public final Guideline rightGuidelineForIcons;

  @Bindable
  protected RadarViewModel mViewModel;

  /**
   * Nine views and bindings are passed positionally in this order. Several ImageView parameters
   * sit side by side, so the order must stay aligned with the concrete subclass.
   */
  protected RadarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadarBottomSheetContentBinding bottomSheetInclude, ImageView btnCloseRadars,
      ConstraintLayout constraintLayout2, FilterFabBinding fab, ImageView information,
      ImageView locateUser, RadarMapView mapView, ProgressBar progressBar,
      Guideline rightGuidelineForIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetInclude = bottomSheetInclude;
    this.btnCloseRadars = btnCloseRadars;
    this.constraintLayout2 = constraintLayout2;
    this.fab = fab;
    this.information = information;
    this.locateUser = locateUser;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.rightGuidelineForIcons = rightGuidelineForIcons;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed.
   */
  public abstract void setViewModel(@Nullable RadarViewModel viewModel);

  @Nullable
  public RadarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return (RadarFragmentBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view that was inflated from fragment_radar.
    return (RadarFragmentBinding)bind(component, view, R.layout.fragment_radar);
  }

  @NonNull
  @Deprecated
  public static RadarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RadarFragmentBinding)inflateInternal(inflater, R.layout.fragment_radar, parent, attachToParent, component);
  }

  @NonNull
  public static RadarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return (RadarFragmentBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_radar detached, with no parent.
    return (RadarFragmentBinding)inflateInternal(inflater, R.layout.fragment_radar, null, false, component);
  }
}
