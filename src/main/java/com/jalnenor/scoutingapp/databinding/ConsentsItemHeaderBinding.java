/*
 * Gives typed access to the switch and header text view of the layout_consents_item_header layout,
 * and holds the ConsentsHeaderItem the row shows. An instance comes from an inflate overload,
 * which creates the views from that layout, or from bind, which wraps views that already exist.
 * Every path ends in a ViewDataBinding call keyed by the layout resource. The model is read back
 * through getModel, while writing it is left to the subclass that implements setModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem;

public abstract class ConsentsItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final TextView txtConsentHeader;

  /**
   * Null until a model is set, and getModel hands it back exactly as stored.
   */
  @Bindable
  protected ConsentsHeaderItem mModel;

  protected ConsentsItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, TextView txtConsentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.txtConsentHeader = txtConsentHeader;
  }

  public abstract void setModel(@Nullable ConsentsHeaderItem model);

  @Nullable
  public ConsentsHeaderItem getModel() {
    return mModel;
  }

  @NonNull
  public static ConsentsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsentsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a view
    // tree.
    return ViewDataBinding.<ConsentsItemHeaderBinding>inflateInternal(inflater, R.layout.layout_consents_item_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsentsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsItemHeaderBinding>inflateInternal(inflater, R.layout.layout_consents_item_header, root, attachToRoot, component);
  }

  public static ConsentsItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentsItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's resource id and narrows the result to
    // this type.
    return (ConsentsItemHeaderBinding)bind(component, view, R.layout.layout_consents_item_header);
  }
}
