/*
 * Binds the layout_poi_cell_recognitionsuggestion_2020 card to a RecognitionSuggestion2020Cell
 * plus a separate position value. The card has nine views, from the image, gradient and labels to
 * the name texts and a confirm button. Static inflate and bind factories route into
 * ViewDataBinding helpers with that layout id and cast the result; overloads without a component
 * use DataBindingUtil's default. All nine view references are final and assigned in the
 * constructor. The cell and the position live in bindable fields set through abstract setters, so
 * callers create the binding first and then set them.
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

import com.melrera.xarvioappearance.view.LabelLayout;
import com.jalnenor.cs.scouting.R;
import com.google.android.material.card.MaterialCardView;
import app.poi.cell.RecognitionSuggestion2020Cell;

public abstract class RecognitionSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSectionBackground;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView compareLabel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LabelLayout labels;

  @NonNull
  public final TextView latinName;

  @NonNull
  public final TextView localName;

  /**
   * A boxed Integer, so null is a legal value distinct from 0; code that reads getPosition must
   * handle null before unboxing.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Null until setViewModel is called, independently of mPosition.
   */
  @Bindable
  protected RecognitionSuggestion2020Cell mViewModel;

  protected RecognitionSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSectionBackground, MaterialCardView cardView, TextView compareLabel,
      TextView confirmButton, View gradient, ImageView imageView, LabelLayout labels,
      TextView latinName, TextView localName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSectionBackground = bottomSectionBackground;
    this.cardView = cardView;
    this.compareLabel = compareLabel;
    this.confirmButton = confirmButton;
    this.gradient = gradient;
    this.imageView = imageView;
    this.labels = labels;
    this.latinName = latinName;
    this.localName = localName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable RecognitionSuggestion2020Cell viewModel);

  @Nullable
  public RecognitionSuggestion2020Cell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached card; a parent with attachToRoot true
    // adds the card to that parent.
    return (RecognitionSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_recognitionsuggestion_2020, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecognitionSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_recognitionsuggestion_2020, null, false, component);
  }

  public static RecognitionSuggestionBinding bind(@NonNull View view) {
    // Uses the default component, which can be null when none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_poi_cell_recognitionsuggestion_2020 for the
    // layout id lookup to produce this binding.
    return (RecognitionSuggestionBinding)bind(component, view, R.layout.layout_poi_cell_recognitionsuggestion_2020);
  }
}
