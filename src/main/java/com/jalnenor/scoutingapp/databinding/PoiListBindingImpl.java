/*
 * Binds a bottom sheet listing points of interest to a RadarViewModel: a LiveData list fills the
 * PoiRecyclerView, a LiveData flag shows or hides the progress bar, and two click-listener
 * functions from the view model are attached to the recycler view. The list and the flag are
 * observed in slots 0 and 1 with dirty bits 0x1 and 0x2; a new view model sets 0x4 and a full
 * invalidation 0x8. The listeners come from plain getters, so they are read again only under 0x4
 * or 0x8. executeBindings snapshots the bits, reads what the masks select, then pushes the values
 * to the views.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItem;
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem;
import app.poi.cell.PoiCellModel;
import app.radar.map.RadarViewModel;

public class PoiListBindingImpl extends RadarBottomSheetContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The handle has no binding expression and is found by id at index 3; it is passed to the
        // superclass but never updated in executeBindings.
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.handle, 3);
    }

    public PoiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array length: root, recycler view, progress bar and handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PoiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching the two LiveData registrations and the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.jalnenor.scoutingapp.usecase.radar.presentation.views.PoiRecyclerView) bindings[1]
            );
        this.bottomSheet.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xc, 0xd, 0xe), so it refreshes the
                // list, the progress bar and the listeners.
                mDirtyFlags = 0x8L;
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
        // 45 is the single variable id accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((RadarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RadarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new view model re-registers both LiveData slots and
            // replaces the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers passed to updateLiveDataRegistration and must stay
        // in step with them; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoiItems((androidx.lifecycle.LiveData<java.util.List<PoiCellModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingPoiItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoiItems(androidx.lifecycle.LiveData<java.util.List<PoiCellModel>> ViewModelPoiItems, int fieldId) {
        // Only fieldId 0 marks the slot dirty; the loading handler uses the same test with bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingPoiItems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingPoiItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<PoiCellModel> viewModelPoiItems = null;
        int viewModelLoadingPoiItemsViewGroupVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingPoiItems = null;
        RadarViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<PoiSubItem, kotlin.Unit> viewModelPoiSubItemClickListener = null;
        androidx.lifecycle.LiveData<java.util.List<PoiCellModel>> viewModelPoiItems1 = null;
        kotlin.jvm.functions.Function1<PoiItem, kotlin.Unit> viewModelPoiItemClickListener = null;
        boolean viewModelLoadingPoiItemsUnboxViewModelLoadingPoiItems = false;

        // 0xf is the union of every bit set outside this method; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        // The listeners are not observed, so replacing them in the view model
                        // after binding has no effect until setViewModel or invalidateAll runs
                        // again.
                        if (viewModel != null) {
                            // read viewModel.poiSubItemClickListener
                            viewModelPoiSubItemClickListener = viewModel.getPoiSubItemClickListener();
                            // read viewModel.poiItemClickListener
                            viewModelPoiItemClickListener = viewModel.getPoiItemClickListener();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.poiItems
                            viewModelPoiItems1 = viewModel.getPointsOfInterest();
                        }
                        // Registering slot 0 makes later list changes call
                        // onChangeViewModelPoiItems; with a null view model, null is registered
                        // and the old list is no longer observed.
                        updateLiveDataRegistration(0, viewModelPoiItems1);


                        // The list can be null when the view model, the LiveData or its value is
                        // missing, and is passed to setItems as is.
                        if (viewModelPoiItems1 != null) {
                            // read viewModel.poiItems.getValue()
                            viewModelPoiItems = viewModelPoiItems1.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingPoiItems
                            viewModelLoadingPoiItems = viewModel.getLoadingPoiItems();
                        }
                        updateLiveDataRegistration(1, viewModelLoadingPoiItems);


                        // safeUnbox turns a null Boolean into false, so an unset or missing
                        // loading flag hides the progress bar.
                        if (viewModelLoadingPoiItems != null) {
                            // read viewModel.loadingPoiItems.getValue()
                            viewModelLoadingPoiItemsUnboxViewModelLoadingPoiItems = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingPoiItems.getValue());
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelLoadingPoiItemsUnboxViewModelLoadingPoiItems) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read viewModel.loadingPoiItems.getValue() ? View.VISIBLE : View.GONE
                        viewModelLoadingPoiItemsViewGroupVISIBLEViewGONE = ((viewModelLoadingPoiItemsUnboxViewModelLoadingPoiItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // true gives View.VISIBLE and false gives View.GONE, so a hidden progress bar takes no
            // space in the sheet.
            this.progressBar.setVisibility(viewModelLoadingPoiItemsViewGroupVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for list changes, a new view model or a full invalidation (0xd = 0x8 | 0x4 |
            // 0x1), but not for loading-flag changes.
            this.recyclerView.setItems(viewModelPoiItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both listeners are set together under 0xc, so they always come from the same view
            // model.
            this.recyclerView.setOnPoiItemClickListener(viewModelPoiItemClickListener);
            this.recyclerView.setOnPoiSubItemClickListener(viewModelPoiSubItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
