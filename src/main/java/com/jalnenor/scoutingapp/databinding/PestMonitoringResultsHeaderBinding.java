/*
 * Binds a pest-monitoring results header to its one text view. The text comes from the header's
 * getHeaderText, and the view's automation id is built from the pattern "%s" and the header's
 * getId. setViewModel sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags. executeBindings
 * reads and clears both bits and rewrites the view when either one is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PestMonitoringResultsHeaderBinding extends LayoutPoiCellPestMonitoringResultsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PestMonitoringResultsHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, so index 0 of the array from mapBindings is the
        // header title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PestMonitoringResultsHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.suggestionHeaderTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass writes the view even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because the 0x3 mask in
                // executeBindings covers both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is routed to setViewModel; any other id returns false.
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model is stored and marked here, but the view only changes in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps any change that arrives during
            // the update for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getId()
        java.lang.String viewModelGetId = null;
        // viewModel.getHeaderText()
        java.lang.String viewModelGetHeaderText = null;
        // viewModel
        com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader viewModel = mViewModel;



        if ((dirtyFlags & 0x3L) != 0) {



            // A null view model leaves both text and id null, so the title is cleared rather than
            // left showing the previous header.
            if (viewModel != null) {
                // read viewModel.getId()
                viewModelGetId = viewModel.getId();
                // read viewModel.getHeaderText()
                viewModelGetHeaderText = viewModel.getHeaderText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.suggestionHeaderTitle, viewModelGetHeaderText);
            // The pattern "%s" and the id reach bindAutomationId as separate arguments, and the
            // last argument is null.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.suggestionHeaderTitle, "%s", viewModelGetId, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
