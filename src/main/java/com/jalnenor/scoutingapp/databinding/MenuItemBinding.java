/*
 * Binds layout_menu_item's icon image and its title and subtitle texts. It carries four bindable
 * variables: subtitle string, boxed icon integer, title string and click listener. Setters are
 * abstract and implemented by the concrete subclass, while getters return the stored fields, which
 * are null until set. The bind and inflate overloads resolve to the base methods with
 * layout_menu_item, and the component-less ones use DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutMenuItemIcon;

  @NonNull
  public final TextView layoutMenuItemSubtitle;

  @NonNull
  public final TextView layoutMenuItemTitle;

  /**
   * The subtitle is stored separately from mTitle, so the two can be set or cleared independently.
   */
  @Bindable
  protected String mSubTitle;

  /**
   * This is a boxed Integer, so it is null until setIcon runs. Unboxing the value from getIcon
   * without a check throws NullPointerException.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Holds the click listener given to setOnClick. It stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views are passed in the order icon, subtitle, title. Both texts share the TextView type, so
   * swapping them would still compile but would bind the wrong view.
   */
  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutMenuItemIcon, TextView layoutMenuItemSubtitle, TextView layoutMenuItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenuItemIcon = layoutMenuItemIcon;
    this.layoutMenuItemSubtitle = layoutMenuItemSubtitle;
    this.layoutMenuItemTitle = layoutMenuItemTitle;
  }

  /**
   * Each abstract setter is implemented by the concrete subclass. All four accept null.
   */
  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    return (MenuItemBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view that was inflated from layout_menu_item.
    return (MenuItemBinding)bind(component, view, R.layout.layout_menu_item);
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (MenuItemBinding)inflateInternal(inflater, R.layout.layout_menu_item, parent, attachToParent, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (MenuItemBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates layout_menu_item with no parent, leaving the root detached for the caller to
    // attach.
    return (MenuItemBinding)inflateInternal(inflater, R.layout.layout_menu_item, null, false, component);
  }
}
