/*
 * Binds a PoiMapCell to a single PoiDetailsMapView, which is itself the layout root. Every pass
 * that sees a new view model or a full invalidation pushes the cell's marker and online state into
 * the map view. A full invalidation also gives the view the automation id "map_view". There are no
 * click listeners, so mDirtyFlags, guarded by synchronizing on this, is the only state that the
 * setters share with executeBindings.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiMapCell;

public class PoiDetailsMapBinding extends LayoutPoiDetailsMapViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PoiDetailsMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 1: the root is the only bound view, at slot 0, and it becomes
        // mapView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PoiDetailsMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalnenor.scoutingapp.widgets.PoiDetailsMapView) bindings[0]
            );
        this.mapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marker and online are always set together; if the view model is null, the map view gets a
     * null marker and online false, the starting values of the locals. Example: after setViewModel
     * the flags hold 0x1, so 0x1 & 0x3 is non-zero and both setters run, while 0x1 & 0x2 is zero
     * and the automation id is not set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PoiMapCell viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isOnline()
        boolean viewModelOnline = false;
        // viewModel.getMarker()
        com.jalnenor.scoutingapp.usecase.poi.common.vo.PoiDetailsMarkerDomainModel viewModelMarker = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnline = viewModel.isOnline();
                        viewModelMarker = viewModel.getMarker();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mapView.setMarker(viewModelMarker);
            this.mapView.setOnline(viewModelOnline);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.mapView, "map_view", null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the variable id of viewModel
        if (45 == variableId) {
            setViewModel((PoiMapCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoiMapCell viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Always false, so a marker or online state changed inside the same cell reaches the map only
     * when setViewModel or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
