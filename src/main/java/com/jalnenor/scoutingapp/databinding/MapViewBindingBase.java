/*
 * Declares the binding for the layout_poi_cell_map layout, giving typed access to the map
 * container, the frame that holds the map view, a text label and a vignette frame. The static
 * factories either inflate the layout or wrap an existing view, passing
 * R.layout.layout_poi_cell_map to ViewDataBinding and casting the result. A PoiMapCell is supplied
 * through the abstract setViewModel and read back through getViewModel, which returns null until a
 * subclass assigns mViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiMapCell;
import com.jalnenor.cs.scouting.R;

public abstract class MapViewBindingBase extends ViewDataBinding {
    public final LinearLayout mapContainer;
    public final FrameLayout mapViewGroup;
    public final TextView txtMap;
    /**
     * Typed only as View, so callers must cast it before using any subclass-specific method.
     */
    public final View vignetteFrame;
    protected PoiMapCell mViewModel;

    public abstract void setViewModel(PoiMapCell poiMapCell);

    protected MapViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mapContainer, FrameLayout mapViewGroup, TextView txtMap, View vignetteFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
        this.mapViewGroup = mapViewGroup;
        this.txtMap = txtMap;
        this.vignetteFrame = vignetteFrame;
    }

    public PoiMapCell getViewModel() {
        return this.mViewModel;
    }

    /**
     * Fills in the default component and delegates. The inflated view joins root only when
     * attachToRoot is true.
     */
    public static MapViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MapViewBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_map, root, attachToRoot, component);
    }

    public static MapViewBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapViewBindingBase inflate(LayoutInflater inflater, Object component) {
        return (MapViewBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_map, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_poi_cell_map instead of creating a new hierarchy.
     */
    public static MapViewBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapViewBindingBase bind(View view, Object component) {
        return (MapViewBindingBase) ViewDataBinding.bind(component, view, R.layout.layout_poi_cell_map);
    }
}
