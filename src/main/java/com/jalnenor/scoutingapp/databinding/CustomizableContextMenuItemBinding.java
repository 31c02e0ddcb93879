/*
 * Gives typed access to the single text view of the item_context_menu_customizable layout. It
 * holds two bindable values: the PoiCustomizableContextMenuItem shown in the row and an
 * OnItemClickListener. Both values are written by the subclass's setViewModel and setListener, and
 * read back through getters that return the stored fields. Rows are created through the inflate
 * overloads or wrapped around existing views with bind, and each path resolves the binding by the
 * layout resource.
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
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiCustomizableContextMenuItem;
import contextmenu.OnItemClickListener;

public abstract class CustomizableContextMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtContextMenuItem;

  @Bindable
  protected PoiCustomizableContextMenuItem mViewModel;

  /**
   * Only stored here; the code in this class does not attach it to txtContextMenuItem.
   */
  @Bindable
  protected OnItemClickListener mListener;

  protected CustomizableContextMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtContextMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContextMenuItem = txtContextMenuItem;
  }

  public abstract void setViewModel(
      @Nullable PoiCustomizableContextMenuItem viewModel);

  @Nullable
  public PoiCustomizableContextMenuItem getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CustomizableContextMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overloads marked deprecated take an
    // explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomizableContextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomizableContextMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is not yet in any view tree.
    return ViewDataBinding.<CustomizableContextMenuItemBinding>inflateInternal(inflater, R.layout.item_context_menu_customizable, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CustomizableContextMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomizableContextMenuItemBinding>inflateInternal(inflater, R.layout.item_context_menu_customizable, root, attachToRoot, component);
  }

  public static CustomizableContextMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizableContextMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout's resource id and casts it to this type.
    return (CustomizableContextMenuItemBinding)bind(component, view, R.layout.item_context_menu_customizable);
  }
}
