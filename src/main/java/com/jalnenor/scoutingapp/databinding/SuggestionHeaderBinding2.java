/*
 * Binds a ResultsHeaderCell to one header TextView, using getTitle as a string resource id for the
 * text and getId to fill the automation id. A new cell (0x1) or a full refresh (0x2) schedules a
 * pass in which both are written together.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

import app.poi.cell.ResultsHeaderCell;

public class SuggestionHeaderBinding2 extends SuggestionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits as in the flag mapping at the end: 0x1 is a new cell and 0x2 is a full refresh. -1
     * stays only until invalidateAll in the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public SuggestionHeaderBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private SuggestionHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.suggestionHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted, the same id setViewModel notifies. Other ids return false,
        // leaving the variable unset.
        if (45 == variableId) {
            setViewModel((ResultsHeaderCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ResultsHeaderCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a cell set mid-pass schedule a
            // fresh pass.
            mDirtyFlags = 0;
        }
        int viewModelTitle2 = 0;
        java.lang.String viewModelId1 = null;
        ResultsHeaderCell viewModel = mViewModel;
        // With a null cell, the title stays 0 and the id stays null, and both are still written
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.id and viewModel.title
            if (viewModel != null) {
                viewModelId1 = viewModel.getId();
                viewModelTitle2 = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText treats the title as a string resource id, not as a
            // number to display.
            this.suggestionHeaderTitle.setText(viewModelTitle2);
            // The automation id depends on the cell's id, so it is reapplied on every cell change,
            // not only on a full refresh.
            ViewBindingAdapterKt.bindAutomationId(this.suggestionHeaderTitle, "%s", viewModelId1, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // No fields are observed, so change notifications never cause a rebind here.
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so the first pass writes the title and automation id
            // even before a cell is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
	flag mapping end*/
}
