/*
 * Binds a header model's title to a single text view inside a linear layout. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and, when either bit is set, reads the title and writes it to the text view.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import app.poi.cell.HeaderCell;

public class SuggestionHeaderBinding3 extends SuggestionSectionHeaderBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout headerLayout;

    /**
     * Bits: 0x1 model set, 0x2 full rebind. The initial -1 is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SuggestionHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the layout and index 1 the title view passed to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SuggestionHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.suggestionHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 still satisfies the 0x3 mask in executeBindings, so a pending 0x1 bit
            // need not be kept.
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
        // Only id 45 is handled, the same id setViewModel sends to notifyPropertyChanged; other
        // ids return false.
        if (45 == variableId) {
            setViewModel((HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HeaderCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, and either bit alone is enough to refresh the title.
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
            mDirtyFlags = 0;
        }
        HeaderCell viewModel = mViewModel;
        java.lang.String viewModelHeaderTitle = null;

        // Mask 0x3 covers both bits, so a full rebind and a new model take the same path. A null
        // model leaves the title null, and the text view's text is then set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerTitle
                    viewModelHeaderTitle = viewModel.getHeaderTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionHeaderTitle, viewModelHeaderTitle);
        }
    }
}
