/*
 * Binds the views of layout_poi_cell_recommendation to a PoiActionCellModel: two image views
 * (arrow and provider logo) and three text views (body, headline and a recommendation label). All
 * static factories funnel into inflateInternal or the inherited bind with that single layout id.
 * The overloads without a component substitute DataBindingUtil's default one. The view fields are
 * assigned once in the constructor and never change. The cell model is held in the bindable
 * mViewModel, written via the abstract setViewModel and read by getViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.cell.PoiActionCellModel;

public abstract class RecommendationCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView productRecommendationLabel;

  @NonNull
  public final ImageView providerLogo;

  @Bindable
  protected PoiActionCellModel mViewModel;

  protected RecommendationCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView body, TextView headline, TextView productRecommendationLabel,
      ImageView providerLogo) {
    // The super call must come first. It hands the root view and local field count to
    // ViewDataBinding before the five views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.body = body;
    this.headline = headline;
    this.productRecommendationLabel = productRecommendationLabel;
    this.providerLogo = providerLogo;
  }

  /**
   * Left abstract, so the concrete subclass decides how the model is stored and shown. A null
   * model is allowed.
   */
  public abstract void setViewModel(@Nullable PoiActionCellModel viewModel);

  @Nullable
  public PoiActionCellModel getViewModel() {
    // Gives back whatever setViewModel stored, or null if it has not been called.
    return mViewModel;
  }

  @NonNull
  public static RecommendationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component for the caller. attachToRoot decides whether the inflated cell
    // is added to root or only gets its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell root has no container layout parameters until a
    // container adopts it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationCellBinding bind(@NonNull View view) {
    // For a view that already exists. It is bound against layout_poi_cell_recommendation, whatever
    // layout the view actually came from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any inflation of this cell ends here. A null component is passed through as is.
    return ViewDataBinding.<RecommendationCellBinding>inflateInternal(inflater, R.layout.layout_poi_cell_recommendation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendationCellBinding>inflateInternal(inflater, R.layout.layout_poi_cell_recommendation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecommendationCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited ViewDataBinding result to this cell's binding type.
    return (RecommendationCellBinding)bind(component, view, R.layout.layout_poi_cell_recommendation);
  }
}
