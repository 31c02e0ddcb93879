/*
 * Binds the app-update layout to an AppUpdateViewModel; its only bound behaviour is the update
 * button's click calling openPlayStore(). No view-model value is displayed, so executeBindings
 * acts on the full-invalidation bit alone and attaches the listener. The click reads mViewModel at
 * click time and does nothing while it is null.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import com.jalnenor.cs.scouting.R;

import app.listener.ClickAdapter;
import app.update2.AppUpdateViewModel;

public class UpdateAppBinding2 extends UpdateAppBinding implements ClickAdapter.ClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views carry no binding tag and are found by resource id. The numbers are
        // their slots in the bindings array, after the two tagged views at 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.headerRoundedEdge, 3);
        sViewsWithIds.put(R.id.updateTitle, 4);
        sViewsWithIds.put(R.id.updateSubtitle, 5);
        sViewsWithIds.put(R.id.buttonBarrier, 6);
    }
    private final android.view.View.OnClickListener mUpdateClickCallback;

    public UpdateAppBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: the two tagged views plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UpdateAppBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.selectCropsMainLayout.setTag(null);
        this.updateAppButton.setTag(null);
        setRootTag(root);
        // listeners
        mUpdateClickCallback = new ClickAdapter(this, 1);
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
            setViewModel((AppUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AppUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model schedules a pass that
            // changes no view. The click handler still reaches the new instance because it reads
            // mViewModel directly.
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
        AppUpdateViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openPlayStore();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only after invalidateAll, the sole source of bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.updateAppButton.setOnClickListener(mUpdateClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
