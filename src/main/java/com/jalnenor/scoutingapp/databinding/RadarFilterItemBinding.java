/*
 * Declares a binding for the radar_filter_item layout, with one text view and a RadarFilterItem
 * variable, whose setter is left to a subclass. The static methods inflate or bind the layout,
 * using the default binding component unless one is passed in.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.RadarFilterItem;

import com.jalnenor.cs.scouting.R;

public abstract class RadarFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView radarFilterItem;

    /**
     * Last value given to setViewModel; getViewModel returns it unchanged.
     */
    protected RadarFilterItem mViewModel;

    protected RadarFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView radarFilterItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radarFilterItem = radarFilterItem;
    }

    public abstract void setViewModel(RadarFilterItem viewModel);

    public RadarFilterItem getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout params and the item is not added.
     */
    public static RadarFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    public static RadarFilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from radar_filter_item.
     */
    public static RadarFilterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadarFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.radar_filter_item, root, attachToRoot, component);
    }

    @Deprecated
    public static RadarFilterItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.radar_filter_item, null, false, component);
    }

    @Deprecated
    public static RadarFilterItemBinding bind(View view, Object component) {
        // The cast holds only when the library resolves the view's layout id to radar_filter_item.
        return (RadarFilterItemBinding)bind(component, view, R.layout.radar_filter_item);
    }
}
