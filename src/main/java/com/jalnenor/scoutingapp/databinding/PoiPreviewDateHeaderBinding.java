/*
 * Binds a results-list date header to a PoiPreviewDateHeaderViewData. Its single text view shows
 * the formatted date, and its automation id is the string resource poi_result_header_date_id
 * formatted with the item's ISO date. In mDirtyFlags, bit 0x1 marks a new view model and 0x2 a
 * full rebind. setViewModel and invalidateAll set those bits and request a rebind, and
 * executeBindings clears them and rewrites both values when either bit is present.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnenor.cs.scouting.R;

public class PoiPreviewDateHeaderBinding extends PoiHeaderWithDateCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PoiPreviewDateHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so index 0 of the bindings array is the date text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PoiPreviewDateHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.date.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass write the text and the automation id
        // even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing the bits is harmless, because executeBindings
                // treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Only variable id 45 is accepted and routed to setViewModel; other ids return false.
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewDateHeaderViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewDateHeaderViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set; the text changes on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every notification returns false and triggers
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so changes during the update are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getIsoDate()
        java.lang.String viewModelGetIsoDate = null;
        // viewModel.getFormattedDate()
        java.lang.String viewModelGetFormattedDate = null;
        // viewModel
        com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewDateHeaderViewData viewModel = mViewModel;
        // date.getResources().getString(R.string.poi_result_header_date_id, viewModel.getIsoDate())
        java.lang.String dateGetResourcesGetStringRStringPoiResultHeaderDateIdViewModelGetIsoDate = null;
        // date.getResources()
        android.content.res.Resources dateGetResources = null;



        // Either bit rereads both dates and rebuilds the automation id. The lookup uses the date
        // view's own Resources, and getString(id, args) formats the resource with the ISO date as
        // its argument.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null view model leaves both dates null, so the text is cleared and null is passed
            // as the format argument.
            if (viewModel != null) {
                // read viewModel.getIsoDate()
                viewModelGetIsoDate = viewModel.getIsoDate();
                // read viewModel.getFormattedDate()
                viewModelGetFormattedDate = viewModel.getFormattedDate();
            }


            // read date.getResources()
            dateGetResources = date.getResources();


            // read date.getResources().getString(R.string.poi_result_header_date_id, viewModel.getIsoDate())
            dateGetResourcesGetStringRStringPoiResultHeaderDateIdViewModelGetIsoDate = dateGetResources.getString(R.string.poi_result_header_date_id, viewModelGetIsoDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.date, viewModelGetFormattedDate);
            // The formatted resource string is the automation id, and the last two adapter
            // arguments are null.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.date, dateGetResourcesGetStringRStringPoiResultHeaderDateIdViewModelGetIsoDate, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
