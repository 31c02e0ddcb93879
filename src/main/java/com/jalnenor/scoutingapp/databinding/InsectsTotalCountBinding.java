/*
 * Shows a total-count cell as a title text view and a value text view. setViewModel stores the
 * cell, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 for a full rebind.
 * executeBindings later reads and clears the flags, writes both texts when either bit is set, and
 * assigns the fixed automation ids only on a full rebind.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import app.poi.cell.TotalCountCell;

public class InsectsTotalCountBinding extends PoiCellTotalCountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind; the field is read and
     * written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public InsectsTotalCountBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 the title and 2 the
        // value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InsectsTotalCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits start set, then invalidateAll below replaces them with the full-rebind bit 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1, but the next pass still rereads
            // the cell because 3 & 2 is nonzero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 45 is handled; any other id returns false so the caller knows the
        // variable was not taken.
        if (45 != variableId) {
            return false;
        }
        setViewModel((TotalCountCell) variable);
        return true;
    }

    @Override
    public void setViewModel(TotalCountCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the same lock as the read, so a setViewModel during this
            // pass sets bit 1 again and causes another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        TotalCountCell cellData = this.mViewModel;
        String amount = null;
        long dirtyFlags2 = 3L & dirtyFlags;
        String resultTitle = null;
        // A null cell leaves both strings null, which clears the texts. Example: flags 1 (new
        // cell) gives 3 & 1 = 1, so the texts are set, and 1 & 2 = 0, so the automation ids are
        // skipped.
        if (dirtyFlags2 != 0L && cellData != null) {
            amount = cellData.getResultValue();
            resultTitle = cellData.getResultTitle();
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.title, resultTitle);
            TextViewBindingAdapter.setText(this.value, amount);
        }
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapterKt.bindAutomationId(this.title, "insects_total_count_label", null, null);
            ViewBindingAdapterKt.bindAutomationId(this.value, "insects_total_count_value", null, null);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
