/*
 * Concrete binding for the progress indicator layout: it holds the contents holder, image, text
 * and shade views and pushes a Drawable into the image and a String into the text. Each setter
 * stores its value, sets its dirty bit under the object's lock and requests a rebind;
 * executeBindings later copies and clears the bits and updates only the views whose bits are set.
 * invalidateAll sets a third bit that both update checks accept, which is how the constructor gets
 * every view filled on the first pass.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.cs.scouting.R;

public class ProgressIndicatorBindingImpl extends ProgressIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The shade view is found by its id and lands in slot 3 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicatorShade, 3);
    }

    public ProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.progressIndicatorContentsHolder.setTag(null);
        this.progressIndicatorImage.setTag(null);
        this.progressIndicatorText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so assigning it is enough to
                // refresh every view.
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
        boolean variableSet = true;
        // Id 28 goes to the drawable and 29 to the text; any other id returns false.
        if (28 == variableId) {
            setProgressDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (29 == variableId) {
            setProgressText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressDrawable(@Nullable android.graphics.drawable.Drawable ProgressDrawable) {
        this.mProgressDrawable = ProgressDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setProgressText(@Nullable java.lang.String ProgressText) {
        this.mProgressText = ProgressText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // Bits are taken and cleared under the lock; a setter running after this point sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable progressDrawable = mProgressDrawable;
        java.lang.String progressText = mProgressText;

        // 0x5 means the drawable bit or the all bit; after setProgressText alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the image is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setSourceCompat(this.progressIndicatorImage, progressDrawable);
        }
        // 0x6 means the text bit or the all bit; after invalidateAll the flags are 0x4, which
        // matches both masks.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.progressIndicatorText, progressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressDrawable
        flag 1 (0x2L): progressText
        flag 2 (0x4L): null
    flag mapping end*/
}
