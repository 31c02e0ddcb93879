/*
 * Abstract binding for the fragment_poi_details layout. It exposes the root CoordinatorLayout, a
 * TagView and three nested bindings for included sections. It also declares three variables (view
 * model, details adapter and a boxed Boolean for change animation support) whose setters are left
 * to a concrete subclass. In each static inflate and bind pair, the short form adds
 * DataBindingUtil.getDefaultComponent(), and the deprecated form calls ViewDataBinding with
 * R.layout.fragment_poi_details and casts the result.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.TagView;
import app.poi.viewmodel2.ElbeTixViewModel;
import app.poi.adapter.PoiDetailsAdapter;

public abstract class FragmentPoiDetailsBinding extends androidx.databinding.ViewDataBinding {
  public final PoiDetailsBottomSheetBinding bottomSheet;
  public final TagView cropTag;
  public final PoiDetailsImageBinding plantPicture;
  public final CoordinatorLayout poiDetailsRoot;
  public final PoiDetailsTopBinding topContainer;

  protected ElbeTixViewModel mViewModel;
  /**
   * Because the Boolean is boxed, null means no value has been set, which differs from false.
   */
  protected Boolean mSupportsChangeAnimation;
  protected PoiDetailsAdapter mAdapter;

  public abstract void setAdapter(PoiDetailsAdapter adapter);
  public PoiDetailsAdapter getAdapter() { return mAdapter; }

  public abstract void setSupportsChangeAnimation(Boolean supportsChangeAnimation);
  public Boolean getSupportsChangeAnimation() { return mSupportsChangeAnimation; }

  public abstract void setViewModel(ElbeTixViewModel viewModel);
  public ElbeTixViewModel getViewModel() { return mViewModel; }

  protected FragmentPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
  , PoiDetailsBottomSheetBinding bottomSheet
  , TagView cropTag
  , PoiDetailsImageBinding plantPicture
  , CoordinatorLayout poiDetailsRoot
  , PoiDetailsTopBinding topContainer
  ) {
      // The nested bindings arrive already created, so this constructor only stores them.
      super(_bindingComponent, _root, _localFieldCount);
      this.bottomSheet = bottomSheet;
      this.cropTag = cropTag;
      this.plantPicture = plantPicture;
      this.poiDetailsRoot = poiDetailsRoot;
      this.topContainer = topContainer;
  }

  public static FragmentPoiDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters, and attachToParent decides whether the inflated
      // root is added to it.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPoiDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (FragmentPoiDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poi_details, parent, attachToParent, component);
  }
  public static FragmentPoiDetailsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPoiDetailsBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent, the root is inflated without layout parameters from a container and stays
      // detached.
      return (FragmentPoiDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poi_details, null, false, component);
  }
  public static FragmentPoiDetailsBinding bind(View view) {
      // Attaches a binding to a view of this layout that is already inflated, instead of inflating
      // a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPoiDetailsBinding bind(View view, Object component) {
      return (FragmentPoiDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_poi_details);
  }
}
