/*
 * Binds a one-button layout to a PhotoBucketViewModel2 using a two-bit dirty mask: bit 0x1 for a
 * new view model and bit 0x2 for full invalidation. Setters only set bits and request a rebind,
 * and executeBindings applies them later. The click handler reads mViewModel when the click
 * happens, so it always acts on the current view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.poi.viewmodel2.PhotoBucketViewModel2;

/**
 * Binds a single delete button to a PhotoBucketViewModel2. Its text comes from getEmptyText(), and
 * a click calls onDeleteRequested().
 */
public class DeleteButtonBinding extends PoiCellDeleteBinding implements ClickAdapter.ClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mDeleteClickCallback;

    public DeleteButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds a single view, the button, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DeleteButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots nothing is watched, so onFieldChange always returns false. The
        // button text changes only when setViewModel or invalidateAll runs.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            );
        this.deleteButton.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteClickCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is left, which makes the next pass both attach the listener and
                // re-read the text.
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
        // Any id other than 45 returns false; a value that is not a PhotoBucketViewModel2 makes
        // the cast throw.
        if (45 == variableId) {
            setViewModel((PhotoBucketViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PhotoBucketViewModel2 ViewModel) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoBucketViewModel2 viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDeleteRequested();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelEmptyText = null;
        PhotoBucketViewModel2 viewModel = null;

        // The view model is copied under the same lock as the flags, so this pass uses the
        // instance that belongs to the bits it took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }

        // Either bit re-reads the text; with a null view model the button text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getEmptyText()
                viewModelEmptyText = viewModel.getEmptyText();
            }
        }
        // The listener is attached only on a full invalidation; setViewModel alone does not attach
        // it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteButton.setOnClickListener(mDeleteClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.deleteButton, viewModelEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
