/*
 * Binds an error-message cell model to a layout with an icon and a text view. The icon is shown
 * only when the model reports failure, and the text shows the model's message. Setters and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and pushes the model's values to the views. The model is
 * read only inside executeBindings, so a change inside an already-set model appears only after
 * another setViewModel or invalidateAll.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poi.cell.PoiErrorMessageCell;

/**
 * The icon and message views are handed to the superclass; this class adds only the root layout
 * and the dirty-flag bookkeeping.
 */
public class AlgorithmErrorBinding2 extends PoiCellErrorMessageBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public AlgorithmErrorBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 3 is the size of the bindings array: the private constructor takes index 0 as the
        // root layout, 1 as the icon and 2 as the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFailureVISIBLEViewGONE = 0;
        boolean viewModelIsFailure = false;
        PoiErrorMessageCell viewModel = mViewModel;
        java.lang.String viewModelMessage = null;

        // Mask 0x3 covers the model bit from setViewModel and the null bit from invalidateAll; for
        // example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the defaults stay in place: failure is false, so the icon gets
                // GONE, and the message text is null.
                if (viewModel != null) {
                    // read viewModel.isFailure
                    viewModelIsFailure = viewModel.isFailure();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFailure) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isFailure ? View.VISIBLE : View.GONE
                viewModelIsFailureVISIBLEViewGONE = viewModelIsFailure ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconMultwieedNoresults.setVisibility(viewModelIsFailureVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textViewAlgorithmError, viewModelMessage);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isFailure ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isFailure ? View.VISIBLE : View.GONE
            flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops any pending bits, which is enough because
                // the masks in executeBindings include 0x2.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false, so the caller learns this layout has no such variable.
        if (45 == variableId) {
            setViewModel((PoiErrorMessageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PoiErrorMessageCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass is given a count of 0, so no
        // field change ever dirties this binding.
        return false;
    }

    private AlgorithmErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been mapped into the array.
        this.iconMultwieedNoresults.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAlgorithmError.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x2 and schedules
        // the first full bind.
        invalidateAll();
    }
}
