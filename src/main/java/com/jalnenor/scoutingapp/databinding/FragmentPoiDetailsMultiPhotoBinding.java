/*
 * Gives typed access to the POI details multi-photo layout. It exposes nested bindings for the
 * bottom sheet, the multi-image picture and the top container; plain views for the shadow, crop
 * tag, coordinator root and pager indicator; and three bindable values: a view model, an adapter
 * and a change-animation flag. Instances come only from the static inflate and bind methods. These
 * pass R.layout.fragment_poi_details_multi_photo and a binding component to the base class. The
 * three values go in through abstract setters and come back out through plain getters.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.photobucket.PhotoBucketDetailViewModel;
import app.poi.adapter.PoiDetailsAdapter;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.TagView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentPoiDetailsMultiPhotoBinding extends ViewDataBinding {
  /**
   * This field is a binding of its own rather than a View, so its views are reached one level
   * deeper, for example bottomSheet followed by one of that binding's fields. plantPicture and
   * topContainer work the same way.
   */
  @NonNull
  public final PoiDetailsBottomSheetBinding bottomSheet;

  @NonNull
  public final View bottomSheetShadow;

  @NonNull
  public final TagView cropTag;

  @NonNull
  public final PoiDetailsMultiImageWithMarkersBinding plantPicture;

  @NonNull
  public final CoordinatorLayout poiDetailsRoot;

  @NonNull
  public final PoiDetailsTopBinding topContainer;

  @NonNull
  public final CircleIndicator viewPagerIndicator;

  @Bindable
  protected PhotoBucketDetailViewModel mViewModel;

  @Bindable
  protected PoiDetailsAdapter mAdapter;

  /**
   * A boxed Boolean, so it can also be null. Unboxing the result of getSupportsChangeAnimation
   * into a boolean throws NullPointerException while it is null.
   */
  @Bindable
  protected Boolean mSupportsChangeAnimation;

  protected FragmentPoiDetailsMultiPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiDetailsBottomSheetBinding bottomSheet, View bottomSheetShadow,
      TagView cropTag, PoiDetailsMultiImageWithMarkersBinding plantPicture, CoordinatorLayout poiDetailsRoot,
      PoiDetailsTopBinding topContainer, CircleIndicator viewPagerIndicator) {
    // The base class must be built first; only then are the nested bindings and views stored in
    // their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetShadow = bottomSheetShadow;
    this.cropTag = cropTag;
    this.plantPicture = plantPicture;
    this.poiDetailsRoot = poiDetailsRoot;
    this.topContainer = topContainer;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * None of the three setters has a body here; a concrete subclass supplies them and decides how
   * each value reaches the views.
   */
  public abstract void setViewModel(@Nullable PhotoBucketDetailViewModel viewModel);

  @Nullable
  public PhotoBucketDetailViewModel getViewModel() {
    return mViewModel;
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

  @NonNull
  public static FragmentPoiDetailsMultiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered. With
    // attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiDetailsMultiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiDetailsMultiPhotoBinding bind(@NonNull View view) {
    // Calls this class's two-argument bind. The view must be the root of a
    // fragment_poi_details_multi_photo layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsMultiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here; the layout id ties this binding class to its layout.
    return ViewDataBinding.<FragmentPoiDetailsMultiPhotoBinding>inflateInternal(inflater, R.layout.fragment_poi_details_multi_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsMultiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoiDetailsMultiPhotoBinding>inflateInternal(inflater, R.layout.fragment_poi_details_multi_photo, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsMultiPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree with the given component, then casts the base result to this
    // type.
    return (FragmentPoiDetailsMultiPhotoBinding)bind(component, view, R.layout.fragment_poi_details_multi_photo);
  }
}
