/*
 * Gives typed access to the note cell layout: three text views, one of which is exposed as an edit
 * button, plus a bindable note-cell view model. Instances come only from the static inflate and
 * bind methods. These pass R.layout.layout_poi_cell_note_2020 and a binding component to the base
 * class. The view model goes in through the abstract setViewModel and comes back through
 * getViewModel, and it is null until assigned.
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

import app.poi.cell.PoiNoteCell;

import com.jalnenor.cs.scouting.R;

public abstract class LayoutPoiCellNote2020Binding extends ViewDataBinding {
  /**
   * Typed as TextView even though the name says button, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView buttonEditNote;

  @NonNull
  public final TextView labelAddOrEditNote;

  @NonNull
  public final TextView note;

  @Bindable
  protected PoiNoteCell mViewModel;

  protected LayoutPoiCellNote2020Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonEditNote, TextView labelAddOrEditNote, TextView note) {
    // Calls the base constructor before storing the three text views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditNote = buttonEditNote;
    this.labelAddOrEditNote = labelAddOrEditNote;
    this.note = note;
  }

  /**
   * Has no body here; a concrete subclass supplies it.
   */
  public abstract void setViewModel(@Nullable PoiNoteCell viewModel);

  @Nullable
  public PoiNoteCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellNote2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered. With
    // attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellNote2020Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellNote2020Binding bind(@NonNull View view) {
    // Resolves to the two-argument bind in this class. The view must be the root of a
    // layout_poi_cell_note_2020 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellNote2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.<LayoutPoiCellNote2020Binding>inflateInternal(inflater, R.layout.layout_poi_cell_note_2020, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellNote2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellNote2020Binding>inflateInternal(inflater, R.layout.layout_poi_cell_note_2020, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellNote2020Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the given component and casts the base result to this type.
    return (LayoutPoiCellNote2020Binding)bind(component, view, R.layout.layout_poi_cell_note_2020);
  }
}
