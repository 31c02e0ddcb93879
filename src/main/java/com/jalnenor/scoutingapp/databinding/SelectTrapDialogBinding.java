/*
 * Abstract binding for dialog_fragment_select_trap, a layout with a CoordinatorLayout root holding
 * a frame and container. Its views include a close image, a confirm text, a trap photo with a
 * title and subtitle, and a RecyclerView of traps. Two bindable values, a TrapsAdapter and a
 * TrapSelectionViewModel, have abstract setters and getters that return the stored fields. The
 * inflate overloads lead into inflateInternal with the dialog layout, and bind wraps an existing
 * view. Overloads without a component use DataBindingUtil's default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;

import traplist.TrapsAdapter;
import camera.TrapSelectionViewModel;

public abstract class SelectTrapDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgTrapPhoto;

  @NonNull
  public final RecyclerView recyclerViewTraps;

  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final TextView txtTrapPhotoSubtitle;

  @NonNull
  public final TextView txtTrapPhotoTitle;

  /**
   * Held apart from the view model; null until setTrapsAdapter is called, and getTrapsAdapter
   * returns it unchanged.
   */
  @Bindable
  protected TrapsAdapter mTrapsAdapter;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected TrapSelectionViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class for its observable-field tracking; the nine views are
   * stored as given.
   */
  protected SelectTrapDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, ConstraintLayout bottomSheetContainer, ImageView btnClose,
      TextView btnConfirm, ImageView imgTrapPhoto, RecyclerView recyclerViewTraps,
      CoordinatorLayout rootContainer, TextView txtTrapPhotoSubtitle, TextView txtTrapPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.imgTrapPhoto = imgTrapPhoto;
    this.recyclerViewTraps = recyclerViewTraps;
    this.rootContainer = rootContainer;
    this.txtTrapPhotoSubtitle = txtTrapPhotoSubtitle;
    this.txtTrapPhotoTitle = txtTrapPhotoTitle;
  }

  public abstract void setTrapsAdapter(@Nullable TrapsAdapter trapsAdapter);

  @Nullable
  public TrapsAdapter getTrapsAdapter() {
    return mTrapsAdapter;
  }

  public abstract void setViewModel(@Nullable TrapSelectionViewModel viewModel);

  @Nullable
  public TrapSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectTrapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers pass only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTrapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only contributes layout
    // parameters.
    return ViewDataBinding.<SelectTrapDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_trap, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTrapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTrapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller places the returned root view.
    return ViewDataBinding.<SelectTrapDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_trap, null, false, component);
  }

  public static SelectTrapDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTrapDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing inflated view; the cast requires it to come from
    // dialog_fragment_select_trap.
    return (SelectTrapDialogBinding)bind(component, view, R.layout.dialog_fragment_select_trap);
  }
}
