/*
 * Abstract base for the POI results toolbar binding. It holds the found views and the view model
 * field, while a subclass implements setViewModel to store the model and update the views. Every
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.layout_poi_results_toolbar and casts the result. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.JalveFenToolbar;

import jalvefen.JalveFenViewModel;

/**
 * Binding for layout_poi_results_toolbar. It exposes the logo, profile image, notifications badge
 * and button, and the JalveFenToolbar itself. The bound variable is a JalveFenViewModel.
 */
public abstract class JalveFenToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView notificationsBadge;

  @NonNull
  public final ImageView notificationsButton;

  @NonNull
  public final JalveFenToolbar toolbar;

  protected JalveFenViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views are passed in
   * already found, and these fields never change after construction.
   */
  protected JalveFenToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView imgProfile, TextView notificationsBadge,
      ImageView notificationsButton, JalveFenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.notificationsBadge = notificationsBadge;
    this.notificationsButton = notificationsButton;
    this.toolbar = toolbar;
  }

  public static JalveFenToolbarBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both bind paths share
    // one cast and one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JalveFenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveFenToolbarBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view being the root of layout_poi_results_toolbar, which is what
    // selects this binding type.
    return (JalveFenToolbarBinding)bind(component, view, R.layout.layout_poi_results_toolbar);
  }

  @Deprecated
  @NonNull
  public static JalveFenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (JalveFenToolbarBinding)inflateInternal(inflater, R.layout.layout_poi_results_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static JalveFenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JalveFenToolbarBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view to a
    // hierarchy.
    return (JalveFenToolbarBinding)inflateInternal(inflater, R.layout.layout_poi_results_toolbar, null, false, component);
  }

  /**
   * The subclass stores the model in mViewModel, which getViewModel returns; null is accepted.
   */
  public abstract void setViewModel(@Nullable JalveFenViewModel viewModel);

  @Nullable
  public JalveFenViewModel getViewModel() {
    return mViewModel;
  }
}
