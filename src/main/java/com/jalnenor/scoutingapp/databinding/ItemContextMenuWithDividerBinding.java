/*
 * Gives typed access to a context menu item layout: one text view, plus a bindable click listener
 * and a bindable menu item used as the view model. Instances come only from the static inflate and
 * bind methods. All of these pass R.layout.item_context_menu_with_divider and a binding component
 * to the base class. The listener and the item are set through abstract setters and read back
 * through getters that return the stored fields, null until assigned.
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

/**
 * Abstract: both setters have no body here, so instances are concrete subclasses returned by
 * inflate or bind.
 */
public abstract class ItemContextMenuWithDividerBinding extends ViewDataBinding {
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected PoiStaticContextMenuItem mViewModel;

  @NonNull
  public final TextView txtContextMenuItem;

  /**
   * The base class gets the component, root and local field count first, then the text view is
   * stored.
   */
  protected ItemContextMenuWithDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtContextMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContextMenuItem = txtContextMenuItem;
  }

  /**
   * Has no body here; a concrete subclass supplies it, and setViewModel below likewise.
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
  public static ItemContextMenuWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered. With
    // attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContextMenuWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContextMenuWithDividerBinding bind(@NonNull View view) {
    // Resolves to this class's two-argument bind. The view must be the root of an
    // item_context_menu_with_divider layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContextMenuWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<ItemContextMenuWithDividerBinding>inflateInternal(inflater, R.layout.item_context_menu_with_divider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContextMenuWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContextMenuWithDividerBinding>inflateInternal(inflater, R.layout.item_context_menu_with_divider, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemContextMenuWithDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view with the given component and casts the base result to this type.
    return (ItemContextMenuWithDividerBinding)bind(component, view, R.layout.item_context_menu_with_divider);
  }
}
