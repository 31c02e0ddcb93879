/*
 * Binds a no-internet cell model to a layout whose only bound value is the title text, taken from
 * the model as a string resource id. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings clears them under the lock and applies the title.
 */
package com.jalnenor.scoutingapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.poi.cell.NoInternetCell;
import com.jalnenor.cs.scouting.R;

public class NoInternetBinding extends PoiCellNoInternetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The wifi image has an id but no bound value, so this table tells mapBindings to store it
        // by id at index 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgWifi, 2);
    }


    public NoInternetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: 0 is the container, 1 the title text and 2 the wifi image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitle = 0;
        NoInternetCell viewModel = mViewModel;

        // Mask 0x3 is the model bit plus the null bit; for example, setViewModel alone gives 0x1,
        // and 0x1 & 0x3 is nonzero, so the title is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText looks the title up as a string resource.
            this.txtNoInternetTitle.setText(viewModelTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
            flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which lies inside the 0x3 mask, so the next
                // pass rereads the title.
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
        // 45 matches the id that setViewModel reports to notifyPropertyChanged; any other id
        // returns false.
        if (45 == variableId) {
            setViewModel((NoInternetCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NoInternetCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so this always returns false.
        return false;
    }

    private NoInternetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the container and title; the wifi image, found by id, is left
        // as it is.
        this.containerNoInternet.setTag(null);
        this.txtNoInternetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
