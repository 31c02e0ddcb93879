/*
 * Wraps the layout_poi_cell_searchother_question_2020 layout, whose one named view is an
 * AppCompatTextView title, and holds a SearchOtherQuestionCell as its view model. The inflate
 * overloads build views from the layout and bind wraps views already inflated from it. Overloads
 * without a component forward DataBindingUtil's default component. The title reference is fixed
 * when the binding is built.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.poi.cell.SearchOtherQuestionCell;

public abstract class LayoutPoiCellSearchotherQuestion2020Binding extends ViewDataBinding {
  /**
   * AppCompatTextView extends TextView, so title can be passed wherever a TextView is expected.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until a SearchOtherQuestionCell is stored, because getViewModel only reads this field.
   */
  @Bindable
  protected SearchOtherQuestionCell mViewModel;

  protected LayoutPoiCellSearchotherQuestion2020Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title) {
    // _localFieldCount has to go to ViewDataBinding first, as Java requires the super call before
    // the field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SearchOtherQuestionCell viewModel);

  @Nullable
  public SearchOtherQuestionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellSearchotherQuestion2020Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is the binding whether attachToRoot is true or false; true also adds the views to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellSearchotherQuestion2020Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellSearchotherQuestion2020Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_searchother_question_2020, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellSearchotherQuestion2020Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false the views stay detached until getRoot() is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_searchother_question_2020, null, false, component);
  }

  public static LayoutPoiCellSearchotherQuestion2020Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPoiCellSearchotherQuestion2020Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from R.layout.layout_poi_cell_searchother_question_2020.
    return (LayoutPoiCellSearchotherQuestion2020Binding)bind(component, view, R.layout.layout_poi_cell_searchother_question_2020);
  }
}
