/*
 * Wraps the views of fragment_update_app: a header frame with a rounded-edge image, title and
 * subtitle texts, an update button, a barrier and a main ConstraintLayout. The bound
 * AppUpdateViewModel goes through the abstract setViewModel, which a concrete subclass implements
 * by writing mViewModel; getViewModel returns that field. The constructor stores views already
 * found in the inflated tree in public final fields. The static inflate overloads create the tree,
 * and the bind overloads wrap a tree that already exists, each ending in ViewDataBinding.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.update2.AppUpdateViewModel;
import com.jalnenor.cs.scouting.R;

public abstract class UpdateAppBinding extends ViewDataBinding {
  /**
   * A Barrier is not drawn; it supplies an edge, worked out from the views it references, that
   * other views can be constrained to.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerRoundedEdge;

  @NonNull
  public final ConstraintLayout selectCropsMainLayout;

  @NonNull
  public final TextView updateAppButton;

  @NonNull
  public final TextView updateSubtitle;

  @NonNull
  public final TextView updateTitle;

  /**
   * Null until setViewModel runs; it is protected so that the concrete subclass can assign it.
   */
  @Bindable
  protected AppUpdateViewModel mViewModel;

  protected UpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier buttonBarrier, FrameLayout header, ImageView headerRoundedEdge,
      ConstraintLayout selectCropsMainLayout, TextView updateAppButton, TextView updateSubtitle,
      TextView updateTitle) {
    // _localFieldCount tells ViewDataBinding how many observable values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.header = header;
    this.headerRoundedEdge = headerRoundedEdge;
    this.selectCropsMainLayout = selectCropsMainLayout;
    this.updateAppButton = updateAppButton;
    this.updateSubtitle = updateSubtitle;
    this.updateTitle = updateTitle;
  }

  public abstract void setViewModel(@Nullable AppUpdateViewModel viewModel);

  @Nullable
  public AppUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree comes back detached and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateAppBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateAppBinding>inflateInternal(inflater, R.layout.fragment_update_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateAppBinding>inflateInternal(inflater, R.layout.fragment_update_app, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_update_app, because bind picks the class by layout id
    // before this cast.
    return (UpdateAppBinding)bind(component, view, R.layout.fragment_update_app);
  }
}
