/*
 * Binds a single "search other" button cell to a SearchOtherButtonCell. The button's text comes
 * from getSearchOtherText, and a tap runs the cell's searchOtherAction if it has one. In
 * mDirtyFlags, bit 0x1 marks a new cell and 0x2 a full rebind. executeBindings reads and clears
 * them, updates the text on either bit and attaches the click listener only on 0x2.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listener.ClickAdapter;
import app.poi.cell.SearchOtherButtonCell;

public class PoiSearchOtherButtonBinding extends LayoutPoiCellSearchOtherButtonBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback69;

    public PoiSearchOtherButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected. Index 0 is the root LinearLayout, kept as mboundView0 only so
        // its tag can be cleared, and index 1 is the button handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PoiSearchOtherButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poiSearchOtherButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ClickAdapter(this, 1);
        // The full-rebind bit makes the first pass set both the button text and its click
        // listener, even without a cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 loses nothing, because the text update checks 0x3 and so
                // also covers a pending 0x1.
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
        // Only variable id 45 is routed to setViewModel; any other id returns false.
        if (45 == variableId) {
            setViewModel((SearchOtherButtonCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchOtherButtonCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the cell bit, so the next pass rewrites the text but leaves the listener
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every notification.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getSearchOtherAction()
        Function0<Unit> viewModelGetSearchOtherAction = null;
        // viewModel.getSearchOtherAction() != null
        boolean viewModelGetSearchOtherActionJavaLangObjectNull = false;
        // viewModel
        SearchOtherButtonCell viewModel = mViewModel;



        // The cell and its action are each read once and null-checked, so a tap with no cell or no
        // action does nothing; the action takes no arguments.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelGetSearchOtherAction = viewModel.getSearchOtherAction();

            viewModelGetSearchOtherActionJavaLangObjectNull = (viewModelGetSearchOtherAction) != (null);
            if (viewModelGetSearchOtherActionJavaLangObjectNull) {


                viewModelGetSearchOtherAction.invoke();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change arriving mid-update
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getSearchOtherText()
        java.lang.String viewModelGetSearchOtherText = null;
        // viewModel
        SearchOtherButtonCell viewModel = mViewModel;



        if ((dirtyFlags & 0x3L) != 0) {



            // With a null cell the text stays null and the button's text is cleared.
            if (viewModel != null) {
                // read viewModel.getSearchOtherText()
                viewModelGetSearchOtherText = viewModel.getSearchOtherText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full rebind; the tap reads the current cell when
            // it happens, so a new cell needs no reattaching.
            this.poiSearchOtherButton.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is rewritten on either bit, so a new cell, or no cell, always replaces the
            // previous label.
            TextViewBindingAdapter.setText(this.poiSearchOtherButton, viewModelGetSearchOtherText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
