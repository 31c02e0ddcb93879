/*
 * Binds an error-message cell to a small layout made of a root ConstraintLayout, an icon and a
 * text view. Setting the cell through setVariable or setViewModel raises a dirty bit and requests
 * a rebind. executeBindings later reads the cell's message and failure state from one snapshot of
 * the flags and pushes them to the views. The icon shows only for failures and the text mirrors
 * the message, so a null cell leaves the icon gone and the text null. mDirtyFlags is the only
 * mutable state and is guarded by this object's monitor.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poi.cell.PoiErrorMessageCell;

public class AlgorithmErrorBinding extends com.jalnenor.scoutingapp.databinding.PoiCellErrorMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlgorithmErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array by layout position: slot 0 is the root
        // layout, 1 the icon and 2 the message text, which is the order the private constructor's
        // casts rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlgorithmErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 given to the superclass is the count of observed fields, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been captured in a field.
        this.iconMultwieedNoresults.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAlgorithmError.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first executeBindings pass writes every view, even before any
        // cell is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because a full refresh makes earlier pending bits
                // redundant: 0x2 alone passes every 0x3 test below.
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
        // Only variable id 45 is accepted; any other id returns false and changes nothing.
        if (45 == variableId) {
            // A value of another type throws ClassCastException from this cast.
            setViewModel((PoiErrorMessageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoiErrorMessageCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full refresh (0x2) intact; with either bit set, the next pass
            // rebinds both views.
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
        // Copying then clearing under the lock means a setViewModel that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        boolean viewModelIsFailure = false;
        PoiErrorMessageCell viewModel = mViewModel;
        int viewModelIsFailureViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell the defaults stay: message null and failure false, which hides
                // the icon.
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.isFailure()
                    viewModelIsFailure = viewModel.isFailure();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsFailure) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read viewModel.isFailure() ? View.VISIBLE : View.GONE
                    viewModelIsFailureViewVISIBLEViewGONE = ((viewModelIsFailure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconMultwieedNoresults.setVisibility(viewModelIsFailureViewVISIBLEViewGONE);
            // A null message clears the text.
            TextViewBindingAdapter.setText(this.textViewAlgorithmError, viewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isFailure() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isFailure() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
