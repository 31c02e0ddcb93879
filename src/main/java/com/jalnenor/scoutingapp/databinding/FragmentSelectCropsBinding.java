/*
 * Drives a crop selection screen from a SelectCropViewModel and a CropCellAdapter: the recycler
 * list, a swipe-refresh layout, continue and skip buttons, and an included search field binding
 * that receives the same view model. Three local fields are watched, the loading LiveData (0), the
 * included binding (1) and the items LiveData (2), and each owns one dirty bit (0x1, 0x2, 0x4).
 * setAdapter, setViewModel and invalidateAll set 0x8, 0x10 and 0x20. executeBindings combines
 * these bits into masks so each view property is recomputed only when one of its inputs changed,
 * then always runs the included binding last. The included binding shares this binding's
 * invalidation, pending state and lifecycle owner.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import com.jalnenor.cs.scouting.R;
import app.ixlerex.view.CropCellAdapter;
import ui.recyclerview.RecyclerViewBindings;
import app.databinding.SearchFieldBinding;
import ixlerex.SelectCropViewModel;

public class FragmentSelectCropsBinding extends FragmentSelectCropBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the search-field layout is included under root 0 and takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"layout_scouting_search_field"}
            , new int[] {5}
            , new int[] {R.layout.layout_scouting_search_field});
        sViewsWithIds = new SparseIntArray();
        // Views with no bound values still get slots 6 to 11, so the superclass receives
        // references to them.
        sViewsWithIds.put(R.id.guideMarginStart, 6);
        sViewsWithIds.put(R.id.guideMarginEnd, 7);
        sViewsWithIds.put(R.id.selectCropsTitle, 8);
        sViewsWithIds.put(R.id.selectCropsWelcomeText, 9);
        sViewsWithIds.put(R.id.selectCropsDescription, 10);
        sViewsWithIds.put(R.id.selectCropsContinueButtonContainer, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;

    public FragmentSelectCropsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCropsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, ids 0 to 2, as handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (SearchFieldBinding) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.jalnenor.scoutingapp.widgets.BayerSwipeRefreshLayout) bindings[2]
            );
        this.selectCropsContinueButton.setTag(null);
        this.selectCropsList.setTag(null);
        this.selectCropsMainLayout.setTag(null);
        setContainedBinding(this.selectCropsSearchArea);
        this.selectCropsSkipButton.setTag(null);
        this.swipeRefreshCropsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ClickAdapter(this, 2);
        mCallback75 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated along with this one, so its own values are reapplied
        // too.
        selectCropsSearchArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here.
        if (selectCropsSearchArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((CropCellAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((SelectCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CropCellAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SelectCropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own LiveData, which needs the same owner.
        selectCropsSearchArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectCropsSearchArea((SearchFieldBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectCropsSearchArea(SearchFieldBinding SelectCropsSearchArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x2. A pass caused only by the search
                    // area therefore sets nothing here and just runs the included binding at the
                    // end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        CropCellAdapter adapter = mAdapter;
        SelectCropViewModel viewModel = mViewModel;
        int lengthItems = 0;
        androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell>> viewModelItems1 = null;
        java.util.List<com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell> viewModelItems = null;
        boolean viewModelIsBusy = false;

        // 0x3d covers every bit except the search area's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {
                // 0x31 means full refresh, view model change or loading change.
                if ((dirtyFlags & 0x31L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy1 = null;
                        if (viewModel != null) {
                            // read viewModel.isBusy
                            viewModelIsBusy1 = viewModel.getLoadingState();
                        }
                        // Observes the LiveData from getLoadingState under id 0, dropping any
                        // earlier one.
                        updateLiveDataRegistration(0, viewModelIsBusy1);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                        viewModelIsBusy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy1 != null ? viewModelIsBusy1.getValue() : null);
                }
                // 0x3c adds the adapter bit 0x8, because bindItems needs the current list even
                // when only the adapter was replaced.
                if ((dirtyFlags & 0x3cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems1 = viewModel.getItems();
                        }
                        updateLiveDataRegistration(2, viewModelItems1);


                        // read viewModel.items.getValue()
                        viewModelItems = viewModelItems1 != null ? viewModelItems1.getValue() : null;

                        // 0x34 leaves out the adapter bit, since the item count does not depend on
                        // the adapter.
                        if ((dirtyFlags & 0x34L) != 0) {
                                // read viewModel.items.getValue().size(), a missing list counts as empty
                                lengthItems = viewModelItems != null ? viewModelItems.size() : 0;
                        }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            this.selectCropsContinueButton.setOnClickListener(mCallback76);
            this.selectCropsSkipButton.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Receives a null list when the view model or its value is missing.
            RecyclerViewBindings.bindItems(this.selectCropsList, adapter, viewModelItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.selectCropsSearchArea.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pull-to-refresh is allowed only while no crops are shown: 0 items gives true, and 3
            // items gives false.
            this.swipeRefreshCropsList.setEnabled((lengthItems) == (0));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The refresh indicator follows the loading state, so it spins while the view model
            // reports busy.
            this.swipeRefreshCropsList.setRefreshing(viewModelIsBusy);
        }
        // Runs after this binding's own views are set, including the view model handed to the
        // search area above.
        executeBindingsOn(selectCropsSearchArea);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SelectCropViewModel viewModel = mViewModel;



        // With no view model bound, either click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveCrops();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipCrops();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
