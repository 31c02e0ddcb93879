/*
 * Gives typed access to the views of poi_details_image_multi and to its PhotoViewModel variable.
 * The exposed views are a SpaceBehindPoiDrawer and a LoopViewPager. The inflate overloads create
 * the tree, and the bind overloads wrap one already built. Both paths fill in DataBindingUtil's
 * default component when none is given and then go through ViewDataBinding with this layout id.
 * The view references are fixed at construction, and the view model is swapped through
 * setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager;
import com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer;

import recognition.PhotoViewModel;

public abstract class PoiDetailsImageMultiBinding extends ViewDataBinding {
  @NonNull
  public final SpaceBehindPoiDrawer drawerSpace;

  @NonNull
  public final LoopViewPager multiPhotoViewPager;

  @Bindable
  protected PhotoViewModel mViewModel;

  protected PoiDetailsImageMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaceBehindPoiDrawer drawerSpace, LoopViewPager multiPhotoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerSpace = drawerSpace;
    this.multiPhotoViewPager = multiPhotoViewPager;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached view, because the two-argument overload inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single point where inflation names poi_details_image_multi.
    return ViewDataBinding.<PoiDetailsImageMultiBinding>inflateInternal(inflater, R.layout.poi_details_image_multi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiDetailsImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiDetailsImageMultiBinding>inflateInternal(inflater, R.layout.poi_details_image_multi, null, false, component);
  }

  public static PoiDetailsImageMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiDetailsImageMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id belonging to this binding class.
    return (PoiDetailsImageMultiBinding)bind(component, view, R.layout.poi_details_image_multi);
  }
}
