/*
 * Binds the pest-monitoring POI details screen: a coordinator-layout root holding four included
 * layouts (plant picture, top container, bottom sheet, advertisement container) and a
 * ProgressIndicator. The setters store the change-animation flag, the adapter and the view model,
 * set a bit in mDirtyFlags and request a rebind. LiveData changes reach the same bits through
 * onFieldChange. executeBindings takes and clears the bits, reads the view model's result and
 * progress state only when their bits are set, and pushes the values into the included bindings
 * and the indicator. It then runs each included binding's own pending work. Every access to
 * mDirtyFlags inside a method happens under the instance lock.
 */
package com.jalnenor.scoutingapp.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.poi.adapter.PoiDetailsAdapter;
import app.di.viewmodel.PhotoContextViewModel;
import app.poi.analysis.AnalysisStatus;
import kf.StatusAlphaResolver;
import recognition.RecognitionOutcome;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.common.view.progress.ProgressIndicator;

import java.util.Map;

import advertisement.PoiDetailsAdvertisementBinding;

public class PoiDetailsBindingImpl2 extends com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsPestMonitoringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 the progress indicator and 2 to 5 the
        // included layouts, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"poi_details_image_pest_monitoring", "poi_details_top", "poi_details_bottom_sheet", "poi_details_advertisement_container"},
            new int[] {2, 3, 4, 5},
            new int[] { R.layout.poi_details_image_pest_monitoring,
                            R.layout.poi_details_top,
                            R.layout.poi_details_bottom_sheet,
                            R.layout.poi_details_advertisement_container});
        // No extra id-only views are collected, so all six slots come from the includes and the
        // layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PoiDetailsAdvertisementBinding mboundView0;
    /**
     * Mapped from slot 1, this view receives the insect-count map and the progress state in
     * executeBindings.
     */
    @NonNull
    private final ProgressIndicator mboundView1;

    /**
     * The bits are 0x1 bottom sheet, 0x2 recognition LiveData, 0x4 progress LiveData, 0x8 plant
     * picture, 0x10 top container, 0x20 change-animation flag, 0x40 adapter, 0x80 view model and
     * 0x100 full invalidation. The field starts as all ones, but the constructor's invalidateAll
     * replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public PoiDetailsBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the six slot objects that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private PoiDetailsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (PoiDetailsBottomSheetBinding) bindings[4]
                , (PoiDetailsImagePestMonitoringBinding) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (PoiDetailsTopBinding) bindings[3]
        );
        // Each included binding is registered as contained, so a rebind it requests is routed
        // through this binding.
        this.setContainedBinding(this.bottomSheet);
        this.mboundView0 = (PoiDetailsAdvertisementBinding) bindings[5];
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (ProgressIndicator) bindings[1];
        // The tags served only to locate views during mapBindings, so they are cleared here.
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.plantPicture);
        this.poiDetailsRoot.setTag(null);
        this.setContainedBinding(this.topContainer);
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be pushed to the views until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x100 is part of every mask tested in
            // executeBindings, so every block runs.
            mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so their own state is rebound when
        // executeBindings calls executeBindingsOn for each of them.
        plantPicture.invalidateAll();
        topContainer.invalidateAll();
        bottomSheet.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true if any bit of its own is pending or any included binding is pending,
            // stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plantPicture.hasPendingBindings()) {
            return true;
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each variable id goes to its typed setter; a value of the wrong type fails the cast
            // with ClassCastException.
            if (36 == variableId) {
                setSupportsChangeAnimation((java.lang.Boolean) variable);
            }
            else if (1 == variableId) {
                setAdapter((PoiDetailsAdapter) variable);
            }
            else if (45 == variableId) {
                setViewModel((PhotoContextViewModel) variable);
            }
            else {
                // Unknown ids return false, so the caller can tell that this binding has no such
                // variable.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSupportsChangeAnimation(@Nullable java.lang.Boolean SupportsChangeAnimation) {
        // The field is written first, and the bit set under the lock then tells executeBindings to
        // push it.
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property 36, then schedules a rebind rather than binding at once.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable PoiDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PhotoContextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed slot; slots 1 and 2 are the LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((PoiDetailsBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRecognitionStatus((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelProgressState((LiveData<AnalysisStatus>) object, fieldId);
            case 3 :
                return onChangePlantPicture((PoiDetailsImagePestMonitoringBinding) object, fieldId);
            case 4 :
                return onChangeTopContainer((PoiDetailsTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(PoiDetailsBottomSheetBinding BottomSheet, int fieldId) {
        // Only fieldId 0 sets the bit and reports the change as handled. No mask in
        // executeBindings tests 0x1, so the bit only keeps hasPendingBindings true until the next
        // bind clears it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionStatus(LiveData ViewModelRecognitionStatus, int fieldId) {
        // Setting 0x2 makes the 0x182 blocks run again, which re-read the result LiveData and
        // recompute the alpha.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(LiveData<AnalysisStatus> ViewModelProgressState, int fieldId) {
        // Setting 0x4 makes the 0x184 blocks run again, which push the new progress state to the
        // indicator.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantPicture(PoiDetailsImagePestMonitoringBinding PlantPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopContainer(PoiDetailsTopBinding TopContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to each included binding, so their LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        plantPicture.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared together under the lock. A change that arrives during
            // this pass sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass uses one consistent set of
        // inputs.
        java.lang.Boolean supportsChangeAnimation = mSupportsChangeAnimation;
        PoiDetailsAdapter adapter = mAdapter;
        PhotoContextViewModel viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStatusAlpha = 0.0f;
        // LiveData viewModel.recognitionStatus
        LiveData viewModelRecognitionStatus = null;
        // read viewModel.recognitionStatus.getValue()
        RecognitionOutcome viewModelRecognitionStatusGet = null;
        // LiveData<AnalysisStatus> viewModel.progressState
        LiveData<AnalysisStatus> viewModelProgressState = null;
        // read viewModel.progressState.getValue()
        AnalysisStatus viewModelProgressStateGet = null;
        Map viewModelInsectCounts = null;

        // 0x186 is the union of the view-model-derived bits (0x100 full, 0x80 view model, 0x4
        // progress, 0x2 recognition). The LiveData reads are skipped when only the adapter or flag
        // bits changed.
        if ((dirtyFlags & 0x186L) != 0) {

            // The insect counts depend only on the view model, so they are re-read only for 0x100
            // or 0x80. A null view model leaves the map null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insectCounts
                        viewModelInsectCounts = viewModel.getProgressModels();
                    }
            }
            // For example, a new recognition value sets 0x2, and 0x182 & 0x2 is nonzero, so this
            // block re-reads getResult while the 0x180 block above is skipped.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognitionStatus
                        viewModelRecognitionStatus = viewModel.getResult();
                    }
                    // The registration runs even when the LiveData is null, so the observer on
                    // slot 1 is replaced or dropped and an old view model's LiveData stops
                    // triggering binds.
                    updateLiveDataRegistration(1, viewModelRecognitionStatus);


                    // With no view model or no result, alphaForStatus receives null.
                    if (viewModelRecognitionStatus != null) {
                        // read viewModel.recognitionStatus.getValue()
                        viewModelRecognitionStatusGet = (RecognitionOutcome) viewModelRecognitionStatus.getValue();
                    }


                    // alpha of the plant picture for the current recognition status
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStatusAlpha = StatusAlphaResolver.alphaForStatus(viewModelRecognitionStatusGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressState
                        viewModelProgressState = viewModel.getProgressState();
                    }
                    // The progress LiveData gets the same observer replacement, on slot 2.
                    updateLiveDataRegistration(2, viewModelProgressState);


                    if (viewModelProgressState != null) {
                        // read viewModel.progressState.getValue()
                        viewModelProgressStateGet = viewModelProgressState.getValue();
                    }
            }
        }
        // Each block below tests its own bit plus 0x100, so only the inputs that changed are
        // pushed to the views.
        if ((dirtyFlags & 0x140L) != 0) {
            this.bottomSheet.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.bottomSheet.setSupportsChangeAnimation(supportsChangeAnimation);
        }
        // The view model goes to every included binding, and the indicator gets the map read
        // above, which is null when there is no view model.
        if ((dirtyFlags & 0x180L) != 0) {
            this.bottomSheet.setViewModel(viewModel);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView1.setProgressModels(viewModelInsectCounts);
            this.plantPicture.setViewModel(viewModel);
            this.topContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView1.setProgressState(viewModelProgressStateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {



            // setAlpha is applied only on SDK 11 or later, while the recognition status is passed
            // down in every case.
            if (getBuildSdkInt() >= 11) {

                    this.plantPicture.getRoot().setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStatusAlpha);
            }
            this.plantPicture.setRecognitionStatus(viewModelRecognitionStatusGet);
        }
        // The included bindings run their own pending work last, after receiving the values set
        // above, whether or not any bit of this binding was set.
        executeBindingsOn(plantPicture);
        executeBindingsOn(topContainer);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(mboundView0);
    }
}
