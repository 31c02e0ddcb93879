/*
 * Wires a map row in which both the map label and a separate click area run the bound PoiMapCell's
 * onMapClicked function. The cell is read only at click time, never in executeBindings, so
 * setViewModel just flags bit 0x1 and schedules a pass that changes no view. The full-refresh bit
 * 0x2 is the only one executeBindings tests. It attaches both listeners, the click area's
 * automation id and the label text from resources.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import com.jalnenor.cs.scouting.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.poi.cell.PoiMapCell;

public class MapViewBinding extends MapViewBindingBase implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound values, mapViewGroup and vignetteFrame, take slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapViewGroup, 3);
        sViewsWithIds.put(R.id.vignetteFrame, 4);
    }
    // views
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback134;

    public MapViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mapContainer.setTag(null);
        // The click area in slot 2 has no field in the superclass and is held here.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new ClickAdapter(this, 1);
        mCallback134 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((PoiMapCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PoiMapCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: setViewModel leaves dirty at 0x1, and 0x1 & 0x2 is 0, so nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback134);
            // The automation id here is a fixed literal, with both trailing arguments null.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.mboundView2, "map_view_clickArea", null, null);
            this.txtMap.setOnClickListener(mCallback133);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMap, this.txtMap.getResources().getString(R.string.photobucketdetail_map_label));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.getOnMapClicked() != null
        boolean viewModelGetOnMapClickedJavaLangObjectNull = false;
        // viewModel.getOnMapClicked()
        Function0<Unit> viewModelGetOnMapClicked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PoiMapCell viewModel = mViewModel;



        // Both sources act the same way: nothing happens if no cell is bound or its onMapClicked
        // is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetOnMapClicked = viewModel.getOnMapClicked();

                    viewModelGetOnMapClickedJavaLangObjectNull = (viewModelGetOnMapClicked) != (null);
                    if (viewModelGetOnMapClickedJavaLangObjectNull) {


                        viewModelGetOnMapClicked.invoke();
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetOnMapClicked = viewModel.getOnMapClicked();

                    viewModelGetOnMapClickedJavaLangObjectNull = (viewModelGetOnMapClicked) != (null);
                    if (viewModelGetOnMapClickedJavaLangObjectNull) {


                        viewModelGetOnMapClicked.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
