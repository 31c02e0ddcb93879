/*
 * Ties one boolean, isVisible, to the visibility of the root ConstraintLayout of a no-results
 * screen, on top of the view fields kept by SearchNoResultBinding. Construction maps the layout
 * into a three-slot array, passes the text and logo views up to the superclass, marks every
 * binding dirty and asks for a rebind. setIsVisible or setVariable with id 14 records the value,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings later takes the dirty bits and the
 * value and writes the converted visibility to the root. mDirtyFlags is shared between these calls
 * and is only read or changed inside synchronized(this).
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class NoResultsVisibilityBinding extends SearchNoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root; these two ids fill slots 1 and 2, which is why
        // mapBindings below is given a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_matching_result_information, 1);
        sViewsWithIds.put(R.id.app_logo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public NoResultsVisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoResultsVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root view once it has been matched.
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding so a later lookup on the same view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; setting it alone is enough, since
                // executeBindings tests the mask 0x3 (0x2 & 0x3 = 2, not zero).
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
        // 14 is the binding id of the isVisible variable
        if (14 == variableId) {
            // variable must be a non-null Boolean, because this cast unboxes it; ids other than 14
            // are reported back as not set.
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(@Nullable boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // OR-ing the bit keeps any bits that are already pending, such as 0x2 right after
            // construction.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for binding id 14, the same id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding passes zero local fields to its superclass, so there is no observed field
        // whose change could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setIsVisible call that arrives
            // during this pass sets a new bit and triggers another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(isVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
