/*
 * Binds one menu row from four plain variables: icon resource, title, subtitle and click listener.
 * Each setter stores its value, ORs its own dirty bit, notifies observers with the variable id and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * bit, or the full-rebind bit, is set. Nothing is observed, so values change only through the
 * setters or setVariable.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds layout_menu_item: the icon resource, the title, the subtitle and the row's click listener.
 * Dirty bits: 0x1 subtitle, 0x2 icon, 0x4 title, 0x8 click listener, 0x10 full rebind.
 */
public class LayoutMenuItemBinding extends MenuItemBinding {

    /**
     * Null: the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the row has no id-only views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The row's root in slot 0; the click listener goes on it, so a tap anywhere on the row
     * reaches it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root is 0, the icon 1, the title 2 and the subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as the layout observes no LiveData or observable objects.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layoutMenuItemIcon.setTag(null);
        this.layoutMenuItemSubtitle.setTag(null);
        this.layoutMenuItemTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: 0x10 is part of every mask in executeBindings, so it alone
            // rebinds all four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 35, 13, 43 and 20 are the variable ids of subTitle, icon, title and onClick.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setSubTitle((String) variable);
        } else if (13 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setIcon((Integer) variable);
        } else if (43 == variableId) {
            setTitle((String) variable);
        } else if (20 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        markDirty(0x1L, 35);
    }

    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        markDirty(0x2L, 13);
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        markDirty(0x4L, 43);
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        markDirty(0x8L, 20);
    }

    /**
     * Sets the bit under the lock before requesting the rebind, so the pass it schedules sees the
     * bit.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is one variable bit plus 0x10. For example, setTitle alone leaves 0x4, and
        // only the title block (0x14) runs.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null icon clears the image.
            this.layoutMenuItemIcon.setImageResource(ViewDataBinding.safeUnbox(mIcon));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.layoutMenuItemSubtitle, mSubTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.layoutMenuItemTitle, mTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A new listener replaces the previous one on the row.
            this.mboundView0.setOnClickListener(mOnClick);
        }
    }
}
