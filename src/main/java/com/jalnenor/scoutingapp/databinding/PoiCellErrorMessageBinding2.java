/*
 * Binds the error-message cell layout: an ImageView and an AppCompatTextView, exposed as final
 * fields, plus one bindable PoiErrorMessageCell view model. Instances come only from the static
 * inflate or bind methods. These delegate to ViewDataBinding with either the default or a given
 * binding component. setViewModel is abstract, and getViewModel returns the stored field.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiErrorMessageCell;

import com.jalnenor.cs.scouting.R;

public abstract class PoiCellErrorMessageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconMultwieedNoresults;

  /**
   * Declared with a fully qualified name, yet it is the same AppCompatTextView type the import and
   * the constructor parameter use.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewAlgorithmError;

  @Bindable
  protected PoiErrorMessageCell mViewModel;

  protected PoiCellErrorMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMultwieedNoresults, AppCompatTextView textViewAlgorithmError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMultwieedNoresults = iconMultwieedNoresults;
    this.textViewAlgorithmError = textViewAlgorithmError;
  }

  /**
   * Abstract, so how the cell's views react to a new model is left to a concrete subclass.
   */
  public abstract void setViewModel(@Nullable PoiErrorMessageCell viewModel);

  @Nullable
  public PoiErrorMessageCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellErrorMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This convenience form fills in DataBindingUtil's default component; that value is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiCellErrorMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the layout id and the given parent settings; root only matters for layout
    // params when attachToRoot is false.
    return ViewDataBinding.<PoiCellErrorMessageBinding2>inflateInternal(inflater, R.layout.layout_poi_cell_errormessage, root, attachToRoot, component);
  }

  @NonNull
  public static PoiCellErrorMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Drops the parent entirely, so the cell is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiCellErrorMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hardcodes null and false for root and attachToRoot.
    return ViewDataBinding.<PoiCellErrorMessageBinding2>inflateInternal(inflater, R.layout.layout_poi_cell_errormessage, null, false, component);
  }

  public static PoiCellErrorMessageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellErrorMessageBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated instead of creating one, casting the untyped result
    // of ViewDataBinding.bind to this type.
    return (PoiCellErrorMessageBinding2)bind(component, view, R.layout.layout_poi_cell_errormessage);
  }
}
