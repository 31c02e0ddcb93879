/*
 * Holds the views of the new-plant screen: an add button, an instruction text and a toolbar
 * reached through its own included binding. A NewPlantViewModel is held as the bindable value. The
 * abstract setViewModel lets the implementing subclass store the model and refresh the views. The
 * static inflate and bind overloads all use R.layout.fragment_new_plant; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardBinding;
import app.factory.searchthreat.NewPlantViewModel;
import com.jalnenor.cs.scouting.R;

public abstract class FragmentNewPlantBinding extends ViewDataBinding {
  @NonNull
  public final Button addNewPlantButton;

  @NonNull
  public final TextView addnewplantTextviewInstruction;

  /**
   * The toolbar is a nested binding for an included layout, so its inner views are reached through
   * this object rather than as direct fields.
   */
  @NonNull
  public final CardBinding toolbar;

  /**
   * Written only by the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected NewPlantViewModel mViewModel;

  /**
   * The views are located by the caller before construction, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentNewPlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNewPlantButton, TextView addnewplantTextviewInstruction, CardBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPlantButton = addNewPlantButton;
    this.addnewplantTextviewInstruction = addnewplantTextviewInstruction;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NewPlantViewModel viewModel);

  @Nullable
  public NewPlantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNewPlantBinding>inflateInternal(inflater, R.layout.fragment_new_plant, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNewPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<FragmentNewPlantBinding>inflateInternal(inflater, R.layout.fragment_new_plant, null, false, bindingComponent);
  }

  public static FragmentNewPlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPlantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of fragment_new_plant, since the result is cast to this type.
    return (FragmentNewPlantBinding)bind(bindingComponent, view, R.layout.fragment_new_plant);
  }
}
