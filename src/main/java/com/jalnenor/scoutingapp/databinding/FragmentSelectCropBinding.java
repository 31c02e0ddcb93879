/*
 * Abstract binding for the fragment_select_crop layout. It keeps final references to the layout's
 * views, among them a MotionLayout, start and end guidelines, a RecyclerView list, continue and
 * skip buttons and a nested SearchFieldBinding. It also holds two bindable values, a
 * CropCellAdapter and a SelectCropViewModel, each with a getter and an abstract setter. All
 * inflate and bind factories resolve R.layout.fragment_select_crop, and the ones without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.BayerSwipeRefreshLayout;

import app.ixlerex.view.CropCellAdapter;
import ixlerex.SelectCropViewModel;
import app.databinding.SearchFieldBinding;

public abstract class FragmentSelectCropBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideMarginEnd;

  @NonNull
  public final Guideline guideMarginStart;

  @NonNull
  public final Button selectCropsContinueButton;

  @NonNull
  public final FrameLayout selectCropsContinueButtonContainer;

  @NonNull
  public final TextView selectCropsDescription;

  @NonNull
  public final RecyclerView selectCropsList;

  @NonNull
  public final MotionLayout selectCropsMainLayout;

  /**
   * Nested binding imported from app.databinding rather than this package; the search views are
   * reached through its own fields.
   */
  @NonNull
  public final SearchFieldBinding selectCropsSearchArea;

  @NonNull
  public final Button selectCropsSkipButton;

  @NonNull
  public final TextView selectCropsTitle;

  @NonNull
  public final TextView selectCropsWelcomeText;

  @NonNull
  public final BayerSwipeRefreshLayout swipeRefreshCropsList;

  /**
   * Null by default; getAdapter returns it unchanged and setAdapter is implemented by a subclass.
   */
  @Bindable
  protected CropCellAdapter mAdapter;

  /**
   * Also null by default; read back by getViewModel.
   */
  @Bindable
  protected SelectCropViewModel mViewModel;

  /**
   * Twelve view arguments, stored unchanged in the fields of the same name after the superclass
   * receives the component, root view and count of observable local fields.
   */
  protected FragmentSelectCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideMarginEnd, Guideline guideMarginStart, Button selectCropsContinueButton,
      FrameLayout selectCropsContinueButtonContainer, TextView selectCropsDescription,
      RecyclerView selectCropsList, MotionLayout selectCropsMainLayout,
      SearchFieldBinding selectCropsSearchArea, Button selectCropsSkipButton,
      TextView selectCropsTitle, TextView selectCropsWelcomeText,
      BayerSwipeRefreshLayout swipeRefreshCropsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideMarginEnd = guideMarginEnd;
    this.guideMarginStart = guideMarginStart;
    this.selectCropsContinueButton = selectCropsContinueButton;
    this.selectCropsContinueButtonContainer = selectCropsContinueButtonContainer;
    this.selectCropsDescription = selectCropsDescription;
    this.selectCropsList = selectCropsList;
    this.selectCropsMainLayout = selectCropsMainLayout;
    this.selectCropsSearchArea = selectCropsSearchArea;
    this.selectCropsSkipButton = selectCropsSkipButton;
    this.selectCropsTitle = selectCropsTitle;
    this.selectCropsWelcomeText = selectCropsWelcomeText;
    this.swipeRefreshCropsList = swipeRefreshCropsList;
  }

  @Nullable
  public CropCellAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable CropCellAdapter adapter);

  @Nullable
  public SelectCropViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SelectCropViewModel viewModel);

  /**
   * Inflates into root with the default component; attachToRoot chooses between adding the views
   * to root and using root only for layout parameters.
   */
  @NonNull
  public static FragmentSelectCropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the root view has no layout parameters yet.
   */
  @NonNull
  public static FragmentSelectCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCropBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation for every overload and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentSelectCropBinding>inflateInternal(inflater, R.layout.fragment_select_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCropBinding>inflateInternal(inflater, R.layout.fragment_select_crop, null, false, component);
  }

  /**
   * Binds an already inflated view, fetching the default component on each call.
   */
  public static FragmentSelectCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_select_crop.
    return (FragmentSelectCropBinding)bind(component, view, R.layout.fragment_select_crop);
  }
}
