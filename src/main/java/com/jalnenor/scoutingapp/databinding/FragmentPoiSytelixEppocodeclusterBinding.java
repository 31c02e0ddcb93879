/*
 * Ties the fragment_poi_sytelix_eppocodecluster layout to a back ImageButton, a tap-info TextView
 * and a nested header binding, and holds a RecognitionViewModel2. The inflate overloads create
 * fresh views and the bind overloads wrap an existing tree. The forms without a component pass
 * DataBindingUtil's default component to the forms that take one. The header's views sit one level
 * down and are reached through eppocodeclusterHeader.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.jalnelio.RecognitionViewModel2;

/**
 * Typed access to the views of fragment_poi_sytelix_eppocodecluster, plus one nested binding for
 * its header.
 */
public abstract class FragmentPoiSytelixEppocodeclusterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton eppocodeclusterBackButton;

  /**
   * This field is a binding, not a View, so the header's own views are reached through its fields
   * and its root view through getRoot().
   */
  @NonNull
  public final PoiSytelixClusterHeaderBinding eppocodeclusterHeader;

  @NonNull
  public final TextView eppocodeclusterTapinfo;

  /**
   * Written only outside this class, so getViewModel returns null until a view model is assigned.
   */
  @Bindable
  protected RecognitionViewModel2 mViewModel;

  protected FragmentPoiSytelixEppocodeclusterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton eppocodeclusterBackButton,
      PoiSytelixClusterHeaderBinding eppocodeclusterHeader, TextView eppocodeclusterTapinfo) {
    // _localFieldCount must reach ViewDataBinding before the fields are set, because the super
    // constructor has to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.eppocodeclusterBackButton = eppocodeclusterBackButton;
    this.eppocodeclusterHeader = eppocodeclusterHeader;
    this.eppocodeclusterTapinfo = eppocodeclusterTapinfo;
  }

  public abstract void setViewModel(@Nullable RecognitionViewModel2 viewModel);

  @Nullable
  public RecognitionViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPoiSytelixEppocodeclusterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For either value of attachToRoot the result is the binding, not root; true only adds the new
    // views to root as well.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiSytelixEppocodeclusterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiSytelixEppocodeclusterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poi_sytelix_eppocodecluster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoiSytelixEppocodeclusterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated tree starts with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poi_sytelix_eppocodecluster, null, false, component);
  }

  public static FragmentPoiSytelixEppocodeclusterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiSytelixEppocodeclusterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_poi_sytelix_eppocodecluster or no binding of this type
    // results.
    return (FragmentPoiSytelixEppocodeclusterBinding)bind(component, view, R.layout.fragment_poi_sytelix_eppocodecluster);
  }
}
