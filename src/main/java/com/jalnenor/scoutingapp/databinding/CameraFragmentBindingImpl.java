/*
 * Connects a camera screen's views to a ScoutingCameraViewModel through Android data binding, in
 * both directions. Each of thirty view-model LiveData values, and each of the two included layout
 * bindings, owns one bit in mDirtyFlags. A change handler reached through onFieldChange sets that
 * bit. executeBindings then snapshots and clears the flags, re-reads only the LiveData whose bits
 * are set, derives visibility and enabled states, and pushes them into the views. Bit 0x40000000
 * marks a new view model and bit 0x80000000 a full invalidation; both appear in every per-value
 * mask. Clicks flow the other way: adapters built in the constructor call back here with a number
 * that selects the view-model method to run.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.listener.ThumbnailAdapter;
import app.camera2.ScoutingCameraViewModel;
import app.camera.components.CameraHintState;
import app.camera.components.CameraTutorialState;
import androidx.appcompat.content.res.AppCompatResources;
import binding.pool.PreviewListener;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview;
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;

import java.util.List;

/**
 * Implements both callback target interfaces so the ClickAdapter and ThumbnailAdapter instances it
 * builds can hand clicks and thumbnail updates back to this object. Those calls arrive in
 * _internalCallbackOnClick and _internalCallbackUpdateThumbnail.
 */
public class CameraFragmentBindingImpl extends Scouting2020V2FragmentBinding implements ClickAdapter.ClickTarget, ThumbnailAdapter.ThumbnailTarget {

    /**
     * Tells mapBindings which layouts are included, and in which binding-array slots their child
     * bindings must be stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 26 to 34. These views have ids but no bound
     * expressions, so they are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The views in slots 9, 10 and 11 have no matching parameter in the superclass constructor, so
     * this class keeps its own references to them. The crop bubble and its two labels are updated
     * through these fields in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each listener field holds an adapter that carries a fixed number back into this class.
     * Clicks therefore always consult the current mViewModel rather than the one present when the
     * listener was attached.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback192;
    @NonNull
    private final android.view.View.OnClickListener mCallback193;
    @NonNull
    private final android.view.View.OnClickListener mCallback198;
    @NonNull
    private final android.view.View.OnClickListener mCallback191;
    @NonNull
    private final PreviewListener mCallback196;
    @NonNull
    private final android.view.View.OnClickListener mCallback197;
    @NonNull
    private final android.view.View.OnClickListener mCallback194;
    @NonNull
    private final android.view.View.OnClickListener mCallback195;
    /**
     * Pending-change bits. Bits 0 to 29 equal 1 shifted left by the local field id used in
     * onFieldChange, bit 30 means a new view model and bit 31 means full invalidation. The -1L
     * start value is replaced by invalidateAll in the constructor. Every access is under
     * synchronized(this) because change notifications and executeBindings may run at different
     * times.
     */
    private long mDirtyFlags = -1L;
    static {
        // The 35 here must equal the array size that mapBindings fills in the public constructor,
        // or the slot indexes used in the casts below would not exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Slot 0 is the root; the two included layouts land in slots 24 and 25, which the private
        // constructor casts to CameraHintBinding and ResultThumbnailBinding respectively.
        sIncludes.setIncludes(0, new String[]{"camera_hint", "layout_result_thumbnail"},
            new int[]{24, 25},
            new int[]{R.layout.camera_hint, R.layout.layout_result_thumbnail});
        // For example, R.id.barrier_1 maps to slot 31, which the private constructor casts to a
        // Barrier. Changing a slot here requires changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview, 26);
        sViewsWithIds.put(R.id.cameraFragmentHolder, 27);
        sViewsWithIds.put(R.id.cameraPreviewMask, 28);
        sViewsWithIds.put(R.id.componentSelectionContainer, 29);
        sViewsWithIds.put(R.id.componentsFlow, 30);
        sViewsWithIds.put(R.id.barrier_1, 31);
        sViewsWithIds.put(R.id.changeModeButton, 32);
        sViewsWithIds.put(R.id.previewBottomEdgeGuideline, 33);
        sViewsWithIds.put(R.id.cameraTopGuideline, 34);
    }

    /**
     * mapBindings walks the root view hierarchy once and returns a 35-element array in which each
     * bound view, included binding or id-only view sits at its fixed slot.
     */
    public CameraFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private CameraFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 is the number of observable slots this binding tracks, matching onFieldChange
        // cases 0 to 29. The following casts are positional: each array slot must line up with the
        // superclass constructor's parameter order and with the view types in the layout.
        super(bindingComponent, root, 30
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (com.jalnenor.scoutingapp.databinding.CameraHintBinding) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.jalnenor.scoutingapp.usecase.scouting.view.CameraPreviewMask) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (com.jalnenor.scoutingapp.widgets.ExpandedThumbnail) bindings[1]
            , (com.jalnenor.scoutingapp.widgets.MultiThumbnailsLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ProgressBar) bindings[23]
            , (com.jalnenor.scoutingapp.databinding.ResultThumbnailBinding) bindings[25]
            , (com.jalnenor.scoutingapp.widgets.popup.ThumbnailPopup) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.jalnenor.scoutingapp.widgets.CameraTutorialAnimationView) bindings[5]
            );
        // Bound views were found through their layout tags; once the superclass holds the
        // references, the tags are cleared so they no longer remain on the views.
        this.areaLabel.setTag(null);
        this.areaLabelContainer.setTag(null);
        this.blockInteraction.setTag(null);
        this.cameraBottomControlsContainerBackground.setTag(null);
        // Registers the included hint binding as a child, so invalidation, pending checks and
        // execution below can be forwarded to it.
        setContainedBinding(this.cameraHint);
        this.cameraPreviewContentContainer.setTag(null);
        this.discardButton.setTag(null);
        this.expandedThumbnail.setTag(null);
        // Slots 9 to 11 are read here because the superclass does not receive them; their tags are
        // cleared in the same way as the other bound views.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.multiThumbnailsLayout.setTag(null);
        this.notificationsBadge.setTag(null);
        this.notificationsButton.setTag(null);
        this.partnerLabel.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.resultThumbnail);
        this.resultThumbnailPopup.setTag(null);
        this.selectedComponentIcon.setTag(null);
        this.selectedComponentName.setTag(null);
        this.selectedCrop.setTag(null);
        this.selectedCropContainer.setTag(null);
        this.shutterButton.setTag(null);
        this.toolbar.setTag(null);
        this.topContainer.setTag(null);
        this.tutorialContainer.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback192 = new ClickAdapter(this, 2);
        // The numbers given to the adapters match the cases in _internalCallbackOnClick: 1 learn
        // more, 2 notifications, 3 selected crop, 4 shutter, 5 camera hint, 7 result thumbnail, 8
        // discard. Number 6 is the thumbnail-update adapter.
        mCallback193 = new ClickAdapter(this, 3);
        mCallback198 = new ClickAdapter(this, 8);
        mCallback191 = new ClickAdapter(this, 1);
        mCallback196 = new ThumbnailAdapter(this, 6);
        mCallback197 = new ClickAdapter(this, 7);
        mCallback194 = new ClickAdapter(this, 4);
        mCallback195 = new ClickAdapter(this, 5);
        // Called last so every field and listener exists before the first pass. The first
        // executeBindings then sees bit 0x80000000 and binds every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them. Bit 0x80000000 alone is enough, because
        // every per-value mask in executeBindings contains it and the one-time listener block
        // tests it directly.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // The included bindings are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs at the end of the next pass.
        cameraHint.invalidateAll();
        resultThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if either included binding
        // has its own pending work. Children are checked outside the lock because they guard their
        // own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraHint.hasPendingBindings()) {
            return true;
        }
        if (resultThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 45 belongs to this layout, and it is routed to setViewModel. Any other
        // id leaves the binding unchanged and returns false, so the caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((ScoutingCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoutingCameraViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by this call reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000000 is in every per-value mask, so the next pass re-reads each LiveData
            // from the new model and re-points each observer slot. It is not in the
            // 0x80000000-only block, so click listeners are not reattached; they read mViewModel
            // at click time anyway.
            mDirtyFlags |= 0x40000000L;
        }
        // Uses the same id 45 that setVariable accepts, so observers of this binding learn that
        // its view model changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so their LiveData observation follows
        // the same lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        cameraHint.setLifecycleOwner(lifecycleOwner);
        resultThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // For example, slot 12 is the selected-component LiveData, and its handler sets bit
        // 0x1000, which is 1 shifted by 12. Slots 15 and 22 are the included bindings rather than
        // LiveData. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecentRecognition((LiveData<RecentRecognitionPreview>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationsCount((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocalizedMeasuredSurfaceArea((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLatestRecognizedPoiData((LiveData<RecentRecognitionPreview>) object, fieldId);
            case 4 :
                return onChangeViewModelPictureCaptureIsPossible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMultiThumbnailPhotos((androidx.lifecycle.MutableLiveData<List<String>>) object, fieldId);
            case 6 :
                return onChangeViewModelMultiThumbnailsMaxPhotoCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMultiThumbnailAnimationStrategy((androidx.lifecycle.MutableLiveData<ThumbnailAnimator>) object, fieldId);
            case 8 :
                return onChangeViewModelUnseenRecognitionsCount((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelNotificationsBadgeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelToolbarVisible((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTutorialState((LiveData<List<CameraTutorialState>>) object, fieldId);
            case 12 :
                return onChangeViewModelSelectedComponent((androidx.lifecycle.MutableLiveData<Component>) object, fieldId);
            case 13 :
                return onChangeViewModelSelectedComponentImageResId((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelPoiRecognitionInProgress((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeResultThumbnail((com.jalnenor.scoutingapp.databinding.ResultThumbnailBinding) object, fieldId);
            case 16 :
                return onChangeViewModelYaraLabelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelUnseenRecognitionsCounterVisible((LiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelComponentSelectionIsActive((LiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelCollapsedDrawerHintState((androidx.lifecycle.MutableLiveData<CameraHintState>) object, fieldId);
            case 20 :
                return onChangeViewModelMultiThumbnailsSize((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelCropsSelectionBubbleVisible((LiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeCameraHint((com.jalnenor.scoutingapp.databinding.CameraHintBinding) object, fieldId);
            case 23 :
                return onChangeViewModelTutorialBackground((androidx.lifecycle.MutableLiveData<ColorDrawable>) object, fieldId);
            case 24 :
                return onChangeViewModelAreaMeasurementLabelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelExpandedDrawerHintState((LiveData<CameraHintState>) object, fieldId);
            case 26 :
                return onChangeViewModelNavigationElementsVisible((LiveData<Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelProgressBarVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelSelectedCropName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 29 :
                return onChangeViewModelSelectedComponentLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecentRecognition(LiveData<RecentRecognitionPreview> ViewModelRecentRecognition, int fieldId) {
        // Each handler follows this shape: only fieldId 0 marks its bit dirty and returns true,
        // reporting that the change affects this binding. Any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsCount(LiveData<String> ViewModelNotificationsCount, int fieldId) {
        // Bit 0x2 causes executeBindings to re-read the notifications count and set the badge
        // text; no other view is touched by this bit alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalizedMeasuredSurfaceArea(LiveData<String> ViewModelLocalizedMeasuredSurfaceArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestRecognizedPoiData(LiveData<RecentRecognitionPreview> ViewModelLatestRecognizedPoiData, int fieldId) {
        // Bit 0x8 leads to the latest preview's image URI being re-read and given to the result
        // thumbnail binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictureCaptureIsPossible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPictureCaptureIsPossible, int fieldId) {
        // Bit 0x10 is also part of the shutter-enabled mask 0xc0040010, so a change here
        // re-evaluates whether the shutter button is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiThumbnailPhotos(androidx.lifecycle.MutableLiveData<List<String>> ViewModelMultiThumbnailPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiThumbnailsMaxPhotoCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelMultiThumbnailsMaxPhotoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiThumbnailAnimationStrategy(androidx.lifecycle.MutableLiveData<ThumbnailAnimator> ViewModelMultiThumbnailAnimationStrategy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnseenRecognitionsCount(LiveData<String> ViewModelUnseenRecognitionsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsBadgeVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNotificationsBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarVisible(LiveData<Boolean> ViewModelToolbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTutorialState(LiveData<List<CameraTutorialState>> ViewModelTutorialState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedComponent(androidx.lifecycle.MutableLiveData<Component> ViewModelSelectedComponent, int fieldId) {
        // Bit 0x1000 drives three views at once: the hint's selected component, the shutter
        // visibility and the top container visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedComponentImageResId(androidx.lifecycle.MutableLiveData<Integer> ViewModelSelectedComponentImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiRecognitionInProgress(LiveData<Boolean> ViewModelPoiRecognitionInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedComponentLabel(androidx.lifecycle.MutableLiveData<String> ViewModelSelectedComponentLabel, int fieldId) {
        // Field 29 maps to bit 0x20000000, which is 1 shifted left by 29. The handler order in
        // this class does not follow the slot order, but each bit still follows its slot number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentSelectionIsActive(LiveData<Boolean> ViewModelComponentSelectionIsActive, int fieldId) {
        // Bit 0x40000 is shared by the popup visibility, the hint's selection flag and the
        // shutter-enabled mask, so this one change updates all three.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapsedDrawerHintState(androidx.lifecycle.MutableLiveData<CameraHintState> ViewModelCollapsedDrawerHintState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiThumbnailsSize(androidx.lifecycle.MutableLiveData<Integer> ViewModelMultiThumbnailsSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCropsSelectionBubbleVisible(LiveData<Boolean> ViewModelCropsSelectionBubbleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTutorialBackground(androidx.lifecycle.MutableLiveData<ColorDrawable> ViewModelTutorialBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaMeasurementLabelVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAreaMeasurementLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandedDrawerHintState(LiveData<CameraHintState> ViewModelExpandedDrawerHintState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationElementsVisible(LiveData<Boolean> ViewModelNavigationElementsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCropName(androidx.lifecycle.MutableLiveData<String> ViewModelSelectedCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYaraLabelVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelYaraLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnseenRecognitionsCounterVisible(LiveData<Boolean> ViewModelUnseenRecognitionsCounterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraHint(com.jalnenor.scoutingapp.databinding.CameraHintBinding CameraHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400000 is excluded from the evaluation mask 0xffbf7fff, so a change
                    // inside the hint binding alone reads no LiveData. The pass only forwards to
                    // executeBindingsOn.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultThumbnail(com.jalnenor.scoutingapp.databinding.ResultThumbnailBinding ResultThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8000 is likewise excluded from 0xffbf7fff; a result-thumbnail-only
                    // change skips all value reads and view updates in this class.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while this
        // pass runs sets a fresh bit and schedules another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so every value in this pass comes from the same model, even
        // if setViewModel runs meanwhile.
        ScoutingCameraViewModel viewModel = mViewModel;
        LiveData<Boolean> componentSelectionIsActiveData;
        String latestRecognizedImageUri;
        String unseenRecognitionsCount;
        int resultThumbnailVisibility;
        int toolbarVisibility;
        List<CameraTutorialState> tutorialState;
        int selectedComponentImageResId;
        Boolean poiRecognitionInProgress;
        Boolean unseenRecognitionsCounterVisible;
        int multiThumbnailsSize;
        ColorDrawable tutorialBackground;
        RecentRecognitionPreview recentRecognition;
        int areaLabelContainerVisibility;
        CameraHintState expandedDrawerHintState;
        boolean pictureCaptureIsPossible;
        int resultThumbnailPopupVisibility;
        List<String> multiThumbnailPhotos;
        int notificationsBadgeVisibility;
        String selectedComponentLabel;
        String selectedCropName;
        String localizedMeasuredSurfaceArea;
        Component selectedComponent;
        int notificationsButtonVisibility;
        int progressBarVisibility;
        int topContainerVisibility;
        String notificationsCount;
        int multiThumbnailsMaxPhotoCount;
        CameraHintState collapsedDrawerHintState;
        boolean componentSelectionIsActiveUnboxed;
        boolean componentSelected;
        int partnerLabelVisibility;
        ThumbnailAnimator multiThumbnailAnimationStrategy;
        Boolean componentSelectionIsActive;
        boolean cropsSelectionBubbleVisible;

        // 0xffbf7fff covers every low bit except 15 and 22, the two included bindings. If only
        // those bits are set, the else branch supplies defaults, and no view setter below runs,
        // because none of their masks include bits 15 or 22.
        if ((dirtyFlags & 0xffbf7fffL) != 0) {
            // Each per-value mask is the value's own bit plus 0xc0000000, the new-model and
            // invalidate bits. For example, if only the notifications count changes (0x2), just
            // the 0xc0000002 block reads its LiveData; every other block takes its default, and
            // the matching view update is skipped by the same mask.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                LiveData<RecentRecognitionPreview> recentRecognitionData = viewModel != null ? viewModel.getRecentRecognition() : null;
                // Points observer slot 0 at the current model's LiveData, so after a model swap
                // the old LiveData's changes no longer arrive under this slot.
                updateLiveDataRegistration(0, recentRecognitionData);
                recentRecognition = recentRecognitionData != null ? recentRecognitionData.getValue() : null;
            } else {
                recentRecognition = null;
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                LiveData<String> notificationsCountData = viewModel != null ? viewModel.getNotificationsCount() : null;
                updateLiveDataRegistration(1, notificationsCountData);
                notificationsCount = notificationsCountData != null ? notificationsCountData.getValue() : null;
            } else {
                notificationsCount = null;
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                LiveData<String> surfaceAreaData = viewModel != null ? viewModel.getLocalizedMeasuredSurfaceArea() : null;
                updateLiveDataRegistration(2, surfaceAreaData);
                localizedMeasuredSurfaceArea = surfaceAreaData != null ? surfaceAreaData.getValue() : null;
            } else {
                localizedMeasuredSurfaceArea = null;
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                LiveData<RecentRecognitionPreview> latestRecognizedPoiData = viewModel != null ? viewModel.getLatestRecognizedPoiData() : null;
                updateLiveDataRegistration(3, latestRecognizedPoiData);
                RecentRecognitionPreview latestRecognizedPoi = latestRecognizedPoiData != null ? latestRecognizedPoiData.getValue() : null;
                // Only the image URI of the preview is kept. A missing model, LiveData, value or
                // preview each give a null URI, which is what the thumbnail receives.
                latestRecognizedImageUri = latestRecognizedPoi != null ? latestRecognizedPoi.getImageUri() : null;
            } else {
                latestRecognizedImageUri = null;
            }
            // The mask includes bit 0x40000 as well as 0x10, because shutter enablement combines
            // capture possibility with component selection. A change to either input therefore
            // re-reads this value.
            long pictureCaptureFlags = dirtyFlags & 0xc0040010L;
            if (pictureCaptureFlags != 0) {
                LiveData<Boolean> pictureCaptureData = viewModel != null ? viewModel.getPictureCaptureIsPossible() : null;
                updateLiveDataRegistration(4, pictureCaptureData);
                // safeUnbox turns a null Boolean, for example a LiveData with no value yet, into
                // false rather than failing.
                pictureCaptureIsPossible = ViewDataBinding.safeUnbox(pictureCaptureData != null ? pictureCaptureData.getValue() : null);
                if (pictureCaptureFlags != 0) {
                    // Only the false case matters later: bit 0x400000000 makes the block at the
                    // shutter-enabled step fetch the component-selection state, which is needed
                    // only when capture is not possible.
                    if (pictureCaptureIsPossible) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                pictureCaptureIsPossible = false;
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                LiveData<List<String>> photosData = viewModel != null ? viewModel.getMultiThumbnailPhotos() : null;
                updateLiveDataRegistration(5, photosData);
                multiThumbnailPhotos = photosData != null ? photosData.getValue() : null;
            } else {
                multiThumbnailPhotos = null;
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                LiveData<Integer> maxPhotoCountData = viewModel != null ? viewModel.getMultiThumbnailsMaxPhotoCount() : null;
                updateLiveDataRegistration(6, maxPhotoCountData);
                multiThumbnailsMaxPhotoCount = ViewDataBinding.safeUnbox(maxPhotoCountData != null ? maxPhotoCountData.getValue() : null);
            } else {
                multiThumbnailsMaxPhotoCount = 0;
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                LiveData<ThumbnailAnimator> animationStrategyData = viewModel != null ? viewModel.getMultiThumbnailAnimationStrategy() : null;
                updateLiveDataRegistration(7, animationStrategyData);
                multiThumbnailAnimationStrategy = animationStrategyData != null ? animationStrategyData.getValue() : null;
            } else {
                multiThumbnailAnimationStrategy = null;
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                LiveData<String> unseenCountData = viewModel != null ? viewModel.getUnseenRecognitionsCount() : null;
                updateLiveDataRegistration(8, unseenCountData);
                unseenRecognitionsCount = unseenCountData != null ? unseenCountData.getValue() : null;
            } else {
                unseenRecognitionsCount = null;
            }
            long badgeFlags = dirtyFlags & 0xc0000200L;
            if (badgeFlags != 0) {
                LiveData<Boolean> badgeVisibleData = viewModel != null ? viewModel.getNotificationsBadgeVisible() : null;
                updateLiveDataRegistration(9, badgeVisibleData);
                boolean badgeVisible = ViewDataBinding.safeUnbox(badgeVisibleData != null ? badgeVisibleData.getValue() : null);
                if (badgeFlags != 0) {
                    dirtyFlags |= badgeVisible ? 0x200000000L : 0x100000000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A null badge value unboxes to false, so
                // the badge is removed from the layout.
                notificationsBadgeVisibility = badgeVisible ? 0 : 8;
            } else {
                notificationsBadgeVisibility = 0;
            }
            long toolbarFlags = dirtyFlags & 0xc0000400L;
            if (toolbarFlags != 0) {
                LiveData<Boolean> toolbarVisibleData = viewModel != null ? viewModel.getToolbarVisible() : null;
                updateLiveDataRegistration(10, toolbarVisibleData);
                boolean toolbarVisible = ViewDataBinding.safeUnbox(toolbarVisibleData != null ? toolbarVisibleData.getValue() : null);
                if (toolbarFlags != 0) {
                    dirtyFlags |= toolbarVisible ? 0x80000000000L : 0x40000000000L;
                }
                // Same mapping as the badge: a false or missing toolbar flag hides the toolbar
                // with View.GONE.
                toolbarVisibility = toolbarVisible ? 0 : 8;
            } else {
                toolbarVisibility = 0;
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                LiveData<List<CameraTutorialState>> tutorialStateData = viewModel != null ? viewModel.getTutorialState() : null;
                updateLiveDataRegistration(11, tutorialStateData);
                tutorialState = tutorialStateData != null ? tutorialStateData.getValue() : null;
            } else {
                tutorialState = null;
            }
            long selectedComponentFlags = dirtyFlags & 0xc0001000L;
            if (selectedComponentFlags != 0) {
                LiveData<Component> selectedComponentData = viewModel != null ? viewModel.getSelectedComponent() : null;
                updateLiveDataRegistration(12, selectedComponentData);
                selectedComponent = selectedComponentData != null ? selectedComponentData.getValue() : null;
                // NONE is compared by reference to its single INSTANCE, so only that exact object
                // counts as no component. A null value counts as selected here.
                Component.NONE none = Component.NONE.INSTANCE;
                componentSelected = selectedComponent != none;
                boolean noComponent = selectedComponent == none;
                if (selectedComponentFlags != 0) {
                    // Bit 0x2000000000000 is read right after this block to decide shutter
                    // visibility. The other branch bit is only recorded.
                    if (componentSelected) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0001000L) != 0) {
                    dirtyFlags |= noComponent ? 0x800000000000L : 0x400000000000L;
                }
                // The top container is visible only while no component is chosen. Choosing any
                // component, for example UNDEFINED, sets it to View.GONE.
                topContainerVisibility = noComponent ? 0 : 8;
            } else {
                selectedComponent = null;
                topContainerVisibility = 0;
                componentSelected = false;
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                LiveData<Integer> imageResIdData = viewModel != null ? viewModel.getSelectedComponentImageResId() : null;
                updateLiveDataRegistration(13, imageResIdData);
                selectedComponentImageResId = ViewDataBinding.safeUnbox(imageResIdData != null ? imageResIdData.getValue() : null);
            } else {
                selectedComponentImageResId = 0;
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                LiveData<Boolean> recognitionInProgressData = viewModel != null ? viewModel.getPoiRecognitionInProgress() : null;
                updateLiveDataRegistration(14, recognitionInProgressData);
                // Kept boxed because setThumbnailSpinnerVisibility receives the Boolean directly,
                // so a null value reaches the result thumbnail binding unchanged.
                poiRecognitionInProgress = recognitionInProgressData != null ? recognitionInProgressData.getValue() : null;
            } else {
                poiRecognitionInProgress = null;
            }
            long yaraLabelFlags = dirtyFlags & 0xc0010000L;
            if (yaraLabelFlags != 0) {
                LiveData<Boolean> yaraLabelData = viewModel != null ? viewModel.getYaraLabelVisible() : null;
                updateLiveDataRegistration(16, yaraLabelData);
                boolean yaraLabelVisible = ViewDataBinding.safeUnbox(yaraLabelData != null ? yaraLabelData.getValue() : null);
                if (yaraLabelFlags != 0) {
                    dirtyFlags |= yaraLabelVisible ? 0x8000000000L : 0x4000000000L;
                }
                // The partner label follows the same 0/8 mapping, from the view model's
                // YaraLabelVisible value.
                partnerLabelVisibility = yaraLabelVisible ? 0 : 8;
            } else {
                partnerLabelVisibility = 0;
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                LiveData<Boolean> counterVisibleData = viewModel != null ? viewModel.getUnseenRecognitionsCounterVisible() : null;
                updateLiveDataRegistration(17, counterVisibleData);
                unseenRecognitionsCounterVisible = counterVisibleData != null ? counterVisibleData.getValue() : null;
            } else {
                unseenRecognitionsCounterVisible = null;
            }
            long componentSelectionFlags = dirtyFlags & 0xc0040000L;
            if (componentSelectionFlags != 0) {
                // The LiveData reference is kept outside the block so the later selection fetch
                // can fall back to it when the view model is null.
                componentSelectionIsActiveData = viewModel != null ? viewModel.getComponentSelectionIsActive() : null;
                updateLiveDataRegistration(18, componentSelectionIsActiveData);
                componentSelectionIsActive = componentSelectionIsActiveData != null ? componentSelectionIsActiveData.getValue() : null;
                componentSelectionIsActiveUnboxed = ViewDataBinding.safeUnbox(componentSelectionIsActive);
                if (componentSelectionFlags != 0) {
                    if (componentSelectionIsActiveUnboxed) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Inverted compared with the other flags: while component selection is active the
                // popup gets 8 (GONE); otherwise 0 (VISIBLE).
                resultThumbnailPopupVisibility = componentSelectionIsActiveUnboxed ? 8 : 0;
            } else {
                componentSelectionIsActiveData = null;
                componentSelectionIsActive = null;
                resultThumbnailPopupVisibility = 0;
                componentSelectionIsActiveUnboxed = false;
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                LiveData<CameraHintState> collapsedHintData = viewModel != null ? viewModel.getCollapsedDrawerHintState() : null;
                updateLiveDataRegistration(19, collapsedHintData);
                collapsedDrawerHintState = collapsedHintData != null ? collapsedHintData.getValue() : null;
            } else {
                collapsedDrawerHintState = null;
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                LiveData<Integer> thumbnailsSizeData = viewModel != null ? viewModel.getMultiThumbnailsSize() : null;
                updateLiveDataRegistration(20, thumbnailsSizeData);
                // A missing size unboxes to 0, and that 0 is passed to setThumbnailContainersSize.
                multiThumbnailsSize = ViewDataBinding.safeUnbox(thumbnailsSizeData != null ? thumbnailsSizeData.getValue() : null);
            } else {
                multiThumbnailsSize = 0;
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                LiveData<Boolean> bubbleVisibleData = viewModel != null ? viewModel.getCropsSelectionBubbleVisible() : null;
                updateLiveDataRegistration(21, bubbleVisibleData);
                // A missing bubble flag unboxes to false, and false is what setFadeVisible
                // receives.
                cropsSelectionBubbleVisible = ViewDataBinding.safeUnbox(bubbleVisibleData != null ? bubbleVisibleData.getValue() : null);
            } else {
                cropsSelectionBubbleVisible = false;
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                LiveData<ColorDrawable> tutorialBackgroundData = viewModel != null ? viewModel.getTutorialBackground() : null;
                updateLiveDataRegistration(23, tutorialBackgroundData);
                tutorialBackground = tutorialBackgroundData != null ? tutorialBackgroundData.getValue() : null;
            } else {
                tutorialBackground = null;
            }
            long areaLabelFlags = dirtyFlags & 0xc1000000L;
            if (areaLabelFlags != 0) {
                LiveData<Boolean> areaLabelData = viewModel != null ? viewModel.getAreaMeasurementLabelVisible() : null;
                updateLiveDataRegistration(24, areaLabelData);
                boolean areaLabelVisible = ViewDataBinding.safeUnbox(areaLabelData != null ? areaLabelData.getValue() : null);
                if (areaLabelFlags != 0) {
                    dirtyFlags |= areaLabelVisible ? 0x200000000000L : 0x100000000000L;
                }
                // The measured-area container is shown with 0 or removed with 8. Its text is bound
                // separately, under the 0xc0000004 mask.
                areaLabelContainerVisibility = areaLabelVisible ? 0 : 8;
            } else {
                areaLabelContainerVisibility = 0;
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                LiveData<CameraHintState> expandedHintData = viewModel != null ? viewModel.getExpandedDrawerHintState() : null;
                updateLiveDataRegistration(25, expandedHintData);
                expandedDrawerHintState = expandedHintData != null ? expandedHintData.getValue() : null;
            } else {
                expandedDrawerHintState = null;
            }
            long navigationFlags = dirtyFlags & 0xc4000000L;
            if (navigationFlags != 0) {
                LiveData<Boolean> navigationVisibleData = viewModel != null ? viewModel.getNavigationElementsVisible() : null;
                updateLiveDataRegistration(26, navigationVisibleData);
                boolean navigationVisible = ViewDataBinding.safeUnbox(navigationVisibleData != null ? navigationVisibleData.getValue() : null);
                if (navigationFlags != 0) {
                    if (navigationVisible) {
                        // Two branch bits are set at once because this one flag feeds two
                        // visibilities below.
                        dirtyFlags |= 0x20000000000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L | 0x40000000000000L;
                    }
                }
                notificationsButtonVisibility = navigationVisible ? 0 : 8;
                // The result thumbnail uses 4 (View.INVISIBLE) rather than 8, so it keeps its
                // layout space when navigation is hidden. The notifications button is removed with
                // View.GONE.
                resultThumbnailVisibility = navigationVisible ? 0 : 4;
            } else {
                notificationsButtonVisibility = 0;
                resultThumbnailVisibility = 0;
            }
            long progressBarFlags = dirtyFlags & 0xc8000000L;
            if (progressBarFlags != 0) {
                LiveData<Boolean> progressBarData = viewModel != null ? viewModel.getProgressBarVisible() : null;
                updateLiveDataRegistration(27, progressBarData);
                boolean progressBarVisible = ViewDataBinding.safeUnbox(progressBarData != null ? progressBarData.getValue() : null);
                if (progressBarFlags != 0) {
                    dirtyFlags |= progressBarVisible ? 0x2000000000L : 0x1000000000L;
                }
                // The same value later controls both the progress bar and the blockInteraction
                // view.
                progressBarVisibility = progressBarVisible ? 0 : 8;
            } else {
                progressBarVisibility = 0;
            }
            // 0xd0000000 is bit 28 (crop name) plus the new-model and invalidate bits. The
            // resulting name is written to two text views.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                LiveData<String> cropNameData = viewModel != null ? viewModel.getSelectedCropName() : null;
                updateLiveDataRegistration(28, cropNameData);
                selectedCropName = cropNameData != null ? cropNameData.getValue() : null;
            } else {
                selectedCropName = null;
            }
            // 0xe0000000 is bit 29 (component label) plus the same two bits.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                LiveData<String> componentLabelData = viewModel != null ? viewModel.getSelectedComponentLabel() : null;
                updateLiveDataRegistration(29, componentLabelData);
                selectedComponentLabel = componentLabelData != null ? componentLabelData.getValue() : null;
            } else {
                selectedComponentLabel = null;
            }
        } else {
            // Reached when only the included bindings changed. These defaults are never written to
            // views, since every setter below needs a bit that is clear in this case.
            topContainerVisibility = 0;
            selectedComponent = null;
            areaLabelContainerVisibility = 0;
            progressBarVisibility = 0;
            collapsedDrawerHintState = null;
            cropsSelectionBubbleVisible = false;
            multiThumbnailPhotos = null;
            multiThumbnailAnimationStrategy = null;
            localizedMeasuredSurfaceArea = null;
            resultThumbnailPopupVisibility = 0;
            selectedCropName = null;
            expandedDrawerHintState = null;
            toolbarVisibility = 0;
            selectedComponentLabel = null;
            selectedComponentImageResId = 0;
            poiRecognitionInProgress = null;
            partnerLabelVisibility = 0;
            notificationsButtonVisibility = 0;
            notificationsBadgeVisibility = 0;
            pictureCaptureIsPossible = false;
            notificationsCount = null;
            multiThumbnailsMaxPhotoCount = 0;
            multiThumbnailsSize = 0;
            componentSelected = false;
            componentSelectionIsActiveData = null;
            componentSelectionIsActive = null;
            componentSelectionIsActiveUnboxed = false;
            tutorialBackground = null;
            unseenRecognitionsCounterVisible = null;
            tutorialState = null;
            recentRecognition = null;
            latestRecognizedImageUri = null;
            unseenRecognitionsCount = null;
            resultThumbnailVisibility = 0;
        }
        // the shutter is shown only for a real component, neither NONE nor UNDEFINED
        boolean shutterButtonVisible = (dirtyFlags & 0x2000000000000L) != 0 && selectedComponent != Component.UNDEFINED.INSTANCE;
        // Evaluates the second half of the shutter-enabled OR only when capture is not possible.
        // For example, if only 0x10 changed to false, the selection block was skipped, so the
        // selection state is fetched and registered here from the current model.
        if ((dirtyFlags & 0x400000000L) != 0) {
            LiveData<Boolean> componentSelectionData = viewModel != null ? viewModel.getComponentSelectionIsActive() : componentSelectionIsActiveData;
            updateLiveDataRegistration(18, componentSelectionData);
            if (componentSelectionData != null) {
                componentSelectionIsActive = componentSelectionData.getValue();
            }
            componentSelectionIsActiveUnboxed = ViewDataBinding.safeUnbox(componentSelectionIsActive);
            // Records the selection branch bit only when the selection mask applies in this pass;
            // the fetched value above is used either way.
            if ((dirtyFlags & 0xc0040000L) != 0) {
                if (componentSelectionIsActiveUnboxed) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        boolean shutterButtonEnabled;
        if ((dirtyFlags & 0xc0040010L) != 0) {
            // Enabled when capture is possible, otherwise when component selection is active. For
            // example, capture false and selection true gives an enabled shutter.
            shutterButtonEnabled = pictureCaptureIsPossible ? true : componentSelectionIsActiveUnboxed;
        } else {
            shutterButtonEnabled = false;
        }
        long shutterFlags = dirtyFlags & 0xc0001000L;
        int shutterButtonVisibility;
        if (shutterFlags != 0) {
            // Redundant with the bit check used for shutterButtonVisible, so NONE always yields
            // GONE whichever path set the value.
            if (!componentSelected) {
                shutterButtonVisible = false;
            }
            if (shutterFlags != 0) {
                dirtyFlags |= shutterButtonVisible ? 0x20000000000L : 0x10000000000L;
            }
            shutterButtonVisibility = shutterButtonVisible ? 0 : 8;
        } else {
            shutterButtonVisibility = 0;
        }
        // From here on each view setter is guarded by the same mask that computed its value, so
        // only views whose inputs were re-read are touched.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            TextViewBindingAdapter.setText(this.areaLabel, localizedMeasuredSurfaceArea);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            this.areaLabelContainer.setVisibility(areaLabelContainerVisibility);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            // blockInteraction shares the progress bar's visibility, so both appear and disappear
            // together.
            this.blockInteraction.setVisibility(progressBarVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs only when bit 0x80000000 is set, that is after invalidateAll. setViewModel alone
        // does not repeat it. Listeners, automation ids and tutorial settings are attached here.
        if ((dirtyFlags & 0x80000000L) != 0) {
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.cameraBottomControlsContainerBackground, "componentSelection_background", null, null);
            // The hint's click adapter carries number 5, which reaches onCameraHintClicked.
            this.cameraHint.setOnClick(mCallback195);
            this.discardButton.setOnClickListener(mCallback198);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.mboundView10, "selectedCrop_label", null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.mboundView11, "selectedCrop_cropName", null, null);
            this.notificationsButton.setOnClickListener(mCallback192);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.notificationsButton, "notificationsButton", null, null);
            // The listener goes on the included layout's root view and carries number 7, which
            // calls onResultThumbnailClicked.
            this.resultThumbnail.getRoot().setOnClickListener(mCallback197);
            // The popup receives the PreviewListener with number 6; its previews reach
            // _internalCallbackUpdateThumbnail, which passes them to the view model.
            this.resultThumbnailPopup.setUpdateThumbnailCallback(mCallback196);
            this.selectedCropContainer.setOnClickListener(mCallback193);
            this.shutterButton.setOnClickListener(mCallback194);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.shutterButton, "shutterButton", null, null);
            // The fallback drawable is resolved through AppCompatResources using the tutorial
            // view's own context.
            this.tutorialContainer.setFallback(AppCompatResources.getDrawable(tutorialContainer.getContext(), R.drawable.ic_camera_welcome));
            this.tutorialContainer.setOnClickReplay(true);
            this.tutorialContainer.setOnLearnMoreClick(mCallback191);
        }
        // The boxed selection value goes to the hint binding as is, while the popup uses the
        // visibility derived from its unboxed form.
        if ((dirtyFlags & 0xc0040000L) != 0) {
            this.cameraHint.setComponentSelectionIsActive(componentSelectionIsActive);
            this.resultThumbnailPopup.setVisibility(resultThumbnailPopupVisibility);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            this.cameraHint.setCollapsedHint(collapsedDrawerHintState);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            this.cameraHint.setExpandedHint(expandedDrawerHintState);
        }
        // All three views depend only on the selected component, so they share the 0xc0001000
        // mask.
        if ((dirtyFlags & 0xc0001000L) != 0) {
            this.cameraHint.setSelectedComponent(selectedComponent);
            this.shutterButton.setVisibility(shutterButtonVisibility);
            this.topContainer.setVisibility(topContainerVisibility);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            this.expandedThumbnail.setMultiThumbnailPhotos(multiThumbnailPhotos);
        }
        // The crop name is written to both the bubble's label (mboundView11) and the selectedCrop
        // view, so the two always show the same text.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, selectedCropName);
            TextViewBindingAdapter.setText(this.selectedCrop, selectedCropName);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            // The bubble container's visibility goes through setFadeVisible with the derived flag
            // and a constant false.
            ViewBindingAdapterKt.setFadeVisible(this.mboundView9, cropsSelectionBubbleVisible, false);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            this.multiThumbnailsLayout.setAnimationStrategy(multiThumbnailAnimationStrategy);
        }
        // The thumbnail container size and the photo limit come from separate LiveData and are
        // applied independently of the photos list.
        if ((dirtyFlags & 0xc0100000L) != 0) {
            this.multiThumbnailsLayout.setThumbnailContainersSize(multiThumbnailsSize);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            this.multiThumbnailsLayout.setMaxThumbnailsPhotos(multiThumbnailsMaxPhotoCount);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            TextViewBindingAdapter.setText(this.notificationsBadge, notificationsCount);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            this.notificationsBadge.setVisibility(notificationsBadgeVisibility);
        }
        // Both views follow the navigation flag, but with different hidden states, GONE for the
        // button and INVISIBLE for the thumbnail.
        if ((dirtyFlags & 0xc4000000L) != 0) {
            this.notificationsButton.setVisibility(notificationsButtonVisibility);
            this.resultThumbnail.getRoot().setVisibility(resultThumbnailVisibility);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            this.partnerLabel.setVisibility(partnerLabelVisibility);
        }
        // The URI extracted earlier from the latest recognized preview, possibly null, is handed
        // to the included thumbnail binding.
        if ((dirtyFlags & 0xc0000008L) != 0) {
            this.resultThumbnail.setThumbnailUri(latestRecognizedImageUri);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            this.resultThumbnail.setThumbnailBadgeCount(unseenRecognitionsCount);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            this.resultThumbnail.setThumbnailCounterVisibility(unseenRecognitionsCounterVisible);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            this.resultThumbnail.setThumbnailSpinnerVisibility(poiRecognitionInProgress);
        }
        // The full preview object from the recent-recognition LiveData (slot 0) is handed to the
        // popup.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            this.resultThumbnailPopup.setRecognitionResult(recentRecognition);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            // A missing resource id reaches setSourceCompat as 0.
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setSourceCompat(this.selectedComponentIcon, selectedComponentImageResId);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            TextViewBindingAdapter.setText(this.selectedComponentName, selectedComponentLabel);
        }
        // Applied whenever capture possibility, component selection or a model change is dirty,
        // matching the mask used to compute the flag.
        if ((dirtyFlags & 0xc0040010L) != 0) {
            this.shutterButton.setEnabled(shutterButtonEnabled);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            this.toolbar.setVisibility(toolbarVisibility);
        }
        // The tutorial background is applied to topContainer, not to the tutorial view itself.
        if ((dirtyFlags & 0xc0800000L) != 0) {
            ViewBindingAdapter.setBackground(this.topContainer, tutorialBackground);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            this.tutorialContainer.setStates(tutorialState);
        }
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // Passes the view model itself as the finish listener, so this runs only on a model
            // change or full invalidation.
            this.tutorialContainer.setOnFinishListener(viewModel);
        }
        // Children run last so the values just pushed into the hint and thumbnail bindings are
        // bound in the same pass.
        executeBindingsOn(cameraHint);
        executeBindingsOn(resultThumbnail);
    }

    /**
     * Receives the number carried by the click adapter and calls the matching view-model method.
     * When no view model is set the click is ignored. Number 6 has no case because it arrives
     * through the thumbnail callback, and any unknown number does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View viewCallbackArg0) {
        // localize variables for thread safety
        ScoutingCameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case repeats the null check on the local copy, so a click that arrives before
        // setViewModel or after it clears the model is dropped.
        switch(flag) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLearnMoreClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotificationsClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectedCropClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShutterClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCameraHintClicked();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResultThumbnailClicked();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDiscardClicked();
                }
                break;
            }
        }
    }
    /**
     * The adapter's number is not used; any preview that the popup reports is forwarded to
     * updateThumbnail when a view model is set, and is ignored otherwise.
     */
    @Override
    public final void _internalCallbackUpdateThumbnail(int flag, RecentRecognitionPreview recognitionPreview) {
        // localize variables for thread safety
        ScoutingCameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateThumbnail(recognitionPreview);
        }
    }
}
