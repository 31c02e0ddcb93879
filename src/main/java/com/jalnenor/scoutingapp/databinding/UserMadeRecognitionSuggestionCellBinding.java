/*
 * Binds the views of layout_poi_cell_user_made_recognitionsuggestion_2020 to two bindable values,
 * a UserMadeSuggestionCell and an Integer position. The views are a card, a compare label, an edit
 * button, an image and two name texts. Both values are kept in protected fields, written only
 * through abstract setters and read by plain getters, so they can be set in any order and each
 * stays null until set. The static inflate and bind methods all pass that one layout id to
 * ViewDataBinding. The component-free overloads substitute DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.cell.UserMadeSuggestionCell;

public abstract class UserMadeRecognitionSuggestionCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView compareLabel;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final ImageView personalizedImageView;

  @NonNull
  public final TextView personalizedLatinName;

  @NonNull
  public final TextView personalizedLocalName;

  /**
   * A boxed Integer, so null is possible. Null is also its value before setPosition runs.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Set independently of mPosition; nothing here ties one to the other.
   */
  @Bindable
  protected UserMadeSuggestionCell mViewModel;

  protected UserMadeRecognitionSuggestionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView compareLabel, TextView editButton,
      ImageView personalizedImageView, TextView personalizedLatinName,
      TextView personalizedLocalName) {
    // Hands the component, root and local field count to ViewDataBinding before the six views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.compareLabel = compareLabel;
    this.editButton = editButton;
    this.personalizedImageView = personalizedImageView;
    this.personalizedLatinName = personalizedLatinName;
    this.personalizedLocalName = personalizedLocalName;
  }

  /**
   * Implemented by a concrete subclass. A null position is accepted.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Unboxing this to int throws a NullPointerException when no position has been set.
    return mPosition;
  }

  /**
   * Abstract like setPosition. Null is allowed and clears the bound cell.
   */
  public abstract void setViewModel(@Nullable UserMadeSuggestionCell viewModel);

  @Nullable
  public UserMadeSuggestionCell getViewModel() {
    // Returns the stored cell, or null before setViewModel.
    return mViewModel;
  }

  @NonNull
  public static UserMadeRecognitionSuggestionCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserMadeRecognitionSuggestionCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserMadeRecognitionSuggestionCellBinding bind(@NonNull View view) {
    // Binds an existing view using the default component and this fixed layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMadeRecognitionSuggestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any inflation of this cell ends in this call. A null component passes straight through.
    return ViewDataBinding.<UserMadeRecognitionSuggestionCellBinding>inflateInternal(inflater, R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserMadeRecognitionSuggestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserMadeRecognitionSuggestionCellBinding>inflateInternal(inflater, R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UserMadeRecognitionSuggestionCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (UserMadeRecognitionSuggestionCellBinding)bind(component, view, R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020);
  }
}
