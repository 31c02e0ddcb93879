/*
 * Connects the layout_poi_cell_add_new_plant view tree to an AddNewPlantCellModel. Every static
 * factory passes this layout id to a ViewDataBinding helper and casts the result, either by
 * inflating the layout or by wrapping a view already inflated from it. The one button is fixed at
 * construction, and the model lives in a bindable field written through the abstract setViewModel,
 * so callers create the binding first and set the model afterwards.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel;

public abstract class AddNewPlantCellBinding extends ViewDataBinding {
  @NonNull
  public final Button poiSearchOtherButton;

  /**
   * Starts null and stays so until a model is set; getViewModel hands it back unchanged.
   */
  @Bindable
  protected AddNewPlantCellModel mViewModel;

  protected AddNewPlantCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button poiSearchOtherButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiSearchOtherButton = poiSearchOtherButton;
  }

  public abstract void setViewModel(@Nullable AddNewPlantCellModel viewModel);

  @Nullable
  public AddNewPlantCellModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddNewPlantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered, then
    // defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewPlantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddNewPlantCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_add_new_plant, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewPlantCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewPlantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a container.
    return (AddNewPlantCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_add_new_plant, null, false, component);
  }

  public static AddNewPlantCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewPlantCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddNewPlantCellBinding)bind(component, view, R.layout.layout_poi_cell_add_new_plant);
  }
}
