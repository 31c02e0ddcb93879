/*
 * Holds the views of the filter_fab layout (a clear icon, the filter container and two text views)
 * together with a bindable RadarViewModel. It also provides static inflate and bind entry points.
 * Every entry point ends in ViewDataBinding with a binding component, which is DataBindingUtil's
 * default unless the caller passes another. setViewModel is abstract, and getViewModel returns the
 * mViewModel field as it stands.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.radar.map.RadarViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class FilterFabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final ConstraintLayout btnFilter;

  @NonNull
  public final AppCompatTextView txtFiltersCount;

  @NonNull
  public final AppCompatTextView txtFiltersTitle;

  @Bindable
  protected RadarViewModel mViewModel;

  /**
   * The local field count is passed through unchanged to the base class. The four views arrive
   * already looked up from the layout.
   */
  protected FilterFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClear, ConstraintLayout btnFilter, AppCompatTextView txtFiltersCount,
      AppCompatTextView txtFiltersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnFilter = btnFilter;
    this.txtFiltersCount = txtFiltersCount;
    this.txtFiltersTitle = txtFiltersTitle;
  }

  public abstract void setViewModel(@Nullable RadarViewModel viewModel);

  @Nullable
  public RadarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static FilterFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated unattached, and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FilterFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from filter_fab, since the layout id given to the base bind is fixed to it.
   */
  @NonNull
  public static FilterFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These deprecated overloads take an explicit component and pass R.layout.filter_fab to the
    // base inflater.
    return ViewDataBinding.<FilterFabBinding>inflateInternal(inflater, R.layout.filter_fab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilterFabBinding>inflateInternal(inflater, R.layout.filter_fab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FilterFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterFabBinding)bind(component, view, R.layout.filter_fab);
  }
}
