/*
 * Abstract binding for the layout_poi_cell_suggestions_sectionheader_2020 layout: one title text
 * view with a bindable ResultsHeaderCell. Static inflate and bind methods create the binding or
 * attach it to an inflated view, and a subclass implements setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.poi.cell.ResultsHeaderCell;

public abstract class SuggestionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView suggestionHeaderTitle;

  /**
   * getViewModel returns this value; it is null until a subclass stores one.
   */
  @Bindable
  protected ResultsHeaderCell mViewModel;

  protected SuggestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView suggestionHeaderTitle) {
    // The title view arrives already found, so the field is final and fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionHeaderTitle = suggestionHeaderTitle;
  }

  /**
   * Abstract here; this class only declares the variable and its getter.
   */
  public abstract void setViewModel(@Nullable ResultsHeaderCell viewModel);

  @Nullable
  public ResultsHeaderCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the section header layout and returns its binding.
    return ViewDataBinding.<SuggestionHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_cell_suggestions_sectionheader_2020, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestionHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_cell_suggestions_sectionheader_2020, null, false, component);
  }

  public static SuggestionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from that header layout.
    return (SuggestionHeaderBinding)bind(component, view, R.layout.layout_poi_cell_suggestions_sectionheader_2020);
  }
}
