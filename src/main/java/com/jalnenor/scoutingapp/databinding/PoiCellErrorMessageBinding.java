/*
 * Gives typed access to the icon and error text of the layout_poi_cell_errormessage_2020 layout,
 * and holds the PoiErrorMessageCell it displays. The cell is written by the subclass's
 * setViewModel and read through getViewModel, which returns the stored field unchanged. Instances
 * come from the inflate overloads, which create the views, or from bind, which wraps views already
 * inflated from the same layout resource.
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

public abstract class PoiCellErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMultwieedNoresults;

  /**
   * Typed as AppCompatTextView rather than TextView, so AppCompat-specific methods are available
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView textViewAlgorithmError;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected PoiErrorMessageCell mViewModel;

  protected PoiCellErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMultwieedNoresults, AppCompatTextView textViewAlgorithmError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMultwieedNoresults = iconMultwieedNoresults;
    this.textViewAlgorithmError = textViewAlgorithmError;
  }

  public abstract void setViewModel(@Nullable PoiErrorMessageCell viewModel);

  @Nullable
  public PoiErrorMessageCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views without a parent and leaves them unattached.
    return ViewDataBinding.<PoiCellErrorMessageBinding>inflateInternal(inflater, R.layout.layout_poi_cell_errormessage_2020, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiCellErrorMessageBinding>inflateInternal(inflater, R.layout.layout_poi_cell_errormessage_2020, root, attachToRoot, component);
  }

  public static PoiCellErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiCellErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing binding for the view through this layout's resource id and narrows it
    // to this type.
    return (PoiCellErrorMessageBinding)bind(component, view, R.layout.layout_poi_cell_errormessage_2020);
  }
}
