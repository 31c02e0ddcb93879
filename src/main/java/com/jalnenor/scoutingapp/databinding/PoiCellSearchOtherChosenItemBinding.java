/*
 * Binds layout_poi_cell_searchother_chosenitem to a RecognitionSuggestionCell. It exposes no view
 * fields, so callers reach the views only through getRoot() or the model bound to them. Every
 * inflate overload ends in inflateInternal with this layout id, and every bind overload ends in
 * the static bind with it. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.RecognitionSuggestionCell;

import com.jalnenor.cs.scouting.R;

public abstract class PoiCellSearchOtherChosenItemBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. It is null until a subclass's setViewModel assigns a cell.
   */
  @Bindable
  protected RecognitionSuggestionCell mViewModel;

  protected PoiCellSearchOtherChosenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are taken, since the layout exposes no views to this class. Only the base
    // state is initialised.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass stores the cell and rebinds the layout from it.
   */
  public abstract void setViewModel(@Nullable RecognitionSuggestionCell viewModel);

  @Nullable
  public RecognitionSuggestionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellSearchOtherChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the caller to add the returned root view. Root then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSearchOtherChosenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellSearchOtherChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with a null parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<PoiCellSearchOtherChosenItemBinding>inflateInternal(inflater, R.layout.layout_poi_cell_searchother_chosenitem, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSearchOtherChosenItemBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast relies on the view being the root of layout_poi_cell_searchother_chosenitem, the
    // layout id handed to the lookup.
    return (PoiCellSearchOtherChosenItemBinding)bind(component, view, R.layout.layout_poi_cell_searchother_chosenitem);
  }

  @NonNull
  @Deprecated
  public static PoiCellSearchOtherChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<PoiCellSearchOtherChosenItemBinding>inflateInternal(inflater, R.layout.layout_poi_cell_searchother_chosenitem, root, attachToRoot, component);
  }

  @NonNull
  public static PoiCellSearchOtherChosenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
