/*
 * Shows an empty-trap cell's title and subtitle in two text views and gives four views fixed
 * automation ids. There are no listeners and no observed fields. setViewModel sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings applies the texts when either bit is set (mask 0x3),
 * but applies the constant automation ids only on bit 2.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.EmptyTrapCell;

import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class EmptyTrapBinding extends LayoutPoiCellEmptyTrapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // runtime
    private long mDirtyFlags = -1L;

    public EmptyTrapBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 4 slots: slot 0 the root ConstraintLayout, slot 1 the image view, and
        // slots 2 and 3 the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptyTrapBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                 @NonNull final Object[] bindings) {
        // 0 observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.bucketResultItemContent.setTag(null);
        this.icEmptyTrap.setTag(null);
        this.txtEmptyTrapSubtitle.setTag(null);
        this.txtEmptyTrapTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for full invalidation and covers both the automation ids and the texts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((EmptyTrapCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final EmptyTrapCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 only refreshes the texts; the automation ids set earlier stay in place.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while views update lead
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelSubtitle = null;
        final EmptyTrapCell viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0L) {
            // With no cell, both strings stay null and the text views are given null.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
            }
        }
        // The automation ids are constants, so they are set once per full invalidation, not on
        // every cell change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.bindAutomationId(this.bucketResultItemContent, "EmptyTrap_Container", null, null);
            ViewBindingAdapterKt.bindAutomationId(this.icEmptyTrap, "EmptyTrap_Icon", null, null);
            ViewBindingAdapterKt.bindAutomationId(this.txtEmptyTrapSubtitle, "EmptyTrap_Subtitle", null, null);
            ViewBindingAdapterKt.bindAutomationId(this.txtEmptyTrapTitle, "EmptyTrap_Title", null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyTrapSubtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyTrapTitle, viewModelTitle);
        }
    }
}
