/*
 * Binds a PhotoBucketDetailViewModel, a PoiDetailsAdapter and a change-animation flag to the
 * multi-photo POI details screen, a coordinator layout holding four included layouts plus a crop
 * tag, a progress indicator and a pager indicator. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind, and the LiveData observers registered in executeBindings
 * set bits the same way through onFieldChange. executeBindings takes and clears the bits, reads
 * only the view model values whose bits are set, and pushes them into the views and the included
 * bindings. It then flushes those included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the four included bindings.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.poi.analysis.AnalysisStatus;
import app.poi.analysis.ProgressModel;
import advertisement.PoiDetailsAdvertisementBinding;
import app.markers.PhotoMarkerSource;
import app.photobucket.PhotoBucketDetailViewModel;
import app.poi.adapter.PoiDetailsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt;

import java.util.Map;

public class PoiDetailsBindingImpl4 extends FragmentPoiDetailsMultiPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Nine binding slots: 0 is the root, 1 to 3 are the tagged crop tag, pager indicator and
        // progress indicator, 4 to 7 are included layouts, and 8 is the shadow view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays line up by position (layout tag, slot index, layout resource) for
        // includes inside the root at slot 0, so the advertisement container lands in slot 7 and
        // becomes mboundView0.
        sIncludes.setIncludes(0,
                new String[] {"poi_details_multi_image_with_markers", "poi_details_top", "poi_details_bottom_sheet", "poi_details_advertisement_container"},
                new int[] {4, 5, 6, 7},
                new int[] {R.layout.poi_details_multi_image_with_markers, R.layout.poi_details_top, R.layout.poi_details_bottom_sheet, R.layout.poi_details_advertisement_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow view is looked up by its id rather than by a binding tag and is passed to the
        // superclass as a plain View.
        sViewsWithIds.put(R.id.bottomSheetShadow, 8);
    }
    // views
    @NonNull
    private final PoiDetailsAdvertisementBinding mboundView0;
    @NonNull
    private final com.jalnenor.scoutingapp.usecase.poi.common.view.progress.ProgressIndicator mboundView3;
    // value not used, is only a hint
    private long mDirtyFlags = -1L;

    public PoiDetailsBindingImpl4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PoiDetailsBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the six cases in onFieldChange; the
        // slot casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 6
                , (PoiDetailsBottomSheetBinding) bindings[6]
                , (android.view.View) bindings[8]
                , (com.jalnenor.scoutingapp.widgets.TagView) bindings[1]
                , (PoiDetailsMultiImageWithMarkersBinding) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (PoiDetailsTopBinding) bindings[5]
                , (me.relex.circleindicator.CircleIndicator) bindings[2]
        );
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.bottomSheet);
        // Views located through their layout tag have the tag cleared once they are mapped.
        this.cropTag.setTag(null);
        this.mboundView0 = (PoiDetailsAdvertisementBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (com.jalnenor.scoutingapp.usecase.poi.common.view.progress.ProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.plantPicture);
        this.poiDetailsRoot.setTag(null);
        setContainedBinding(this.topContainer);
        this.viewPagerIndicator.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pushes every value, including the
        // one-time pager link.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-refresh bit; every mask tested in executeBindings includes it, so
            // this bit alone runs every block.
            this.mDirtyFlags = 0x200L;
        }
        this.plantPicture.invalidateAll();
        this.topContainer.invalidateAll();
        this.bottomSheet.invalidateAll();
        this.mboundView0.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the same lock the setters use; pending work
            // in any included binding also counts.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout has no such variable.
        if (36 == variableId) {
            setSupportsChangeAnimation((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setAdapter((PoiDetailsAdapter) variable);
        } else if (45 == variableId) {
            setViewModel((PhotoBucketDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupportsChangeAnimation(@Nullable java.lang.Boolean SupportsChangeAnimation) {
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized (this) {
            // Each setter owns one bit: 0x40 here, 0x80 for the adapter, 0x100 for the view model;
            // requestRebind then schedules the pass that reads it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable PoiDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhotoBucketDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to the four included bindings lets their LiveData observers follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.plantPicture.setLifecycleOwner(lifecycleOwner);
        this.topContainer.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: LiveData slots 0, 3 and 5 and
        // included-binding slots 1, 2 and 4; returning true asks for a rebind, any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCropTagVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomSheet((PoiDetailsBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeTopContainer((PoiDetailsTopBinding) object, fieldId);
            case 3 :
                return onChangeViewModelProgressState((androidx.lifecycle.LiveData<AnalysisStatus>) object, fieldId);
            case 4 :
                return onChangePlantPicture((PoiDetailsMultiImageWithMarkersBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCropName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(PoiDetailsBottomSheetBinding BottomSheet, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets 0x2; changes reported for single
        // properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCropTagVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCropTagVisible, int fieldId) {
        // A change reported with fieldId 0 sets 0x1, the crop tag visibility bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.LiveData<AnalysisStatus> ViewModelProgressState, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantPicture(PoiDetailsMultiImageWithMarkersBinding PlantPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCropName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a change arriving while views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a setter running mid-pass can't change a value
        // between its reads.
        java.lang.Boolean supportsChangeAnimation = mSupportsChangeAnimation;
        PoiDetailsAdapter adapter = mAdapter;
        PhotoBucketDetailViewModel ViewModel = mViewModel;
        // 0 equals View.VISIBLE, so the tag stays visible unless the unboxed value is false.
        int ViewModelCropTagVisibility = 0;
        boolean ViewModelCropTagVisibleValue = false;
        LiveData<java.lang.Boolean> ViewModelCropTagVisible = null;
        Map<AnalysisStatus, ProgressModel> ViewModelProgressModelMap = null;
        PhotoMarkerSource ViewModelMultiImageWithMarkersProvider = null;
        LiveData<AnalysisStatus> ViewModelProgressState = null;
        AnalysisStatus ViewModelProgressStateValue = null;
        LiveData<java.lang.String> ViewModelCropName = null;
        java.lang.String ViewModelCropNameValue = null;

        // 0x329 is the union of the four view-model blocks below (0x301, 0x300, 0x308, 0x320); the
        // adapter and animation bits need no view model reads.
        if ((dirtyFlags & 0x329L) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.cropTagVisible
                            ViewModelCropTagVisible = ViewModel.getCropTagVisible();
                        }
                        // Re-registering slot 0 moves the observer to the current LiveData, or
                        // drops it when the view model is null.
                        updateLiveDataRegistration(0, ViewModelCropTagVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cropTagVisible.getValue())
                    ViewModelCropTagVisibleValue = ViewDataBinding.safeUnbox(ViewModelCropTagVisible != null ? ViewModelCropTagVisible.getValue() : null);
                    if ((dirtyFlags & 0x301L) != 0) {
                        // The chosen branch is recorded only in the local copy of the flags, not
                        // in mDirtyFlags.
                        if (ViewModelCropTagVisibleValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cropTagVisible.getValue()) ? View.VISIBLE : View.GONE
                    if (!ViewModelCropTagVisibleValue) {
                        // safeUnbox turns a null LiveData or null value into false, so, for
                        // example, a null view model hides the tag.
                        ViewModelCropTagVisibility = View.GONE;
                    }
                }
                // The progress map and marker provider are plain getters with no observer, so they
                // are re-read only when the view model is replaced or on a full refresh.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.progressModelMap
                            ViewModelProgressModelMap = ViewModel.getProgressModelMap();
                            // read ViewModel.multiImageWithMarkersProvider
                            ViewModelMultiImageWithMarkersProvider = ViewModel.getMultiImageWithMarkersProvider();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.progressState
                            ViewModelProgressState = ViewModel.getProgressState();
                        }
                        // Slot 3 tracks the progress state; a new state sets 0x8 and reruns only
                        // this block and the state update at the end.
                        updateLiveDataRegistration(3, ViewModelProgressState);


                    if (ViewModelProgressState != null) {
                        // read ViewModel.progressState.getValue()
                        ViewModelProgressStateValue = ViewModelProgressState.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.cropName
                            ViewModelCropName = ViewModel.getCropName();
                        }
                        updateLiveDataRegistration(5, ViewModelCropName);


                    if (ViewModelCropName != null) {
                        // read ViewModel.cropName.getValue()
                        ViewModelCropNameValue = ViewModelCropName.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // The adapter and animation flag go only to the bottom sheet and are applied without
            // touching the view model.
            this.bottomSheet.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.bottomSheet.setSupportsChangeAnimation(supportsChangeAnimation);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.bottomSheet.setViewModel(ViewModel);
            this.mboundView0.setViewModel(ViewModel);
            // The map is applied here and the state separately below, so a state change alone
            // keeps the map already set.
            this.mboundView3.setProgressModels(ViewModelProgressModelMap);
            this.plantPicture.setProvider(ViewModelMultiImageWithMarkersProvider);
            this.plantPicture.setViewModel(ViewModel);
            this.topContainer.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null crop name, as from a null view model, is passed on as null text.
            TextViewBindingAdapter.setText(this.cropTag, ViewModelCropNameValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.cropTag.setVisibility(ViewModelCropTagVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView3.setProgressState(ViewModelProgressStateValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The pager id is a fixed resource, so the indicator is linked only on a full refresh.
            ViewPagerWithIndicatorBindingAdapterKt.setViewPagerId(this.viewPagerIndicator, R.id.multi_photo_view_pager);
        }
        // The included bindings are flushed now so their views match this pass rather than waiting
        // for their own scheduled rebind.
        executeBindingsOn(plantPicture);
        executeBindingsOn(topContainer);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(mboundView0);
    }
}
