/*
 * Applies one click listener to cameraHintRoot through the androidx data binding framework. The
 * constructor maps the inflated views into four slots, passes them to SolnoTorBubbleBinding and
 * schedules a full rebind. setOnClick, or setVariable with id 20, sets dirty bit 0x1.
 * executeBindings later clears the flags under the lock and reapplies the listener when bit 0x1 or
 * the full-refresh bit 0x2 is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public class ArCameraHintBinding extends SolnoTorBubbleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // warning_black fills slot 2 and cameraHintText fills slot 3, which matches the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_black, 2);
        sViewsWithIds.put(R.id.cameraHintText, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings clears
     * the flags.
     */
    private long mDirtyFlags = -1L;

    public ArCameraHintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArCameraHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange has nothing to handle. Slot 3
        // is passed before slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.solnoTorBubbleRoot.setTag(null);
        this.cameraHintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 may be dropped. executeBindings
                // tests 0x3, so 0x2 alone still reapplies the listener.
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
        if (20 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        View.OnClickListener onClick = mOnClick;
        // After setOnClick alone the flags are 0x1, and 0x1 & 0x3 is nonzero. A null listener is
        // applied as well, which removes any click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cameraHintRoot.setOnClickListener(onClick);
        }
    }
}
