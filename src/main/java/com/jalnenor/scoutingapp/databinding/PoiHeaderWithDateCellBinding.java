/*
 * Declares a binding for layout_poi_header_with_date_cell. It has one date text view and a
 * PoiPreviewDateHeaderViewData variable, whose setter is left to a subclass. The static methods
 * inflate or bind the layout, using the default binding component unless a component is passed.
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
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewDateHeaderViewData;

public abstract class PoiHeaderWithDateCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    /**
     * Last value given to setViewModel; getViewModel returns it unchanged.
     */
    protected PoiPreviewDateHeaderViewData mViewModel;

    protected PoiHeaderWithDateCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView date) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
    }

    public abstract void setViewModel(PoiPreviewDateHeaderViewData viewModel);

    public PoiPreviewDateHeaderViewData getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the cell is not added to it.
     */
    public static PoiHeaderWithDateCellBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the cell is created detached and without container layout params.
     */
    public static PoiHeaderWithDateCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from layout_poi_header_with_date_cell.
     */
    public static PoiHeaderWithDateCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiHeaderWithDateCellBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_header_with_date_cell, root, attachToRoot, component);
    }

    @Deprecated
    public static PoiHeaderWithDateCellBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_header_with_date_cell, null, false, component);
    }

    @Deprecated
    public static PoiHeaderWithDateCellBinding bind(View view, Object component) {
        // The library chooses the binding class by layout id, so this cast holds only for that
        // layout.
        return (PoiHeaderWithDateCellBinding)bind(component, view, R.layout.layout_poi_header_with_date_cell);
    }
}
