/*
 * Connects the layout_poi_cell_suggestions_sectionheader layout, whose only exposed view is a
 * title text, to a HeaderCell model. The static factories either inflate that layout or wrap an
 * existing view of it. Each ends in a ViewDataBinding helper whose result is cast here, and
 * DataBindingUtil's default component is filled in when none is passed. The title view is fixed at
 * construction. The HeaderCell sits in a bindable field written through the abstract setViewModel
 * and stays null until that is called.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.poi.cell.HeaderCell;

public abstract class SuggestionSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suggestionHeaderTitle;

  @Bindable
  protected HeaderCell mViewModel;

  protected SuggestionSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView suggestionHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionHeaderTitle = suggestionHeaderTitle;
  }

  /**
   * Nullable, so a header cell can be cleared by passing null; what the views then show depends on
   * the concrete implementation.
   */
  public abstract void setViewModel(@Nullable HeaderCell viewModel);

  @Nullable
  public HeaderCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuggestionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout params and leaves attaching to the
    // caller.
    return (SuggestionSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_suggestions_sectionheader, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SuggestionSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_suggestions_sectionheader, null, false, component);
  }

  public static SuggestionSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from layout_poi_cell_suggestions_sectionheader for the layout id to map
    // to this type.
    return (SuggestionSectionHeaderBinding)bind(component, view, R.layout.layout_poi_cell_suggestions_sectionheader);
  }
}
