/*
 * Binds a details layout made of three included bindings (an image, a top section and a bottom
 * sheet) plus a frame for ads. It takes a BasePoiDetailsViewModel, an adapter and a
 * change-animation flag and passes them down to the includes. It also observes the view model's
 * recognition result LiveData to set the image's status and alpha. Setters and observer callbacks
 * OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears those bits,
 * updates only what changed, then executes the three includes.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.poi.adapter.PoiDetailsAdapter;
import com.jalnenor.cs.scouting.R;
import kf.StatusAlphaResolver;
import poi.detail.BasePoiDetailsViewModel;
import recognition.RecognitionOutcome;

public class PoiDetailsBinding extends FragmentPoiDetailsSyteLixDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 bottom sheet, 0x2 recognition result, 0x4 image, 0x8 top section, 0x10
     * change-animation flag, 0x20 adapter, 0x40 view model, 0x80 full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(5);
        // All three includes hang under the root coordinator (slot 0) and fill slots 1 to 3; the
        // ad container is found by its id and placed in slot 4.
        sIncludes.setIncludes(0,
                new String[]{"poi_details_image_sytelix", "poi_details_top", "poi_details_bottom_sheet"},
                new int[]{1, 2, 3},
                new int[]{R.layout.poi_details_image_sytelix, R.layout.poi_details_top,
                        R.layout.poi_details_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poiDetailsAdContainer, 4);
    }

    public PoiDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PoiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 bottom sheet, 1 recognition result, 2 image, 3 top section,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4,
                (com.jalnenor.scoutingapp.databinding.PoiDetailsBottomSheetBinding) bindings[3],
                (com.jalnenor.scoutingapp.databinding.PoiDetailsImageSytelixBinding) bindings[1],
                (android.widget.FrameLayout) bindings[4],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.jalnenor.scoutingapp.databinding.PoiDetailsTopBinding) bindings[2]);
        // Starts with every bit set; invalidateAll below replaces this with 0x80.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.bottomSheet);
        this.setContainedBinding(this.plantPicture);
        this.poiDetailsRoot.setTag(null);
        this.setContainedBinding(this.topContainer);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeBottomSheet(PoiDetailsBottomSheetBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 reports a change of the whole object; other property ids return false and schedule
     * nothing.
     */
    private boolean onChangeViewModelRecognitionStatus(LiveData<RecognitionOutcome> ViewModelRecognitionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlantPicture(PoiDetailsImageSytelixBinding PlantPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopContainer(PoiDetailsTopBinding TopContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits are taken and cleared under the lock, so changes made during the pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float StatusAlphaResolverAlphaForStatusViewModelRecognitionStatus = 0f;
        LiveData<? extends RecognitionOutcome> viewModelRecognitionStatus = null;
        RecognitionOutcome status = null;
        Boolean mSupportsChangeAnimation = this.mSupportsChangeAnimation;
        PoiDetailsAdapter mAdapter = this.mAdapter;
        BasePoiDetailsViewModel mViewModel = this.mViewModel;
        // Mask 0xc2 means the result changed, the model was replaced, or a full refresh is due.
        // Re-registering slot 1 moves observation to the new model's LiveData; a missing model or
        // an unset value leaves status null, which is still passed to alphaForStatus.
        if ((dirtyFlags & 0xc2L) != 0) {

            viewModelRecognitionStatus = mViewModel != null ? mViewModel.getResult() : null;
            updateLiveDataRegistration(1, viewModelRecognitionStatus);


            status = viewModelRecognitionStatus != null ? viewModelRecognitionStatus.getValue() : null;
            StatusAlphaResolverAlphaForStatusViewModelRecognitionStatus = StatusAlphaResolver.alphaForStatus(status);
        }
        // The includes receive the view model only when it is replaced (0x40) or on a full refresh
        // (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.bottomSheet.setViewModel(mViewModel);
            this.plantPicture.setViewModel(mViewModel);
            this.topContainer.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The adapter goes only to the bottom sheet.
            this.bottomSheet.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.bottomSheet.setSupportsChangeAnimation(mSupportsChangeAnimation);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Alpha is applied to the image's root view only on SDK 11 or later, while the status
            // itself is always forwarded.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.plantPicture.getRoot().setAlpha(StatusAlphaResolverAlphaForStatusViewModelRecognitionStatus);
            }

            this.plantPicture.setRecognitionStatus(status);
        }
        // The includes run after their variables were set above, in image, top, bottom-sheet
        // order.
        ViewDataBinding.executeBindingsOn(this.plantPicture);
        ViewDataBinding.executeBindingsOn(this.topContainer);
        ViewDataBinding.executeBindingsOn(this.bottomSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        if (this.plantPicture.hasPendingBindings()) {
            return true;
        }
        if (this.topContainer.hasPendingBindings()) {
            return true;
        }
        if (this.bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to exactly 0x80, which every mask used in executeBindings (0xc2, 0xc0,
            // 0xa0, 0x90) contains, so the next pass reapplies everything; the includes are
            // invalidated too.
            this.mDirtyFlags = 0x80;
        }
        this.plantPicture.invalidateAll();
        this.topContainer.invalidateAll();
        this.bottomSheet.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeBottomSheet((PoiDetailsBottomSheetBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelRecognitionStatus((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangePlantPicture((PoiDetailsImageSytelixBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeTopContainer((PoiDetailsTopBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their LiveData bindings can observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.plantPicture.setLifecycleOwner(lifecycleOwner);
        this.topContainer.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            this.setSupportsChangeAnimation((Boolean) variable);
        } else if (1 == variableId) {
            this.setAdapter((PoiDetailsAdapter) variable);
        } else if (45 == variableId) {
            this.setViewModel((BasePoiDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupportsChangeAnimation(Boolean SupportsChangeAnimation) {
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setAdapter(PoiDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BasePoiDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

}
