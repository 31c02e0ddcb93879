/*
 * Abstract binding for a dialog layout that picks a crop per component. The layout has a
 * coordinator root holding a bottom sheet frame and its container, a close button, a crop photo
 * with a title, and a recycler of crops. Its two variables, the CropsPerComponentAdapter and the
 * SelectCropPerComponentViewModel, are set through abstract setters a subclass implements and are
 * read back from the protected fields. Static bind and inflate overloads resolve
 * dialog_fragment_select_crop_per_component and cast the result, using DataBindingUtil's default
 * component unless one is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;

import app.camera2.SelectCropPerComponentViewModel;
import app.norvonix.ui.CropsPerComponentAdapter;

public abstract class SelectCropPerComponentDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgCropPhoto;

  @NonNull
  public final RecyclerView recyclerViewCrops;

  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final TextView txtCropPhotoTitle;

  protected CropsPerComponentAdapter mCropsAdapter;

  protected SelectCropPerComponentViewModel mViewModel;

  /**
   * Seven views arrive already found in the layout and stay final afterwards. _localFieldCount
   * sizes the base class's observer slots.
   */
  protected SelectCropPerComponentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheet, ConstraintLayout bottomSheetContainer,
      ImageView btnClose, ImageView imgCropPhoto, RecyclerView recyclerViewCrops,
      CoordinatorLayout rootContainer, TextView txtCropPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnClose = btnClose;
    this.imgCropPhoto = imgCropPhoto;
    this.recyclerViewCrops = recyclerViewCrops;
    this.rootContainer = rootContainer;
    this.txtCropPhotoTitle = txtCropPhotoTitle;
  }

  public static SelectCropPerComponentDialogBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both bind paths share
    // one cast and one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCropPerComponentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCropPerComponentDialogBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view being the root of dialog_fragment_select_crop_per_component.
    return (SelectCropPerComponentDialogBinding)bind(component, view, R.layout.dialog_fragment_select_crop_per_component);
  }

  @Deprecated
  @NonNull
  public static SelectCropPerComponentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given with attachToRoot false, the root only supplies layout parameters and the
    // dialog root is not added to it.
    return (SelectCropPerComponentDialogBinding)inflateInternal(inflater, R.layout.dialog_fragment_select_crop_per_component, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCropPerComponentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCropPerComponentDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root view
    // itself.
    return (SelectCropPerComponentDialogBinding)inflateInternal(inflater, R.layout.dialog_fragment_select_crop_per_component, null, false, component);
  }

  /**
   * The subclass stores the adapter in mCropsAdapter; null is accepted, and getCropsAdapter
   * returns it as it is.
   */
  public abstract void setCropsAdapter(@Nullable CropsPerComponentAdapter cropsAdapter);

  @Nullable
  public CropsPerComponentAdapter getCropsAdapter() {
    return mCropsAdapter;
  }

  /**
   * Likewise stores into mViewModel, which getViewModel reads back; null is accepted.
   */
  public abstract void setViewModel(@Nullable SelectCropPerComponentViewModel viewModel);

  @Nullable
  public SelectCropPerComponentViewModel getViewModel() {
    return mViewModel;
  }
}
