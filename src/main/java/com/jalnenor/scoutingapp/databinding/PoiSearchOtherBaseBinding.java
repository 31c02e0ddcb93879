/*
 * Declares the binding for layout_poi_cell_searchother_button_2020, exposing one TextView and
 * taking a SearchOtherButtonCell as its view model. The static inflate and bind methods all pass
 * that layout id to ViewDataBinding and cast the result, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract. getViewModel returns
 * mViewModel, which is null until a subclass assigns it.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.SearchOtherButtonCell;
import com.jalnenor.cs.scouting.R;

public abstract class PoiSearchOtherBaseBinding extends ViewDataBinding {
    /**
     * The only view reference, final and set once in the constructor.
     */
    public final TextView poiSearchOtherButton;
    protected SearchOtherButtonCell mViewModel;

    public abstract void setViewModel(SearchOtherButtonCell searchOtherButtonCell);

    protected PoiSearchOtherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView poiSearchOtherButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poiSearchOtherButton = poiSearchOtherButton;
    }

    public SearchOtherButtonCell getViewModel() {
        return this.mViewModel;
    }

    public static PoiSearchOtherBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiSearchOtherBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PoiSearchOtherBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_searchother_button_2020, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere until the caller
     * adds it.
     */
    public static PoiSearchOtherBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiSearchOtherBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (PoiSearchOtherBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_searchother_button_2020, null, false, component);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static PoiSearchOtherBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiSearchOtherBaseBinding bind(View view, Object component) {
        return (PoiSearchOtherBaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_poi_cell_searchother_button_2020);
    }
}
