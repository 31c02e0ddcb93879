/*
 * Binds one static context-menu row: a single TextView plus two bindable variables, an
 * OnItemClickListener and a PoiStaticContextMenuItem model. The static factories inflate the row
 * or attach to an existing view, and each routes through ViewDataBinding with the default or a
 * given binding component. Both setters are abstract, and the getters return the stored fields, so
 * the listener and the model are held apart and read back independently.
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

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiStaticContextMenuItem;

import contextmenu.OnItemClickListener;

public abstract class ItemContextMenuStaticBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtContextMenuItem;

  /**
   * Read back by getListener and null until a setter stores a listener.
   */
  @Bindable
  protected OnItemClickListener mListener;

  /**
   * Item model for the row, read back by getViewModel; it too is null until set, independent of
   * mListener.
   */
  @Bindable
  protected PoiStaticContextMenuItem mViewModel;

  protected ItemContextMenuStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtContextMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContextMenuItem = txtContextMenuItem;
  }

  /**
   * Abstract, so a concrete subclass decides how the listener is stored and applied to the row.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable PoiStaticContextMenuItem viewModel);

  @Nullable
  public PoiStaticContextMenuItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContextMenuStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row stays detached; with
    // true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContextMenuStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContextMenuStaticBinding>inflateInternal(inflater, R.layout.item_context_menu_static, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContextMenuStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContextMenuStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the row no parent layout params.
    return ViewDataBinding.<ItemContextMenuStaticBinding>inflateInternal(inflater, R.layout.item_context_menu_static, null, false, component);
  }

  public static ItemContextMenuStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContextMenuStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind to this binding type.
    return (ItemContextMenuStaticBinding)bind(component, view, R.layout.item_context_menu_static);
  }
}
