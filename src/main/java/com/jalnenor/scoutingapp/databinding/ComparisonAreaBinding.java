/*
 * Wraps the views of layout_comparison_area so they can be bound to a PoiDetailsContract model.
 * The constructor receives views already found in the inflated tree and keeps them in public final
 * fields. setViewModel is abstract, so a concrete subclass stores the model in mViewModel and
 * updates the views. The static inflate methods build a new tree from the layout, and the bind
 * methods wrap a tree that already exists; the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poidetails.contract.PoiDetailsContract;
import com.jalnenor.cs.scouting.R;

public abstract class ComparisonAreaBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomButtonsBarrier;

  @NonNull
  public final TextView compareRecognitionHeaderSubtitle;

  @NonNull
  public final TextView compareRecognitionHeaderTitle;

  @NonNull
  public final ImageView comparisonImage;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView editButton;

  @Bindable
  protected PoiDetailsContract mViewModel;

  protected ComparisonAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomButtonsBarrier, TextView compareRecognitionHeaderSubtitle,
      TextView compareRecognitionHeaderTitle, ImageView comparisonImage, TextView confirmButton,
      TextView editButton) {
    // _localFieldCount tells ViewDataBinding how many observable values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsBarrier = bottomButtonsBarrier;
    this.compareRecognitionHeaderSubtitle = compareRecognitionHeaderSubtitle;
    this.compareRecognitionHeaderTitle = compareRecognitionHeaderTitle;
    this.comparisonImage = comparisonImage;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
  }

  public abstract void setViewModel(@Nullable PoiDetailsContract viewModel);

  @Nullable
  public PoiDetailsContract getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComparisonAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComparisonAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is attached nowhere and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComparisonAreaBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from layout_comparison_area, because bind picks the
    // binding class by that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComparisonAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComparisonAreaBinding>inflateInternal(inflater, R.layout.layout_comparison_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComparisonAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComparisonAreaBinding>inflateInternal(inflater, R.layout.layout_comparison_area, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ComparisonAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComparisonAreaBinding)bind(component, view, R.layout.layout_comparison_area);
  }
}
