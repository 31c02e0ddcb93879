/*
 * Holds the views of fragment_radar_filters_date_picker: two DatePicker widgets, two date text
 * buttons, OK and cancel buttons, a separator and a guideline. The bound model is a
 * DatePickerViewModel, which a concrete subclass stores in mViewModel through the abstract
 * setViewModel and which getViewModel returns. All the views are passed into the constructor
 * already looked up and are kept in public final fields. The static inflate methods create the
 * tree from the layout, and the bind methods attach to a tree that already exists; both hand off
 * to ViewDataBinding.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.datepicker.DatePickerViewModel;
import com.jalnenor.cs.scouting.R;

public abstract class RadarFiltersDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View dateSeparator;

  @NonNull
  public final TextView endDateButton;

  @NonNull
  public final DatePicker fromDate;

  /**
   * A Guideline is not drawn; it is a fixed line inside the ConstraintLayout that other views are
   * positioned against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView startDateButton;

  @NonNull
  public final DatePicker toDate;

  /**
   * Null until setViewModel is called; the field is protected so that the subclass can assign it.
   */
  @Bindable
  protected DatePickerViewModel mViewModel;

  protected RadarFiltersDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, View dateSeparator, TextView endDateButton, DatePicker fromDate,
      Guideline guideline, Button okButton, TextView startDateButton, DatePicker toDate) {
    // _localFieldCount is the number of observable values the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dateSeparator = dateSeparator;
    this.endDateButton = endDateButton;
    this.fromDate = fromDate;
    this.guideline = guideline;
    this.okButton = okButton;
    this.startDateButton = startDateButton;
    this.toDate = toDate;
  }

  public abstract void setViewModel(@Nullable DatePickerViewModel viewModel);

  @Nullable
  public DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarFiltersDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, root supplies only the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarFiltersDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned tree is detached, which suits a dialog or any other
    // caller that places the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarFiltersDatePickerBinding bind(@NonNull View view) {
    // Wraps an existing view through the default component, which may be null if none was ever
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarFiltersDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarFiltersDatePickerBinding>inflateInternal(inflater, R.layout.fragment_radar_filters_date_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RadarFiltersDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RadarFiltersDatePickerBinding>inflateInternal(inflater, R.layout.fragment_radar_filters_date_picker, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RadarFiltersDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from fragment_radar_filters_date_picker, because
    // bind chooses the class by layout id.
    return (RadarFiltersDatePickerBinding)bind(component, view, R.layout.fragment_radar_filters_date_picker);
  }
}
