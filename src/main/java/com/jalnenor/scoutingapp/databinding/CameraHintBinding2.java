/*
 * Pushes five nullable variables onto a CameraHint root view and its text view, writing each value
 * only when its dirty bit is set. Each setter stores its value, ORs in its own bit (0x1 selection
 * flag, 0x2 expanded hint, 0x4 collapsed hint, 0x8 selected component, 0x10 click listener),
 * notifies the property and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and forwards the matching values. invalidateAll sets 0x20, which every mask in
 * executeBindings includes, so a full pass writes all five values at once.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.components.CameraHintState;
import com.jalnenor.cs.scouting.R;

public class CameraHintBinding2 extends CameraHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tail ImageView is found by its view id and placed in slot 2 of the three-slot
        // bindings array; slots 0 and 1 are found from the layout's binding tags.
        sViewsWithIds.put(R.id.cameraHintTail, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 before
     * the first pass runs.
     */
    private long mDirtyFlags = -1;
    public CameraHintBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CameraHintBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.jalnenor.scoutingapp.widgets.CameraHint) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );

        // Clears the binding tags that mapBindings used to find slots 0 and 1.
        cameraHintRoot.setTag(null);

        cameraHintText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {


        long dirtyFlags = 0;


        // Snapshot and reset under the same lock the setters use, so a setter running during this
        // pass leaves a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean compInfoSelectionIsActive = mComponentSelectionIsActive;
        CameraHintState expandedHint = mExpandedHint;
        CameraHintState collapsedHint = mCollapsedHint;
        com.jalnenor.scoutingapp.core.model.Component selectedComponent = mSelectedComponent;
        android.view.View.OnClickListener onClick = mOnClick;
        com.jalnenor.scoutingapp.widgets.CameraHint.HintDisplayState stateToDisplay = null;

        boolean compInfoSelectionIsActiveJavaLangObjectNull = false;
        boolean androidDatabindingViewDataBindingSafeUnboxCompInfoSelectionIsActive = false;


        if ((dirtyFlags & 0x21L) != 0) {


            compInfoSelectionIsActiveJavaLangObjectNull = (compInfoSelectionIsActive) != (null);
            if (compInfoSelectionIsActiveJavaLangObjectNull) {


                dirtyFlags |= 0x80L;
            } else {


                dirtyFlags |= 0x40L;
            }
        }


        // safeUnbox turns a null Boolean into false, so a null or false selection flag shows
        // CollapsedState and only true shows ExpandedState.
        if ((dirtyFlags & 0x21L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(compInfoSelectionIsActive)
            androidDatabindingViewDataBindingSafeUnboxCompInfoSelectionIsActive = androidx.databinding.ViewDataBinding.safeUnbox(compInfoSelectionIsActive);
            // read androidx.databinding.ViewDataBinding.safeUnbox(compInfoSelectionIsActive) ? com.jalnenor.scoutingapp.widgets.CameraHint.HintDisplayState.ExpandedState.INSTANCE : com.jalnenor.scoutingapp.widgets.CameraHint.HintDisplayState.CollapsedState.INSTANCE
            stateToDisplay = ((androidDatabindingViewDataBindingSafeUnboxCompInfoSelectionIsActive) ? (com.jalnenor.scoutingapp.widgets.CameraHint.HintDisplayState.ExpandedState.INSTANCE) : (com.jalnenor.scoutingapp.widgets.CameraHint.HintDisplayState.CollapsedState.INSTANCE));
        }

        // Each block fires for its own variable bit or the 0x20 full bit; for example, after only
        // setExpandedHint dirtyFlags is 0x2, so the 0x22 block runs and the 0x21, 0x24, 0x28 and
        // 0x30 blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {


            this.cameraHintRoot.setCollapsedHint(collapsedHint);
        }
        if ((dirtyFlags & 0x21L) != 0) {


            this.cameraHintRoot.setCameraHintStateToDisplay(stateToDisplay);
        }
        if ((dirtyFlags & 0x22L) != 0) {


            this.cameraHintRoot.setExpandedHint(expandedHint);
        }
        if ((dirtyFlags & 0x28L) != 0) {


            this.cameraHintRoot.setSelectedComponent(selectedComponent);
        }
        if ((dirtyFlags & 0x30L) != 0) {


            this.cameraHintText.setOnClickListener(onClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a generated variable id to its typed setter and returns false for any other id; a
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setComponentSelectionIsActive((java.lang.Boolean) variable);
        } else if (11 == variableId) {
            setExpandedHint((CameraHintState) variable);
        } else if (5 == variableId) {
            setCollapsedHint((CameraHintState) variable);
        } else if (33 == variableId) {
            setSelectedComponent((com.jalnenor.scoutingapp.core.model.Component) variable);
        } else if (20 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentSelectionIsActive(@Nullable java.lang.Boolean ComponentSelectionIsActive) {
        this.mComponentSelectionIsActive = ComponentSelectionIsActive;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules a later pass rather than binding here, so several setters in a
        // row can be flushed together with their bits ORed, e.g. 0x1 | 0x8 = 0x9.
        super.requestRebind();
    }

    @Override
    public void setExpandedHint(@Nullable CameraHintState ExpandedHint) {
        this.mExpandedHint = ExpandedHint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCollapsedHint(@Nullable CameraHintState CollapsedHint) {
        this.mCollapsedHint = CollapsedHint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelectedComponent(@Nullable com.jalnenor.scoutingapp.core.model.Component SelectedComponent) {
        this.mSelectedComponent = SelectedComponent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The super constructor was told 0 observed fields, so no field change ever arrives and false
     * is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
