/*
 * Gives typed access to the sceneContainer frame of the fragment_poi layout, and holds a
 * PhotoBucketViewModel2 as its one bindable value. The value is stored by the subclass's
 * setViewmodel and read back by getViewmodel. These accessors use the lowercase spelling
 * viewmodel, so calls must match it. Instances come from the inflate overloads or from bind on an
 * existing view, all resolved by the same layout resource.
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

import com.jalnenor.cs.scouting.R;
import app.poi.viewmodel2.PhotoBucketViewModel2;

public abstract class PoiFragmentBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes.
   */
  @NonNull
  public final FrameLayout sceneContainer;

  @Bindable
  protected PhotoBucketViewModel2 mViewmodel;

  protected PoiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout sceneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneContainer = sceneContainer;
  }

  public abstract void setViewmodel(@Nullable PhotoBucketViewModel2 viewmodel);

  @Nullable
  public PhotoBucketViewModel2 getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<PoiFragmentBinding>inflateInternal(inflater, R.layout.fragment_poi, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiFragmentBinding>inflateInternal(inflater, R.layout.fragment_poi, root, attachToRoot, component);
  }

  public static PoiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view by the fragment_poi resource id and casts it to this type.
    return (PoiFragmentBinding)bind(component, view, R.layout.fragment_poi);
  }
}
