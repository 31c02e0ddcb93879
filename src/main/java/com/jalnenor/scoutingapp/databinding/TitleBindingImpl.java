/*
 * Binds a single text view, which is also the layout root, to the searchOtherText of a
 * SearchOtherQuestionCell. setViewModel (bit 0x1) or invalidateAll (bit 0x2) schedules a rebind,
 * and executeBindings then copies the text once. The cell is not observed, so later changes to it
 * show only after another setViewModel or invalidateAll.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poi.cell.SearchOtherQuestionCell;

public class TitleBindingImpl extends LayoutPoiCellSearchotherQuestion2020Binding { 

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, at index 0, and it is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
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
            // Only variable id 45 is accepted. The cast throws ClassCastException if the object is
            // not a SearchOtherQuestionCell.
            setViewModel((SearchOtherQuestionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchOtherQuestionCell ViewModel) {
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
            // Clearing under the lock means a setViewModel that arrives during this pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        SearchOtherQuestionCell viewModel = mViewModel;
        java.lang.String viewModelSearchOtherText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no cell bound, the text stays null and setText receives null.
                if (viewModel != null) {
                    // read viewModel.searchOtherText
                    viewModelSearchOtherText = viewModel.getSearchOtherText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelSearchOtherText);
        }
    }
}
