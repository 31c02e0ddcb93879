/*
 * Wraps a FrameLayout whose only bound content is an included recognition-suggestion layout, and
 * forwards a RecognitionSuggestionCell and the lifecycle owner to that child binding. setViewModel
 * sets bit 0x1 and requests a rebind. executeBindings passes the model to the child when bit 0x1
 * or 0x2 is set, then always runs the child's own pending bindings. invalidateAll and
 * hasPendingBindings likewise include the child.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.cell.RecognitionSuggestionCell;

public class RecognitionSuggestionFrameBinding extends PoiCellSearchOtherChosenItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include under root slot 0: layout_poi_cell_recognitionsuggestion goes into
        // slot 1 of the 2-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_poi_cell_recognitionsuggestion"},
            new int[] {1},
            new int[] {R.layout.layout_poi_cell_recognitionsuggestion});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // included layout
    @Nullable
    private final PoiCellRecognitionSuggestionBinding content1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecognitionSuggestionFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the FrameLayout root and slot 1 the included
        // child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecognitionSuggestionFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.content1 = (com.jalnenor.scoutingapp.databinding.PoiCellRecognitionSuggestionBinding) bindings[1];
        // Registers this binding as the child's container, so the child is part of this binding's
        // tree.
        setContainedBinding(this.content1);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RecognitionSuggestionCell viewModel = mViewModel;

        // The model is passed down only on bit 0x1 or 0x2. executeBindingsOn then runs in every
        // pass, so work queued on the child without a parent change is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.content1.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.content1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the child has dirty bindings.
        if (content1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its rebind, so the next pass
        // refreshes both.
        content1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 45, cast to RecognitionSuggestionCell; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setViewModel((RecognitionSuggestionCell) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecognitionSuggestionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * The child binding receives the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content1.setLifecycleOwner(lifecycleOwner);
    }
}
