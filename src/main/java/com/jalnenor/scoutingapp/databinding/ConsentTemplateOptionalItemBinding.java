/*
 * Declares the binding for the optional consent item layout, giving typed access to its switch,
 * its header, main and action texts and its expandable description. Callers get an instance
 * through the static inflate or bind methods, and each of them ends in a ViewDataBinding call with
 * R.layout.layout_consents_template_optional_item and casts the result. The enabled flag and the
 * SingleConsentItem model come in through abstract setters that a concrete subclass implements.
 * getEnabled and getModel only read back mEnabled and mModel, which stay null until a subclass
 * assigns them.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem;
import com.jalnenor.scoutingapp.widgets.ExpandableTextView;

public abstract class ConsentTemplateOptionalItemBinding extends ViewDataBinding {
    public final SwitchCompat btnSwitch;
    public final TextView txtAction;
    public final TextView txtConsentHeader;
    public final ExpandableTextView txtDescription;
    public final TextView txtMain;
    /**
     * Boxed Boolean, so getEnabled can return null, and a caller that unboxes it to boolean would
     * throw NullPointerException.
     */
    protected Boolean mEnabled;
    protected SingleConsentItem mModel;

    public abstract void setEnabled(Boolean bool);

    public abstract void setModel(SingleConsentItem singleConsentItem);

    /**
     * Each view reference is stored once in a final field and cannot be swapped after
     * construction; the first three arguments go straight to ViewDataBinding.
     */
    protected ConsentTemplateOptionalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat btnSwitch, TextView txtAction, TextView txtConsentHeader, ExpandableTextView txtDescription, TextView txtMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.txtAction = txtAction;
        this.txtConsentHeader = txtConsentHeader;
        this.txtDescription = txtDescription;
        this.txtMain = txtMain;
    }

    public Boolean getEnabled() {
        return this.mEnabled;
    }

    public SingleConsentItem getModel() {
        return this.mModel;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ConsentTemplateOptionalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentTemplateOptionalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of another class
        // for this layout id.
        return (ConsentTemplateOptionalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_consents_template_optional_item, root, attachToRoot, component);
    }

    public static ConsentTemplateOptionalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentTemplateOptionalItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ConsentTemplateOptionalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_consents_template_optional_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
     */
    public static ConsentTemplateOptionalItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentTemplateOptionalItemBinding bind(View view, Object component) {
        return (ConsentTemplateOptionalItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_consents_template_optional_item);
    }
}
