/*
 * Binds one mandatory consent row: a ScoutingCheckBox, title and description TextViews, and the
 * LinearLayout around the description, plus one bindable SingleConsentItem model. The static
 * factories either inflate the row or attach to an existing view, and the short overloads route
 * through the component-taking ones with DataBindingUtil's default component. The views are fixed
 * at construction. Only the model is written after creation, through the abstract setModel, and
 * getModel reads it back.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem;
import com.jalnenor.scoutingapp.widgets.checkbox.ScoutingCheckBox;

public abstract class LayoutConsentsMandatoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ScoutingCheckBox checkbox;

  @NonNull
  public final LinearLayout containerDescription;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * This is the only value here that can change after inflation, since every view field is final.
   */
  @Bindable
  protected SingleConsentItem mModel;

  /**
   * The views arrive already found in the inflated tree. The constructor only stores them, and
   * because the fields are final, they cannot be swapped later.
   */
  protected LayoutConsentsMandatoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScoutingCheckBox checkbox, LinearLayout containerDescription,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.containerDescription = containerDescription;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract; the concrete subclass supplies storage and any update of the checkbox and texts.
   */
  public abstract void setModel(@Nullable SingleConsentItem model);

  @Nullable
  public SingleConsentItem getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutConsentsMandatoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. In that case attachToRoot has no parent to attach to, and the row comes
    // back without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConsentsMandatoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal passes it through unchanged to the binding it
    // creates.
    return ViewDataBinding.<LayoutConsentsMandatoryItemBinding>inflateInternal(inflater, R.layout.layout_consents_mandatory_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConsentsMandatoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConsentsMandatoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are hardcoded, so the result is a detached row.
    return ViewDataBinding.<LayoutConsentsMandatoryItemBinding>inflateInternal(inflater, R.layout.layout_consents_mandatory_item, null, false, component);
  }

  public static LayoutConsentsMandatoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsentsMandatoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating, then narrows the result to
    // this type.
    return (LayoutConsentsMandatoryItemBinding)bind(component, view, R.layout.layout_consents_mandatory_item);
  }
}
