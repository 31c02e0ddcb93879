/*
 * Declares a binding for the list_item_header layout, with one text view and a String title
 * variable. A subclass supplies setTitle, and the static methods inflate or bind the layout with
 * the default binding component unless one is given.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView selectCropRecentlySelectedTitle;

    /**
     * Last title given to setTitle; getTitle returns it unchanged.
     */
    protected String mTitle;

    protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView selectCropRecentlySelectedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCropRecentlySelectedTitle = selectCropRecentlySelectedTitle;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Delegates with the default component. When attachToRoot is false, root only provides layout
     * params.
     */
    public static ListItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the header view is created detached and without container layout
     * params.
     */
    public static ListItemHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from list_item_header.
     */
    public static ListItemHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, null, false, component);
    }

    @Deprecated
    public static ListItemHeaderBinding bind(View view, Object component) {
        // The cast is valid only when the library resolves the view's layout id to
        // list_item_header.
        return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
    }
}
