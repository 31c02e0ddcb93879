/*
 * Binds the POI details screen to an ElbeTixViewModel, a PoiDetailsAdapter and a change-animation
 * flag. It passes the view model on to four included layouts and to a ProgressIndicator. Each
 * setter and observer callback ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings snapshots and clears those bits and updates only the affected views. Three
 * LiveData sources are observed: the crop tag's text, the tag's visibility and the indicator's
 * progress state. Each pass ends by flushing the included bindings.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.poi.adapter.PoiDetailsAdapter;
import app.poi.analysis.AnalysisStatus;
import app.poi.analysis.ProgressModel;
import app.poi.viewmodel2.ElbeTixViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import advertisement.PoiDetailsAdvertisementBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.common.view.progress.ProgressIndicator;
import com.jalnenor.scoutingapp.widgets.TagView;

import java.util.Map;

/**
 * Dirty bits: 0x1 title visibility, 0x2 bottom sheet, 0x4 progress state, 0x8 image, 0x10 top
 * container, 0x20 title text, 0x40 animation flag, 0x80 adapter, 0x100 view model, 0x200 full
 * invalidation.
 */
public class PoiDetailsBinding6 extends FragmentPoiDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final PoiDetailsAdvertisementBinding mboundView0;
    @NonNull
    private final ProgressIndicator mboundView1;
    private long mDirtyFlags;

    static {
        // Seven slots. The root CoordinatorLayout at index 0 includes the image, top, bottom sheet
        // and advertisement layouts into slots 3 to 6. Slots 1 and 2 hold the progress indicator
        // and the tag view.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"poi_details_image", "poi_details_top", "poi_details_bottom_sheet",
                "poi_details_advertisement_container"}, new int[]{3, 4, 5, 6},
                new int[]{R.layout.poi_details_image, R.layout.poi_details_top, R.layout.poi_details_bottom_sheet,
                        R.layout.poi_details_advertisement_container});
        // No view is located by id alone, so every slot comes from tagged views or includes.
        sViewsWithIds = null;
    }

    public PoiDetailsBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PoiDetailsBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six local field ids that onFieldChange routes.
        super(bindingComponent, root, 6
                , (PoiDetailsBottomSheetBinding) bindings[5]
                , (TagView) bindings[2]
                , (PoiDetailsImageBinding) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (PoiDetailsTopBinding) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // Each include is registered as a contained child so its bindings are linked to this one.
        this.setContainedBinding(this.bottomSheet);
        this.cropTag.setTag(null);
        this.mboundView0 = (PoiDetailsAdvertisementBinding) bindings[6];
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (ProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.plantPicture);
        this.poiDetailsRoot.setTag(null);
        this.setContainedBinding(this.topContainer);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits atomically. Later changes set new bits and schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // field declarations
        int viewModelHasTitleIntCropTagVisibility = 0;
        // end field declarations

        // local declarations
        Boolean supportsChangeAnimation = this.mSupportsChangeAnimation;
        PoiDetailsAdapter adapter = this.mAdapter;
        ElbeTixViewModel viewModel = this.mViewModel;
        // runtime flagExpressions variable
        long supportsChangeAnimationX1 = dirtyFlags & 0x240L;
        long supportsChangeAnimationX2 = dirtyFlags & 0x280L;
        long supportsChangeAnimationX3 = dirtyFlags & 0x320L;
        long supportsChangeAnimationX4 = dirtyFlags & 0x301L;
        long supportsChangeAnimationX5 = dirtyFlags & 0x304L;
        AnalysisStatus selectedItem;
        // end local declarations

        // expression declarations
        String s;
        // end expression declarations

        Map<AnalysisStatus, ProgressModel> viewModelInsectCounts;

        // 0x325 joins the view-model masks. When none of its bits is set, the three values stay
        // null and are never applied, because each later use sits under a narrower mask inside
        // this one.
        if ((dirtyFlags & 0x325L) != 0) {
            if (supportsChangeAnimationX4 != 0) {
                LiveData<Boolean> viewModelCropTagVisible = null;
                if (viewModel != null) {
                    viewModelCropTagVisible = viewModel.getHasTitle();
                }
                updateLiveDataRegistration(0, viewModelCropTagVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so the tag is
                // hidden until the view model reports true.
                boolean cropTagVisible = safeUnbox(viewModelCropTagVisible != null ? viewModelCropTagVisible.getValue() : null);
                // bits for the two visibility outcomes
                dirtyFlags |= cropTagVisible ? 0x800L : 0x400L;
                // Only the hidden case changes the value. When the value is true it stays 0, which
                // is View.VISIBLE.
                if (!cropTagVisible) {
                    viewModelHasTitleIntCropTagVisibility = View.GONE;
                }
            }
            // The progress models map is read directly and never observed. It is re-read only when
            // the view model bit or the full-invalidation bit is set.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelInsectCounts = viewModel.getProgressModels();
            } else {
                viewModelInsectCounts = null;
            }
            if (supportsChangeAnimationX5 != 0) {
                LiveData<AnalysisStatus> viewModelProgressState = null;
                if (viewModel != null) {
                    viewModelProgressState = viewModel.getProgressState();
                }
                // Field 2 observes the progress state. With no view model, the indicator receives
                // null.
                updateLiveDataRegistration(2, viewModelProgressState);
                if (viewModelProgressState != null) {
                    selectedItem = viewModelProgressState.getValue();
                } else {
                    selectedItem = null;
                }
            } else {
                selectedItem = null;
            }
            if (supportsChangeAnimationX3 != 0) {
                LiveData<String> viewModelCropName = null;
                if (viewModel != null) {
                    viewModelCropName = viewModel.getTitle();
                }
                // Field 5 observes the title text shown on the crop tag.
                updateLiveDataRegistration(5, viewModelCropName);
                if (viewModelCropName != null) {
                    s = viewModelCropName.getValue();
                } else {
                    s = null;
                }
            } else {
                s = null;
            }
        } else {
            s = null;
            selectedItem = null;
            viewModelInsectCounts = null;
        }

        // batch finished
        // api target 1
        if ((dirtyFlags & 0x300L) != 0) {
            // A new view model, or a full invalidation, pushes the instance into all four includes
            // and the progress models into the indicator.
            this.bottomSheet.setViewModel(viewModel);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView1.setProgressModels(viewModelInsectCounts);
            this.plantPicture.setViewModel(viewModel);
            this.topContainer.setViewModel(viewModel);
        }
        // The adapter and the animation flag reach the bottom sheet only under their own bits or a
        // full invalidation. Either value may be null.
        if (supportsChangeAnimationX2 != 0) this.bottomSheet.setAdapter(adapter);
        if (supportsChangeAnimationX1 != 0) this.bottomSheet.setSupportsChangeAnimation(supportsChangeAnimation);
        // The tag's text and visibility are driven by separate LiveData, so each updates on its
        // own change.
        if (supportsChangeAnimationX3 != 0) TextViewBindingAdapter.setText(this.cropTag, s);
        if (supportsChangeAnimationX4 != 0)
            this.cropTag.setVisibility(
                    viewModelHasTitleIntCropTagVisibility);

        if (supportsChangeAnimationX5 != 0) this.mboundView1.setProgressState(selectedItem);
        // The includes are flushed after they have received the new view model, so they bind
        // against it in the same pass.
        executeBindingsOn(plantPicture);
        executeBindingsOn(topContainer);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each of the four includes.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200 alone, which every mask contains, so the next pass runs every block.
            mDirtyFlags = 512L;
        }
        plantPicture.invalidateAll();
        topContainer.invalidateAll();
        bottomSheet.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int i) {
        // Ids 0, 2 and 5 are LiveData sources, and ids 1, 3 and 4 are included bindings. Any
        // unknown id reports no change.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelCropTagVisible((LiveData<Boolean>) object, i);
        case 1:
            return onChangeBottomSheet((PoiDetailsBottomSheetBinding) object, i);
        case 2:
            return onChangeViewModelProgressState((LiveData<AnalysisStatus>) object, i);
        case 3:
            return onChangePlantPicture((PoiDetailsImageBinding) object, i);
        case 4:
            return onChangeTopContainer((PoiDetailsTopBinding) object, i);
        case 5:
            return onChangeViewModelCropName((LiveData<String>) object, i);
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable PoiDetailsAdapter Adapter) {
        // The stored adapter takes effect on the next pass, when bit 0x80 passes it to the bottom
        // sheet.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so their observation follows the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.plantPicture.setLifecycleOwner(lifecycleOwner);
        this.topContainer.setLifecycleOwner(lifecycleOwner);
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(
            int variableId
            , @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 36, 1 and 45 match the setters' notifyPropertyChanged values. Any other id returns
        // false.
        switch (variableId) {
        case 36:
            setSupportsChangeAnimation((Boolean) variable);
            break;
        case 1:
            setAdapter((PoiDetailsAdapter) variable);
            break;
        case 45:
            setViewModel((ElbeTixViewModel) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElbeTixViewModel ViewModel) {
        // Bit 0x100 is in every view-model mask, so all three LiveData registrations move to the
        // new instance on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    private boolean onChangeBottomSheet(PoiDetailsBottomSheetBinding BottomSheet, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCropTagVisible(LiveData<Boolean> ViewModelCropTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressState(LiveData<AnalysisStatus> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlantPicture(PoiDetailsImageBinding PlantPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopContainer(PoiDetailsTopBinding TopContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCropName(LiveData<String> ViewModelCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSupportsChangeAnimation(@Nullable Boolean SupportsChangeAnimation) {
        // Bit 0x40 feeds only setSupportsChangeAnimation on the bottom sheet, and a null flag is
        // passed on as null.
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
}
