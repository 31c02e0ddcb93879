/*
 * Wraps layout_poi_cell_searchother_question with one title text view and one bindable
 * SearchOtherQuestionCell. Instances come from inflate or bind, which all resolve to
 * ViewDataBinding with R.layout.layout_poi_cell_searchother_question. The cell then arrives
 * through setViewModel, and getViewModel returns mViewModel, null until a value is stored.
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
import app.poi.cell.SearchOtherQuestionCell;

public abstract class PoiCellSearchotherQuestionBinding extends ViewDataBinding {
  /**
   * AppCompatTextView rather than a plain TextView; final and set once in the constructor.
   */
  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected SearchOtherQuestionCell mViewModel;

  protected PoiCellSearchotherQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract; only the concrete subclass writes mViewModel, so getViewModel reads what that
   * subclass stores.
   */
  public abstract void setViewModel(@Nullable SearchOtherQuestionCell viewModel);

  @Nullable
  public SearchOtherQuestionCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellSearchotherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSearchotherQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params from the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellSearchotherQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellSearchotherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiCellSearchotherQuestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_searchother_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSearchotherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiCellSearchotherQuestionBinding>inflateInternal(inflater, R.layout.layout_poi_cell_searchother_question, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellSearchotherQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must already be the root of this layout; the result is cast to this class.
    return (PoiCellSearchotherQuestionBinding)bind(component, view, R.layout.layout_poi_cell_searchother_question);
  }
}
