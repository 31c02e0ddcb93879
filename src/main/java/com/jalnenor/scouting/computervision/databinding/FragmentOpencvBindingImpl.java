/*
 * Concrete binding for fragment_opencv: the constructor maps the root FrameLayout and the camera
 * SurfaceView out of the inflated tree, and the dirty flag only records whether a first binding
 * pass is still pending. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings then just clears the flag, because there are no bound values to write.
 */
package com.jalnenor.scouting.computervision.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalnenor.scouting.computervision.BR;
import com.jalnenor.scouting.computervision.R;
import com.jalnenor.scouting.computervision.viewmodel.OpenCVViewModel;

/**
 * The layout binds no expressions: the view model is only handed to the layout, so there is
 * nothing to rebind when it changes.
 */
public class FragmentOpencvBindingImpl extends FragmentOpencvBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The camera view goes to slot 1 of the bindings array and slot 0 holds the root, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.cameraView, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1 (all bits set) so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpencvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOpencvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the layout observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for binding lookup; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OpenCVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OpenCVViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
