/*
 * Binds a photo pager with bounding boxes, plus a bottom-drawer spacer, to a photo marker source
 * and a photo view model. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind: 0x1 recognition result changed, 0x2 photo list changed, 0x4 position value changed,
 * 0x8 provider set, 0x10 view model set, 0x20 full invalidation. When any bit is set,
 * executeBindings re-reads all three LiveData sources and passes the photos, the recognition
 * outcome, the click listener and the position to the pager in one call. Two small listener
 * objects forward pager callbacks to the view model; each is created once and then reused.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo;

import app.markers.MarkeredPhoto;
import app.markers.PhotoMarkerSource;
import recognition.PhotoClickListener;
import recognition.PhotoSelectListener;
import recognition.PhotoViewModel;
import recognition.RecognitionOutcome;

public class PhotoPagerBinding extends PoiDetailsMultiImageWithMarkersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all three slots are found by tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has a view model and kept afterwards, so later rebinds reuse
     * one instance and only swap its target.
     */
    @Nullable
    private PhotoPagerBinding.ViewModelPhotoClickListener photoClickListener;
    @Nullable
    private PhotoPagerBinding.ViewModelPhotoSelectedListener photoSelectListener;
    /**
     * All bits start set, so the binding counts as pending until the first bind clears them.
     */
    private long mDirtyFlags = -1L;

    public PhotoPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Three slots: 0 is the root constraint layout, 1 the pager, 2 the drawer spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 recognition result, 1 photo list, 2 the
        // position LiveData.
        super(bindingComponent, root, 3
                , (com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer) bindings[2]
                , (com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager) bindings[1]
        );
        this.drawerSpace.setTag(null);
        // The root layout is not passed to the superclass, so it is kept in this class's own
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiPhotoViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20; it lies inside both masks 0x3f and 0x30, and it is the only bit that
            // applies the drawer dimensions.
            mDirtyFlags = 32;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 and 45 match the ids that setProvider and setViewModel pass to notifyPropertyChanged;
        // other ids return false.
        if (30 == variableId) {
            setProvider((PhotoMarkerSource) variable);
        } else if (45 == variableId) {
            setViewModel((PhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelRecognitionStatus(LiveData ViewModelRecognitionStatus, int fieldId) {
        // fieldId 0 means the LiveData value changed; other field ids are ignored and report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProviderPhotoList(LiveData<java.util.List<MarkeredPhoto>> ProviderPhotoList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPhotoPosition(LiveData<java.lang.Integer> ViewModelSelectedPhotoPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecognitionStatus((LiveData) object, fieldId);
            case 1:
                return onChangeProviderPhotoList((LiveData<java.util.List<MarkeredPhoto>>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedPhotoPosition((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setProvider(@Nullable PhotoMarkerSource Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            // Bit 0x8 is only in 0x3f, so a new provider re-runs the pager setup but leaves the
            // selected listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in both 0x3f and 0x30, so a new view model refreshes the pager setup and
            // its selected listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoMarkerSource provider = mProvider;
        androidx.lifecycle.LiveData viewModelRecognitionStatus = null;
        PhotoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<MarkeredPhoto>> providerPhotoList = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPhotoPosition = null;
        RecognitionOutcome viewModelRecognitionStatusGet = null;
        PhotoClickListener viewModelOnPhotoClickedListener = null;
        java.lang.Integer viewModelSelectedPhotoPositionGet = null;
        java.util.List<MarkeredPhoto> providerPhotoListGet = null;
        PhotoSelectListener viewModelOnPhotoSelectedListener = null;

        // 0x3f covers every bit, so any single change re-reads photos, result and position
        // together. Example: a position update sets 0x4; 0x4 & 0x3f is nonzero, so
        // setupViewPagerWithBoundingBoxes runs with all current values, while 0x4 & 0x30 is zero,
        // so the selected listener is not reapplied.
        if ((dirtyFlags & 0x3fL) != 0) {

            // read provider.photoList
            providerPhotoList = provider != null ? provider.getMarkeredPhotos() : null;
            updateLiveDataRegistration(1, providerPhotoList);

            // With a null view model, the click listener and the result and position LiveData stay
            // null.
            if (viewModel != null) {
                // read viewModel::onPhotoClicked
                if (photoClickListener == null) {
                    photoClickListener = new PhotoPagerBinding.ViewModelPhotoClickListener();
                }
                viewModelOnPhotoClickedListener = photoClickListener.setValue(viewModel);
                // read viewModel.recognitionStatus
                viewModelRecognitionStatus = viewModel.getResult();
                // read viewModel.selectedPhotoPosition
                viewModelSelectedPhotoPosition = viewModel.getPhotoCount();
            }
            // Registered even when null, so observers on an old view model's LiveData are dropped.
            updateLiveDataRegistration(0, viewModelRecognitionStatus);
            updateLiveDataRegistration(2, viewModelSelectedPhotoPosition);

            if (providerPhotoList != null) {
                // read provider.photoList.get()
                providerPhotoListGet = providerPhotoList.getValue();
            }
            // getValue can be null before a value is posted; that null is passed on to the pager
            // setup.
            if (viewModelRecognitionStatus != null) {
                // read viewModel.recognitionStatus.get()
                viewModelRecognitionStatusGet = (RecognitionOutcome) viewModelRecognitionStatus.getValue();
            }
            if (viewModelSelectedPhotoPosition != null) {
                // read viewModel.selectedPhotoPosition.get()
                viewModelSelectedPhotoPositionGet = viewModelSelectedPhotoPosition.getValue();
            }
            // The selected listener depends only on the view model, so it is refreshed only on
            // full invalidation or a new view model.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onPhotoSelected
                    if (photoSelectListener == null) {
                        photoSelectListener = new PhotoPagerBinding.ViewModelPhotoSelectedListener();
                    }
                    viewModelOnPhotoSelectedListener = photoSelectListener.setValue(viewModel);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // These values come from dimension resources and are applied only on full
            // invalidation.
            this.drawerSpace.setDrawerCornerRadius(this.drawerSpace.getResources().getDimension(R.dimen.bottom_sheet_background_corner_radius));
            this.drawerSpace.setDrawerPeekHeight(this.drawerSpace.getResources().getDimension(R.dimen.poi_details_peek_height));
            this.drawerSpace.setDrawerTopMargin(this.drawerSpace.getResources().getDimension(R.dimen.padding_regular));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // On a pass with no view model, the listener variable is still null, and null is
            // handed to the pager.
            com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt.setOnPhotoSelectedListener(this.multiPhotoViewPager, viewModelOnPhotoSelectedListener);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt.setupViewPagerWithBoundingBoxes(
                    this.multiPhotoViewPager, providerPhotoListGet, viewModelRecognitionStatusGet, viewModelOnPhotoClickedListener, viewModelSelectedPhotoPositionGet);
        }
    }

    /**
     * Forwards pager selection events to the view model stored by setValue.
     */
    public static class ViewModelPhotoSelectedListener implements PhotoSelectListener {
        private PhotoViewModel value;

        @Override
        public void onPhotoSelected(@NonNull Photo photo) {
            value.onPhotoSelected(photo);
        }

        public PhotoPagerBinding.ViewModelPhotoSelectedListener setValue(PhotoViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener instead of one
            // with no target; otherwise returns itself for direct use in the binding call.
            return value == null ? null : this;
        }
    }

    public static class ViewModelPhotoClickListener implements PhotoClickListener {
        private PhotoViewModel value;

        @Override
        public void onPhotoClicked(Photo photo) {
            // Calls through to the view model stored by the last setValue.
            value.onPhotoClicked(photo);
        }

        public PhotoPagerBinding.ViewModelPhotoClickListener setValue(PhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
