/*
 * Declares the binding for layout_poi_header_cell, which exposes a single TextView and takes a
 * PoiPreviewHeaderViewData as its view model. Static factories inflate the layout or wrap an
 * existing view through ViewDataBinding and cast the result. setViewModel is abstract and left to
 * a concrete subclass, while getViewModel only returns mViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewHeaderViewData;

public abstract class PoiPreviewHeaderBaseBinding extends ViewDataBinding {
    /**
     * The field shares its name with the Object component parameter of the deprecated factories.
     * Inside those static methods the name always means the parameter, because this instance field
     * is not reachable there.
     */
    public final TextView component;
    protected PoiPreviewHeaderViewData mViewModel;

    public abstract void setViewModel(PoiPreviewHeaderViewData poiPreviewHeaderViewData);

    protected PoiPreviewHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView component) {
        super(_bindingComponent, _root, _localFieldCount);
        this.component = component;
    }

    public PoiPreviewHeaderViewData getViewModel() {
        return this.mViewModel;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only
     * provides layout parameters and the view is not added to it.
     */
    public static PoiPreviewHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiPreviewHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PoiPreviewHeaderBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_header_cell, root, attachToRoot, component);
    }

    public static PoiPreviewHeaderBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiPreviewHeaderBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (PoiPreviewHeaderBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_header_cell, null, false, component);
    }

    public static PoiPreviewHeaderBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding returns for this layout id, and a binding of another class
     * raises ClassCastException.
     */
    @Deprecated
    public static PoiPreviewHeaderBaseBinding bind(View view, Object component) {
        return (PoiPreviewHeaderBaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_poi_header_cell);
    }
}
