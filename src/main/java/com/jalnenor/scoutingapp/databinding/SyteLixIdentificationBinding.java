/*
 * Exposes the list, share icon and toolbar of fragment_multiweedidenttification along with four
 * bindable values: a PoiDetailsAdapter, a BottomSpacingDecoration, a Boolean flag and a
 * SytelixIdentificationPresenter. Each value has an abstract setter, which a concrete subclass
 * implements by writing the matching protected field, and a getter that returns that field. No
 * order among the four setters is required by this class. The static factories either inflate the
 * layout into a new tree or wrap one already inflated, passing either the default component or one
 * supplied by the caller.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lorlera.SytelixIdentificationPresenter;
import app.poi.adapter.BottomSpacingDecoration;
import app.poi.adapter.PoiDetailsAdapter;
import com.jalnenor.cs.scouting.R;

public abstract class SyteLixIdentificationBinding extends ViewDataBinding {
  /**
   * The list that the adapter, the decoration and the animation flag are meant for; this class
   * only stores the reference.
   */
  @NonNull
  public final RecyclerView poidetailsContainerlist;

  @NonNull
  public final ImageView poidetailsImageviewShare;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The getters for all four bindable fields return null until the matching setter has run.
   */
  @Bindable
  protected PoiDetailsAdapter mAdapter;

  @Bindable
  protected BottomSpacingDecoration mDeleteButtonDecoration;

  /**
   * A boxed Boolean, so it has three states: true, false, and null when it has not been set or was
   * set to null.
   */
  @Bindable
  protected Boolean mSupportsChangeAnimation;

  @Bindable
  protected SytelixIdentificationPresenter mViewModel;

  protected SyteLixIdentificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView poidetailsContainerlist, ImageView poidetailsImageviewShare,
      Toolbar toolbar) {
    // The view arguments are already looked up from the inflated tree and are stored without
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.poidetailsContainerlist = poidetailsContainerlist;
    this.poidetailsImageviewShare = poidetailsImageviewShare;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable PoiDetailsAdapter adapter);

  @Nullable
  public PoiDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDeleteButtonDecoration(@Nullable BottomSpacingDecoration deleteButtonDecoration);

  @Nullable
  public BottomSpacingDecoration getDeleteButtonDecoration() {
    return mDeleteButtonDecoration;
  }

  /**
   * Accepts null as well as true and false, which matches the boxed field type.
   */
  public abstract void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation);

  @Nullable
  public Boolean getSupportsChangeAnimation() {
    return mSupportsChangeAnimation;
  }

  public abstract void setViewModel(@Nullable SytelixIdentificationPresenter viewModel);

  @Nullable
  public SytelixIdentificationPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SyteLixIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is what DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyteLixIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent; the caller, for example a fragment creating its view, has
    // to return or attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyteLixIdentificationBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_multiweedidenttification, or the cast
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyteLixIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyteLixIdentificationBinding>inflateInternal(inflater, R.layout.fragment_multiweedidenttification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SyteLixIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyteLixIdentificationBinding>inflateInternal(inflater, R.layout.fragment_multiweedidenttification, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SyteLixIdentificationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id and returns the general type, which is
    // why the cast is here.
    return (SyteLixIdentificationBinding)bind(component, view, R.layout.fragment_multiweedidenttification);
  }
}
