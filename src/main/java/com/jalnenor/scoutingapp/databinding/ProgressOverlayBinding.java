/*
 * Shows or hides a progress spinner and the view behind it, driven by a single Boolean progress
 * variable. setProgress sets bit 0x1 under the object lock and requests a rebind. executeBindings
 * then gives both views the same visibility and swaps the background colour resource to match. No
 * click handling or other variables are involved.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public class ProgressOverlayBinding extends ProgressBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so all three slots of the bindings array are filled from
        // layout tags.
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout mboundView0;
    // data binding
    // 0x1: progress, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (android.view.View) bindings[1]
        );
        // initiate view
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is held only so its lookup tag can be cleared; executeBindings never touches
        // it.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarBackground.setTag(null);
        setRootTag(root);
        // runs data binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 lies inside the 0x3 mask, so a full invalidation reapplies the progress state
        // even if setProgress was never called.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 matches the id that setProgress notifies. Other ids return false, and a value that
        // is not a Boolean fails the cast.
        if (27 == variableId) {
            setProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(Boolean Progress) {
        this.mProgress = Progress;
        // The bit is set under the lock that executeBindings uses to take and clear the flags, so
        // an update during a pass is not dropped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        int progressBarBackgroundResource = 0;
        int progressVisibility = android.view.View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            // ViewDataBinding.safeUnbox turns a null progress into false, so an unset progress
            // hides both views. For example, null gives false, which gives GONE and a transparent
            // background, while TRUE gives VISIBLE and the coloured background resource.
            boolean progressUnboxed = ViewDataBinding.safeUnbox(progress);
            if ((dirtyFlags & 0x3L) != 0) {
                if (progressUnboxed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // progress ? @color/bayerWhite_alpha50 : @android:color/transparent
            progressBarBackgroundResource = (progressUnboxed) ? R.color.bayerWhite_alpha50 : android.R.color.transparent;
            // progress ? android.view.View.VISIBLE : android.view.View.GONE
            progressVisibility = (progressUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The spinner and the backing view always share one visibility, and the background
            // resource is set even when they are GONE.
            this.progressBar.setVisibility(progressVisibility);
            this.progressBarBackground.setVisibility(progressVisibility);
            this.progressBarBackground.setBackgroundResource(progressBarBackgroundResource);
        }
    }
}
