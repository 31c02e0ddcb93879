/*
 * Shows a TotalCountCell's result title and result value in two text views under a
 * ConstraintLayout root. setViewModel stores the cell, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock, then reads both strings
 * and writes them to the views. Nothing inside the cell is observed, because onFieldChange always
 * returns false, so a change there shows only after setViewModel or invalidateAll runs again.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poi.cell.TotalCountCell;

public class LayoutPoiCellTotalCountBindingImpl extends PoiCellTotalCountBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutPoiCellTotalCountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views. Slot 0 is the root layout, and slots 1 and 2 are the
        // title and value text views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPoiCellTotalCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits collapse into the full-rebind bit.
                // Nothing is lost, because executeBindings treats 0x1 and 0x2 alike through the
                // mask 0x3.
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
        // Only id 45 is accepted, and the value is cast to TotalCountCell, so a value of another
        // type throws ClassCastException. Any other id sets nothing and returns false.
        if (45 == variableId) {
            setViewModel((TotalCountCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TotalCountCell ViewModel) {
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
            // The flags are copied and zeroed under the lock. A setter that runs while the views
            // are being written therefore raises a fresh bit and schedules another pass, instead
            // of having its bit wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TotalCountCell viewModel = mViewModel;
        java.lang.String androidViewModelResultValue = null;
        java.lang.String androidViewModelResultTitle = null;

        // Example: right after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no cell both strings stay null, so both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.resultValue
                    androidViewModelResultValue = viewModel.getResultValue();
                    // read viewModel.resultTitle
                    androidViewModelResultTitle = viewModel.getResultTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, androidViewModelResultTitle);
            TextViewBindingAdapter.setText(this.value, androidViewModelResultValue);
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
