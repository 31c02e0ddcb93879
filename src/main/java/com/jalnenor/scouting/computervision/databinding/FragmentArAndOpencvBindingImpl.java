/*
 * A concrete binding that maps the layout's views into the base fields and tracks with one
 * dirty-flag word whether a rebind is pending. Construction maps four view slots, sets up the root
 * tag and calls invalidateAll, which sets the flags and requests a rebind. executeBindings then
 * only clears those flags. setVariable routes the two BR ids to setters that store the value
 * without marking anything dirty.
 */
package com.jalnenor.scouting.computervision.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalnenor.scouting.computervision.BR;
import com.jalnenor.scouting.computervision.R;
import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;
import com.jalnenor.scouting.computervision.viewmodel.ArAndOpenCvCameraViewModel;

/**
 * The layout binds no expressions: the view model and the fragment are only handed to the layout,
 * so there is nothing to rebind when they change.
 */
public class FragmentArAndOpencvBindingImpl extends FragmentArAndOpencvBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers: 1 is the container, 2 the camera view and 3 the GL surface. Slot 0 is the
        // root, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.cameraSurfacesContainer, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.glsurfaceview, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts non-zero, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentArAndOpencvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArAndOpencvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.SurfaceView) bindings[2]
            , (android.opengl.GLSurfaceView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared once its views are mapped, before setRootTag runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the flags.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller learns the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ArAndOpenCvCameraViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((ArAndOpenCvCameraFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ArAndOpenCvCameraViewModel ViewModel) {
        // No flag is set and no rebind is requested, so a new value reaches only code that reads
        // it through getViewModel.
        this.mViewModel = ViewModel;
    }

    public void setFragment(@Nullable ArAndOpenCvCameraFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
