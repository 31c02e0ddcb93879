/*
 * Holds the views of a fixed panel, an image and two text views inside a constraint layout, and
 * accepts a view model without binding any of its data. The dirty flags go through the usual
 * set-and-clear cycle, but executeBindings only clears them and writes no view.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import com.jalnenor.cs.scouting.R;

import jalvefen.JalveFenViewModel;

public class MapUnavailableBinding extends JalveFenMapUnavailableBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by resource id, and the numbers given here decide their slots in
     * the bindings array. The title lands at 2 and the subtitle at 3, and the super call passes
     * them as image, subtitle, title, in that order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgCloud, 1);
        sViewsWithIds.put(R.id.txtMapUnavailableTitle, 2);
        sViewsWithIds.put(R.id.txtMapUnavailableSubtitle, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mapUnavailableLayout;

    private long mDirtyFlags = -1L;

    public MapUnavailableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapUnavailableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mapUnavailableLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mapUnavailableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidate sets 0x2, so hasPendingBindings reports true until the next
            // executeBindings clears it.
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
            // Only id 45 is accepted, and the value is cast to JalveFenViewModel; a value of
            // another type throws ClassCastException here.
            setViewModel((JalveFenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(JalveFenViewModel ViewModel) {
        // Only the reference is stored. This class sets no dirty bit for it, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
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
    }
}
