/*
 * Wraps the single delete button of layout_poi_cell_delete and exposes a PhotoBucketViewModel2 as
 * its one bindable value. The abstract setViewModel is implemented by a concrete subclass, which
 * stores the model in mViewModel; getViewModel reads that field back. The inflate overloads create
 * a fresh tree, and the bind overloads wrap a view already inflated from the same layout.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.viewmodel2.PhotoBucketViewModel2;
import com.jalnenor.cs.scouting.R;

public abstract class PoiCellDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * Stays null until setViewModel is called, so callers of getViewModel have to handle null.
   */
  @Bindable
  protected PhotoBucketViewModel2 mViewModel;

  protected PoiCellDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton deleteButton) {
    // ViewDataBinding keeps the root view and the component; only the button reference is stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
  }

  public abstract void setViewModel(@Nullable PhotoBucketViewModel2 viewModel);

  @Nullable
  public PhotoBucketViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiCellDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent, so the caller must attach it, for example to a list cell
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiCellDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiCellDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiCellDeleteBinding>inflateInternal(inflater, R.layout.layout_poi_cell_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiCellDeleteBinding>inflateInternal(inflater, R.layout.layout_poi_cell_delete, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiCellDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view was inflated from layout_poi_cell_delete; bind resolves the
    // binding class from that layout id.
    return (PoiCellDeleteBinding)bind(component, view, R.layout.layout_poi_cell_delete);
  }
}
