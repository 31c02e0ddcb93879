/*
 * Binds a single TextView header to a PoiPreviewHeaderViewData. Each binding pass sets the text to
 * the title and gives the view an automation id formatted from the corresponding POI id.
 * setViewModel marks bit 0x1 and invalidateAll marks 0x2; executeBindings takes and clears these
 * bits under a lock and redoes both steps if either is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public class PoiPreviewHeaderBinding extends PoiPreviewHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 sets every bit
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public PoiPreviewHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PoiPreviewHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.component.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot-and-clear under the lock lets a setter called mid-pass schedule a fresh
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // (long) viewModel.getCorrespondingPoiId()
        long viewModelCorrespondingPoiIdLong = 0L;
        // viewModel != null ? viewModel.getTitle() : null
        java.lang.String viewModelTitle = null;
        // viewModel
        com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewHeaderViewData viewModel = mViewModel;
        // automation id of the header, built from the corresponding POI id
        java.lang.String componentAutomationId = null;

        // With no view model the title stays null and the id stays 0, so an automation id is still
        // formatted, from 0.
        if((dirtyFlags & 0x3L) != 0) {
                if(viewModel != null) {


                    viewModelTitle = viewModel.getTitle();
                    viewModelCorrespondingPoiIdLong = viewModel.getCorrespondingPoiId();
                }
                // The POI id is passed as a format argument to a string resource. For example, id
                // 42 gives that resource's text with 42 filled in, so the result depends on the
                // resource's format.
                componentAutomationId = component.getResources().getString(R.string.poi_result_header_component_id, viewModelCorrespondingPoiIdLong);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.component, viewModelTitle);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.component, componentAutomationId, null, null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 replaces any partial bit and alone passes the 0x3 checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the one setViewModel announces returns false.
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewHeaderViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewHeaderViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
