/*
 * Drives a photo pager and the drawer space behind it from a PhotoViewModel. Three LiveData,
 * holding the photo list, a recognition outcome and a position, are observed in slots 0 to 2. A
 * change to any of them, a new view model, or a full invalidation re-reads all three and makes one
 * setupViewPager call with the current values. Photo clicks and selections reach the view model
 * through two forwarder objects that are created on first need and reused by later passes. The
 * drawer's corner radius, peek height and top margin come from dimension resources and are set
 * only on a full invalidation.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import recognition.PhotoClickListener;
import recognition.PhotoSelectListener;
import recognition.PhotoViewModel;
import recognition.RecognitionOutcome;

public class PoiPhotosBinding extends PoiDetailsImageMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private PoiPhotosBinding.PhotoSelectedForwarder mPhotoSelectedForwarder;
    @Nullable
    private PoiPhotosBinding.PhotoClickForwarder mPhotoClickForwarder;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public PoiPhotosBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Three slots: the root ConstraintLayout at 0, the pager at 1 and the drawer space at 2.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    private PoiPhotosBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 is the number of observed LiveData slots handled in onFieldChange.
        super(component, view, 3
            , (com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer) bindings[2]
            , (com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager) bindings[1]
            );
        this.drawerSpace.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.multiPhotoViewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of the masks 0x1f, 0x18 and 0x10, so it alone triggers every step of
            // executeBindings.
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls within 0x1f and 0x18 but not within the 0x10-only block, so a new view
            // model rewires the pager and listeners without reapplying the drawer dimensions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotos((androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.poi.common.model.Photo>>) object, fieldId);
            case 1 :
                return onChangeViewModelRecognitionStatus((androidx.lifecycle.LiveData<RecognitionOutcome>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPhotoPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.poi.common.model.Photo>> ViewModelPhotos, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionStatus(androidx.lifecycle.LiveData<RecognitionOutcome> ViewModelRecognitionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPhotoPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedPhotoPosition, int fieldId) {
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
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<? extends com.jalnenor.scoutingapp.usecase.poi.common.model.Photo> viewModelPhotosGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.poi.common.model.Photo>> viewModelPhotos = null;
        java.lang.Integer viewModelSelectedPhotoPositionGetValue = null;
        PhotoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<RecognitionOutcome<?>> viewModelRecognitionStatus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPhotoPosition = null;
        PhotoClickListener viewModelOnPhotoClickPhotoClickForwarder = null;
        PhotoSelectListener viewModelOnPhotoSelectedPhotoSelectedForwarder = null;
        RecognitionOutcome viewModelRecognitionStatusGetValue = null;

        // 0x1f covers every bit, so any single change re-reads everything. For example, the
        // position LiveData firing sets 0x4, and 0x4 & 0x1f is not zero, so setupViewPager is
        // called again with the current photos, outcome and position.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model, all three LiveData and the click forwarder stay null,
                // and setupViewPager receives nulls.
                if (viewModel != null) {
                    // read viewModel.onPhotoClick
                    viewModelOnPhotoClickPhotoClickForwarder = (((mPhotoClickForwarder == null) ? (mPhotoClickForwarder = new PhotoClickForwarder()) : mPhotoClickForwarder)).setValue(viewModel);

                    // read viewModel.photos
                    viewModelPhotos = viewModel.getPhotos();
                    // read viewModel.recognitionStatus
                    viewModelRecognitionStatus = viewModel.getResult();
                    // read viewModel.selectedPhotoPosition
                    viewModelSelectedPhotoPosition = viewModel.getPhotoCount();
                }
                // All three slots are re-registered on every pass through this block, so a swapped
                // view model moves the observers to its LiveData.
                updateLiveDataRegistration(0, viewModelPhotos);
                updateLiveDataRegistration(1, viewModelRecognitionStatus);
                updateLiveDataRegistration(2, viewModelSelectedPhotoPosition);


                if (viewModelPhotos != null) {
                    // read viewModel.photos.getValue()
                    viewModelPhotosGetValue = viewModelPhotos.getValue();
                }
                if (viewModelRecognitionStatus != null) {
                    // read viewModel.recognitionStatus.getValue()
                    viewModelRecognitionStatusGetValue = viewModelRecognitionStatus.getValue();
                }
                if (viewModelSelectedPhotoPosition != null) {
                    // read viewModel.selectedPhotoPosition.getValue()
                    viewModelSelectedPhotoPositionGetValue = viewModelSelectedPhotoPosition.getValue();
                }
        }
        // 0x18 holds only the view model and full-rebind bits, so LiveData changes never rebuild
        // the select listener.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onPhotoSelected
                    viewModelOnPhotoSelectedPhotoSelectedForwarder = (((mPhotoSelectedForwarder == null) ? (mPhotoSelectedForwarder = new PhotoSelectedForwarder()) : mPhotoSelectedForwarder)).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // getDimension converts each resource to pixels as a float before it reaches the
            // drawer space.
            this.drawerSpace.setDrawerCornerRadius(this.drawerSpace.getResources().getDimension(R.dimen.bottom_sheet_background_corner_radius));
            this.drawerSpace.setDrawerPeekHeight(this.drawerSpace.getResources().getDimension(R.dimen.poi_details_peek_height));
            this.drawerSpace.setDrawerTopMargin(this.drawerSpace.getResources().getDimension(R.dimen.padding_regular));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passes null when there is no view model, because the forwarder's setValue returns
            // null for it.
            com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt.setOnPhotoSelectedListener(this.multiPhotoViewPager, viewModelOnPhotoSelectedPhotoSelectedForwarder);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // One call hands over all four values together, so the pager is always set up from a
            // single consistent read.
            com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt.setupViewPager(this.multiPhotoViewPager, viewModelPhotosGetValue, viewModelRecognitionStatusGetValue, viewModelOnPhotoClickPhotoClickForwarder, viewModelSelectedPhotoPositionGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.photos
        flag 1 (0x2L): viewModel.recognitionStatus
        flag 2 (0x4L): viewModel.selectedPhotoPosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class PhotoClickForwarder implements PhotoClickListener {
        private PhotoViewModel value;
        /**
         * Returns null for a null model, so the view receives no listener rather than a forwarder
         * with no target.
         */
        public PoiPhotosBinding.PhotoClickForwarder setValue(PhotoViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @java.lang.Override
                public void onPhotoClicked(com.jalnenor.scoutingapp.usecase.poi.common.model.Photo p0) {
                    // Each click is handed to whichever view model the last binding pass stored.
                    value.onPhotoClicked(p0);
                }
    }
    public static class PhotoSelectedForwarder implements PhotoSelectListener {
        private PhotoViewModel value;
        /**
         * Behaves like PhotoClickForwarder.setValue: it stores the target and returns null when
         * the target is null.
         */
        public PoiPhotosBinding.PhotoSelectedForwarder setValue(PhotoViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @java.lang.Override
                public void onPhotoSelected(com.jalnenor.scoutingapp.usecase.poi.common.model.Photo p0) {
                    value.onPhotoSelected(p0);
                }
    }
}
