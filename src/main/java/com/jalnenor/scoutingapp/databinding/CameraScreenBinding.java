/*
 * Binds a camera screen layout to a ScoutingCameraViewModel. Each LiveData the model exposes gets
 * a local field id from 0 to 30 and the matching bit 1 << id in mDirtyFlags, which onFieldChange
 * sets when that LiveData changes. executeBindings takes a snapshot of the flags and clears them.
 * It then re-reads only the LiveData whose bit is set, or all of them when the new-model bit
 * 0x80000000 or the full-refresh bit 0x100000000 is set, works out visibilities and the shutter
 * state, and writes the results into views and three included layout bindings. Clicks come back
 * through ClickAdapter and ThumbnailAdapter objects that each carry a source id, and the class
 * routes each id to one view-model method.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.camera2.ScoutingCameraViewModel;
import app.camera.components.CameraHintState;
import app.camera.components.CameraTutorialState;
import app.listener.ClickAdapter;
import app.listener.ThumbnailAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import binding.pool.PreviewListener;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview;
import com.jalnenor.scoutingapp.usecase.scouting.view.CameraPreviewMask;
import com.jalnenor.scoutingapp.widgets.CameraTutorialAnimationView;
import com.jalnenor.scoutingapp.widgets.ExpandedThumbnail;
import com.jalnenor.scoutingapp.widgets.MultiThumbnailsLayout;
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;
import com.jalnenor.scoutingapp.widgets.popup.ThumbnailPopup;

import java.util.List;

/**
 * The superclass constructor receives most of the views. The class keeps three more views in
 * private fields (mboundView9 to 11) and the nine listener objects that forward user actions back
 * into the dispatch methods below.
 */
public class CameraScreenBinding extends ScoutingFragmentBinding implements ClickAdapter.ClickTarget, ThumbnailAdapter.ThumbnailTarget {

    /**
     * Describes the three layouts included in the root (slot 0): camera_hint,
     * layout_result_thumbnail and layout_ar_update_bubble land in binding slots 24, 25 and 26. The
     * private constructor casts these slots to CameraHintBinding, ResultThumbnailBinding and
     * SolnoTorBubbleBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no binding expression to fixed slots 27 to 34, so
     * mapBindings can hand them to the superclass constructor by index like every other view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per pending change. Bits 0 to 30 follow the local field ids of onFieldChange,
     * 0x80000000 marks a new view model and 0x100000000 a full refresh. Every update block in
     * executeBindings tests its own bit together with these last two. The -1 start value is
     * overwritten by invalidateAll at the end of the private constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views held only by this class. mboundView10 receives just an automation id, mboundView11
     * also shows the selected crop name, and mboundView9 is faded in and out by
     * cropsSelectionBubbleVisible.
     */
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView9;
    /**
     * Each listener carries the source id it reports back. Through ClickAdapter, 123 gets id 1,
     * 124 id 2, 125 id 3, 126 id 4, 127 id 5, 129 id 7, 130 id 8 and 131 id 9; mCallback128
     * carries 6 through ThumbnailAdapter. The numbers in the field names do not match these ids.
     */
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback123;
    /**
     * The only callback that is not a click listener. It is given to resultThumbnailPopup as its
     * update-thumbnail callback, and its calls land in _internalCallbackUpdateThumbnail.
     */
    private final PreviewListener mCallback128;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback131;

    static {
        // There are 35 slots in total: 0 is the root MotionLayout, 1 to 23 are the other views the
        // constructor casts, 24 to 26 are the includes, and 27 to 34 are the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"camera_hint", "layout_result_thumbnail", "layout_ar_update_bubble"}, new int[]{24, 25, 26}, new int[]{R.layout.camera_hint, R.layout.layout_result_thumbnail, R.layout.layout_ar_update_bubble});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview, 27);
        sViewsWithIds.put(R.id.cameraPreviewMask, 28);
        sViewsWithIds.put(R.id.componentSelectionContainer, 29);
        sViewsWithIds.put(R.id.componentsFlow, 30);
        sViewsWithIds.put(R.id.barrier_1, 31);
        sViewsWithIds.put(R.id.changeModeButton, 32);
        sViewsWithIds.put(R.id.previewBottomEdgeGuideline, 33);
        sViewsWithIds.put(R.id.cameraTopGuideline, 34);
    }

    /**
     * Resolves all 35 slots from the inflated root in one pass, then delegates to the private
     * constructor, which casts the slots, clears tags and creates the listeners.
     */
    public CameraScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a click from one of the ClickAdapter listeners to the view model by source id; for
     * example, the shutter listener built with id 4 leads to onShutterClicked. mViewModel is
     * copied once into a local, so the null check and the call use the same object even if
     * setViewModel replaces the field in between. With no model the click is dropped, and an id
     * without a case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        switch (sourceId) {
            case 1: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onLearnMoreClicked();
                break;
            }
            case 2: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onNotificationsClicked();
                break;
            }
            case 3: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onSelectedCropClicked();
                break;
            }
            case 4: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onShutterClicked();
                break;
            }
            case 5: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onCameraHintClicked();
                break;
            }
            // There is no case for id 6. That id belongs to the ThumbnailAdapter, whose calls go
            // to _internalCallbackUpdateThumbnail instead.
            case 7: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onResultThumbnailClicked();
                break;
            }
            case 8: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onDiscardClicked();
                break;
            }
            case 9: {
                ScoutingCameraViewModel viewModel = mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) viewModel.onSolnoTorBubbleClicked();
                break;
            }
        }
    }

    /**
     * Forwards a preview from resultThumbnailPopup's update callback to the view model. sourceId
     * is not examined; the only ThumbnailAdapter built here is mCallback128 with id 6. A missing
     * model drops the update.
     */
    @Override
    public final void _internalCallbackUpdateThumbnail(int sourceId, RecentRecognitionPreview preview) {
        ScoutingCameraViewModel viewModel = mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) viewModel.updateThumbnail(preview);
    }

    /**
     * Runs one binding pass. It takes the pending bits, recomputes only the values those bits
     * cover, then writes each recomputed value to its view under the same mask, so values that
     * were not recomputed keep their defaults and are never written. Every read pairs a view-model
     * getter with updateLiveDataRegistration under the same local field id. Later changes of that
     * exact LiveData therefore set the same bit again.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        // The snapshot and clear happen together under the lock. A change arriving while the rest
        // of this method runs sets a fresh bit for the next pass instead of being wiped out by a
        // late reset.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The model is read once. With no model every getter below is skipped, so each text, list
        // and state value becomes null and each flag becomes false or 0.
        ScoutingCameraViewModel viewModel = mViewModel;
        LiveData<Boolean> componentSelectionIsActiveData;
        String selectedComponentLabel;
        String unseenRecognitionsCount;
        String latestRecognizedImageUri;
        List tutorialStates;
        int topContainerVisibility;
        int partnerLabelVisibility;
        Boolean unseenRecognitionsCounterVisible;
        CameraHintState collapsedDrawerHintState;
        int multiThumbnailsSize;
        ColorDrawable tutorialBackground;
        RecentRecognitionPreview recentRecognition;
        int areaLabelContainerVisibility;
        String notificationsCount;
        int multiThumbnailsMaxPhotoCount;
        int resultThumbnailPopupVisibility;
        boolean componentSelectionActive;
        int progressBarVisibility;
        int toolbarVisibility;
        int componentIsNotNone;
        Component selectedComponent;
        Boolean poiRecognitionInProgress;
        int resultThumbnailVisibility;
        int notificationsButtonVisibility;
        boolean pictureCaptureIsPossible;
        String localizedMeasuredSurfaceArea;
        CameraHintState expandedDrawerHintState;
        int notificationsBadgeVisibility;
        int selectedComponentImageResId;
        ThumbnailAnimator multiThumbnailAnimationStrategy;
        Boolean componentSelectionIsActive;
        boolean cropsSelectionBubbleVisible;
        List multiThumbnailPhotos;
        String selectedCropName;

        // 0x1ff7effbf covers every tracked bit except 0x40, 0x10000 and 0x800000, which are the
        // bits of the three included bindings. A change inside an include alone skips all
        // view-model reads and all view writes, and reaches only the executeBindingsOn calls at
        // the end.
        if ((dirty & 0x1ff7effbfL) != 0L) {
            // Mask 0x180000001 is bit 0 (recent recognition) plus the new-model and full-refresh
            // bits. Each block below follows this pattern with its own field bit; for example,
            // 0x180000002 is for the notifications count.
            if ((dirty & 0x180000001L) != 0L) {
                LiveData<RecentRecognitionPreview> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getRecentRecognition();
                } else {
                    liveData = null;
                }
                // Registers this LiveData under field id 0, the id that onFieldChange maps back to
                // onChangeViewModelRecentRecognition and bit 0x1.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    recentRecognition = liveData.getValue();
                } else {
                    recentRecognition = null;
                }
            } else {
                recentRecognition = null;
            }
            if ((dirty & 0x180000002L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNotificationsCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    notificationsCount = liveData.getValue();
                } else {
                    notificationsCount = null;
                }
            } else {
                notificationsCount = null;
            }
            // The string is passed to areaLabel as is, null included. Whether the label is shown
            // is decided separately by the block at bit 0x2000000.
            if ((dirty & 0x180000004L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLocalizedMeasuredSurfaceArea();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    localizedMeasuredSurfaceArea = liveData.getValue();
                } else {
                    localizedMeasuredSurfaceArea = null;
                }
            } else {
                localizedMeasuredSurfaceArea = null;
            }
            // Only the image URI of the preview is kept. A missing model, LiveData, value or
            // preview each give a null URI for the result thumbnail.
            if ((dirty & 0x180000008L) != 0L) {
                LiveData<RecentRecognitionPreview> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLatestRecognizedPoiData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                RecentRecognitionPreview latestRecognized;
                if (liveData != null) {
                    latestRecognized = liveData.getValue();
                } else {
                    latestRecognized = null;
                }
                if (latestRecognized != null) {
                    latestRecognizedImageUri = latestRecognized.getImageUri();
                } else {
                    latestRecognizedImageUri = null;
                }
            } else {
                latestRecognizedImageUri = null;
            }
            // Besides computing the capture flag, this block tags the local dirty copy with
            // 0x1000000000 when capture is possible or 0x800000000 when it is not. The second tag
            // makes the step after this if/else read componentSelectionIsActive, which
            // shutterEnabled needs only when capture is impossible. The mask also contains
            // 0x80000, so a change in component selection reruns this block.
            long pictureCaptureDirty = dirty & 0x180080010L;
            if (pictureCaptureDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPictureCaptureIsPossible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                // safeUnbox turns a null Boolean into false, so a model without a value leaves
                // capture off.
                pictureCaptureIsPossible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (pictureCaptureDirty != 0L) {
                    if (pictureCaptureIsPossible) {
                        dirty |= 0x1000000000L;
                    } else {
                        dirty |= 0x800000000L;
                    }
                }
            } else {
                pictureCaptureIsPossible = false;
            }
            // The list is passed to expandedThumbnail unchecked, null included.
            if ((dirty & 0x180000020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMultiThumbnailPhotos();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    multiThumbnailPhotos = (List) liveData.getValue();
                } else {
                    multiThumbnailPhotos = null;
                }
            } else {
                multiThumbnailPhotos = null;
            }
            // Field id 6 belongs to the solnoTorBubble include, so the max-count LiveData uses id
            // 7 and bit 0x80. safeUnbox turns a missing count into 0.
            if ((dirty & 0x180000080L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMultiThumbnailsMaxPhotoCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                multiThumbnailsMaxPhotoCount = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                multiThumbnailsMaxPhotoCount = 0;
            }
            if ((dirty & 0x180000100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMultiThumbnailAnimationStrategy();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    multiThumbnailAnimationStrategy = (ThumbnailAnimator) liveData.getValue();
                } else {
                    multiThumbnailAnimationStrategy = null;
                }
            } else {
                multiThumbnailAnimationStrategy = null;
            }
            if ((dirty & 0x180000200L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getUnseenRecognitionsCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    unseenRecognitionsCount = liveData.getValue();
                } else {
                    unseenRecognitionsCount = null;
                }
            } else {
                unseenRecognitionsCount = null;
            }
            // Visibility uses the Android View codes. False or null gives 8 (GONE) and true gives
            // 0 (VISIBLE), so a hidden badge takes no layout space.
            long notificationsBadgeDirty = dirty & 0x180000400L;
            if (notificationsBadgeDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNotificationsBadgeVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                boolean badgeVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (notificationsBadgeDirty != 0L) {
                    dirty |= badgeVisible ? 17179869184L : 8589934592L;
                }
                if (!badgeVisible) {
                    notificationsBadgeVisibility = 8;
                } else {
                    notificationsBadgeVisibility = 0;
                }
            } else {
                notificationsBadgeVisibility = 0;
            }
            // Same mapping as for the badge: the toolbar becomes GONE when the LiveData is false
            // or has no value.
            long toolbarDirty = dirty & 0x180000800L;
            if (toolbarDirty != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getToolbarVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                boolean toolbarVisible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (toolbarDirty != 0L) {
                    dirty |= toolbarVisible ? 4398046511104L : 2199023255552L;
                }
                if (!toolbarVisible) {
                    toolbarVisibility = 8;
                } else {
                    toolbarVisibility = 0;
                }
            } else {
                toolbarVisibility = 0;
            }
            if ((dirty & 0x180001000L) != 0L) {
                LiveData<List<CameraTutorialState>> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTutorialState();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    tutorialStates = liveData.getValue();
                } else {
                    tutorialStates = null;
                }
            } else {
                tutorialStates = null;
            }
            // Works out two opposite flags by comparing the selected component against the
            // Component.NONE singleton by reference. topContainer is VISIBLE (0) only while the
            // component is NONE and GONE otherwise. componentIsNotNone feeds the shutter
            // visibility computed after this if/else. A null component counts as not NONE, so it
            // hides topContainer.
            long selectedComponentDirty = dirty & 0x180002000L;
            if (selectedComponentDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedComponent();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    selectedComponent = (Component) liveData.getValue();
                } else {
                    selectedComponent = null;
                }
                Component.NONE none = Component.NONE.INSTANCE;
                if (selectedComponent != none) {
                    componentIsNotNone = 1;
                } else {
                    componentIsNotNone = 0;
                }
                int componentIsNone;
                if (selectedComponent == none) {
                    componentIsNone = 1;
                } else {
                    componentIsNone = 0;
                }
                if (selectedComponentDirty != 0L) {
                    if (componentIsNotNone != 0) {
                        // Bit 0x1000000000000 carries componentIsNotNone to the shutter check that
                        // follows this if/else.
                        dirty |= 0x1000000000000L;
                    } else {
                        dirty |= 0x800000000000L;
                    }
                }
                if ((dirty & 0x180002000L) != 0L) {
                    dirty |= componentIsNone != 0 ? 70368744177664L : 35184372088832L;
                }
                if (componentIsNone != 0) {
                    topContainerVisibility = 0;
                } else {
                    topContainerVisibility = 8;
                }
            } else {
                selectedComponent = null;
                topContainerVisibility = 0;
                componentIsNotNone = 0;
            }
            // A missing resource id becomes 0, and setSourceCompat receives that 0 unchanged.
            if ((dirty & 0x180004000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedComponentImageResId();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                selectedComponentImageResId = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                selectedComponentImageResId = 0;
            }
            // Kept boxed, null included, for the spinner setter of the included result thumbnail.
            if ((dirty & 0x180008000L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPoiRecognitionInProgress();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    poiRecognitionInProgress = liveData.getValue();
                } else {
                    poiRecognitionInProgress = null;
                }
            } else {
                poiRecognitionInProgress = null;
            }
            // Uses field id 17 because id 16 is taken by the resultThumbnail include. False or
            // missing gives GONE (8).
            long partnerLabelDirty = dirty & 0x180020000L;
            if (partnerLabelDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getYaraLabelVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                boolean yaraLabelVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (partnerLabelDirty != 0L) {
                    dirty |= yaraLabelVisible ? 1099511627776L : 549755813888L;
                }
                if (!yaraLabelVisible) {
                    partnerLabelVisibility = 8;
                } else {
                    partnerLabelVisibility = 0;
                }
            } else {
                partnerLabelVisibility = 0;
            }
            // Kept boxed, null included, for the counter setter of the included result thumbnail.
            if ((dirty & 0x180040000L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getUnseenRecognitionsCounterVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    unseenRecognitionsCounterVisible = liveData.getValue();
                } else {
                    unseenRecognitionsCounterVisible = null;
                }
            } else {
                unseenRecognitionsCounterVisible = null;
            }
            // The LiveData object is kept in componentSelectionIsActiveData so the capture step
            // after this if/else can fall back to it. When selection is active,
            // resultThumbnailPopup becomes GONE (8); otherwise it is VISIBLE (0). The boxed value
            // goes to cameraHint as is.
            long componentSelectionDirty = dirty & 0x180080000L;
            if (componentSelectionDirty != 0L) {
                if (viewModel != null) {
                    componentSelectionIsActiveData = viewModel.getComponentSelectionIsActive();
                } else {
                    componentSelectionIsActiveData = null;
                }
                updateLiveDataRegistration(19, componentSelectionIsActiveData);
                if (componentSelectionIsActiveData != null) {
                    componentSelectionIsActive = componentSelectionIsActiveData.getValue();
                } else {
                    componentSelectionIsActive = null;
                }
                componentSelectionActive = ViewDataBinding.safeUnbox(componentSelectionIsActive);
                if (componentSelectionDirty != 0L) {
                    if (componentSelectionActive) {
                        dirty |= 0x4000000000000L;
                    } else {
                        dirty |= 0x2000000000000L;
                    }
                }
                resultThumbnailPopupVisibility = componentSelectionActive ? 8 : 0;
            } else {
                componentSelectionIsActiveData = null;
                componentSelectionIsActive = null;
                resultThumbnailPopupVisibility = 0;
                componentSelectionActive = false;
            }
            if ((dirty & 0x180100000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCollapsedDrawerHintState();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    collapsedDrawerHintState = (CameraHintState) liveData.getValue();
                } else {
                    collapsedDrawerHintState = null;
                }
            } else {
                collapsedDrawerHintState = null;
            }
            // Field id 21, bit 0x200000. safeUnbox turns a missing size into 0.
            if ((dirty & 0x180200000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMultiThumbnailsSize();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                multiThumbnailsSize = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                multiThumbnailsSize = 0;
            }
            // Kept as a primitive for setFadeVisible on mboundView9; a missing value becomes
            // false, which hides the bubble.
            if ((dirty & 0x180400000L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCropsSelectionBubbleVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(22, liveData);
                cropsSelectionBubbleVisible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                cropsSelectionBubbleVisible = false;
            }
            // Field id 24 is used because 23 is the cameraHint include. The drawable becomes the
            // background of topContainer.
            if ((dirty & 0x181000000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTutorialBackground();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                if (liveData != null) {
                    tutorialBackground = (ColorDrawable) liveData.getValue();
                } else {
                    tutorialBackground = null;
                }
            } else {
                tutorialBackground = null;
            }
            // The label container becomes GONE (8) when the value is false or missing and VISIBLE
            // otherwise. The label text comes from the block at bit 0x4.
            long areaLabelDirty = dirty & 0x182000000L;
            if (areaLabelDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAreaMeasurementLabelVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(25, liveData);
                boolean areaLabelVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (areaLabelDirty != 0L) {
                    dirty |= areaLabelVisible ? 17592186044416L : 8796093022208L;
                }
                if (!areaLabelVisible) {
                    areaLabelContainerVisibility = 8;
                } else {
                    areaLabelContainerVisibility = 0;
                }
            } else {
                areaLabelContainerVisibility = 0;
            }
            if ((0x184000000L & dirty) != 0L) {
                LiveData<CameraHintState> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getExpandedDrawerHintState();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                if (liveData != null) {
                    expandedDrawerHintState = liveData.getValue();
                } else {
                    expandedDrawerHintState = null;
                }
            } else {
                expandedDrawerHintState = null;
            }
            // One flag drives two views in different ways. When navigation is hidden, the
            // notifications button becomes GONE (8) but the result thumbnail becomes INVISIBLE (4)
            // and keeps its space in the layout. For example, false gives 8 and 4, and true gives
            // 0 and 0.
            long navigationDirty = dirty & 0x188000000L;
            if (navigationDirty != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNavigationElementsVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(27, liveData);
                boolean navigationVisible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (navigationDirty != 0L) {
                    long withButtonFlag;
                    long thumbnailFlag;
                    if (navigationVisible) {
                        withButtonFlag = dirty | 0x10000000000000L;
                        thumbnailFlag = 18014398509481984L;
                    } else {
                        withButtonFlag = dirty | 0x8000000000000L;
                        thumbnailFlag = 9007199254740992L;
                    }
                    dirty = withButtonFlag | thumbnailFlag;
                }
                if (navigationVisible) {
                    notificationsButtonVisibility = 0;
                } else {
                    notificationsButtonVisibility = 8;
                }
                if (navigationVisible) {
                    resultThumbnailVisibility = 0;
                } else {
                    resultThumbnailVisibility = 4;
                }
            } else {
                resultThumbnailVisibility = 0;
                notificationsButtonVisibility = 0;
            }
            // The same visibility is applied to blockInteraction, so that view appears and
            // disappears together with the progress bar.
            long progressBarDirty = dirty & 0x190000000L;
            if (progressBarDirty != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getProgressBarVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(28, liveData);
                boolean progressBarVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (progressBarDirty != 0L) {
                    dirty |= progressBarVisible ? 274877906944L : 137438953472L;
                }
                if (!progressBarVisible) {
                    progressBarVisibility = 8;
                } else {
                    progressBarVisibility = 0;
                }
            } else {
                progressBarVisibility = 0;
            }
            // The crop name feeds both selectedCrop and mboundView11.
            if ((0x1a0000000L & dirty) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedCropName();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(29, liveData);
                if (liveData != null) {
                    selectedCropName = (String) liveData.getValue();
                } else {
                    selectedCropName = null;
                }
            } else {
                selectedCropName = null;
            }
            if ((0x1c0000000L & dirty) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedComponentLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(30, liveData);
                if (liveData != null) {
                    selectedComponentLabel = (String) liveData.getValue();
                } else {
                    selectedComponentLabel = null;
                }
            } else {
                selectedComponentLabel = null;
            }
        } else {
            selectedComponent = null;
            areaLabelContainerVisibility = 0;
            collapsedDrawerHintState = null;
            selectedCropName = null;
            cropsSelectionBubbleVisible = false;
            progressBarVisibility = 0;
            resultThumbnailPopupVisibility = 0;
            multiThumbnailPhotos = null;
            localizedMeasuredSurfaceArea = null;
            multiThumbnailAnimationStrategy = null;
            topContainerVisibility = 0;
            expandedDrawerHintState = null;
            toolbarVisibility = 0;
            selectedComponentImageResId = 0;
            poiRecognitionInProgress = null;
            partnerLabelVisibility = 0;
            resultThumbnailVisibility = 0;
            notificationsButtonVisibility = 0;
            notificationsBadgeVisibility = 0;
            pictureCaptureIsPossible = false;
            notificationsCount = null;
            multiThumbnailsMaxPhotoCount = 0;
            multiThumbnailsSize = 0;
            componentIsNotNone = 0;
            componentSelectionIsActiveData = null;
            componentSelectionIsActive = null;
            componentSelectionActive = false;
            tutorialBackground = null;
            unseenRecognitionsCounterVisible = null;
            selectedComponentLabel = null;
            tutorialStates = null;
            recentRecognition = null;
            unseenRecognitionsCount = null;
            latestRecognizedImageUri = null;
        }

        // The shutter is shown only for a component that is neither NONE nor UNDEFINED
        int componentIsSelectable;
        // Bit 0x1000000000000 is set above only when the component block ran with a component
        // other than NONE. UNDEFINED is then excluded by reference, while null passes. So NONE
        // gives 0, UNDEFINED gives 0, and any other component, null included, gives 1.
        if ((dirty & 0x1000000000000L) != 0L && selectedComponent != Component.UNDEFINED.INSTANCE) {
            componentIsSelectable = 1;
        } else {
            componentIsSelectable = 0;
        }
        // Runs only when capture was found impossible (tag 0x800000000), because shutterEnabled
        // then equals componentSelectionActive. With a model, the getter is read again and
        // registered again under id 19. Without one, the code uses componentSelectionIsActiveData,
        // which is null in that case. If no LiveData is found, the boxed value from the
        // component-selection block stays.
        if ((dirty & 0x800000000L) != 0L) {
            LiveData<Boolean> liveData = viewModel != null ? viewModel.getComponentSelectionIsActive() : componentSelectionIsActiveData;
            updateLiveDataRegistration(19, liveData);
            if (liveData != null) {
                componentSelectionIsActive = liveData.getValue();
            }
            componentSelectionActive = ViewDataBinding.safeUnbox(componentSelectionIsActive);
            if ((dirty & 0x180080000L) != 0L) {
                if (componentSelectionActive) {
                    dirty |= 0x4000000000000L;
                } else {
                    dirty |= 0x2000000000000L;
                }
            }
        }
        boolean shutterEnabled;
        // The shutter is enabled when capture is possible; otherwise it follows component
        // selection. Capture false with selection true gives true, and both false gives false.
        if ((dirty & 0x180080010L) != 0L) {
            shutterEnabled = pictureCaptureIsPossible ? true : componentSelectionActive;
        } else {
            shutterEnabled = false;
        }
        // The gate is the same as the component block's gate, so componentIsNotNone is fresh here.
        // When no component can be chosen, the shutter becomes INVISIBLE (4) rather than GONE and
        // keeps its place in the layout.
        long shutterVisibilityDirty = dirty & 0x180002000L;
        int shutterButtonVisibility;
        if (shutterVisibilityDirty != 0L) {
            // componentIsNotNone at 0 means NONE was selected, so selectable is forced to 0
            // whatever the earlier check gave.
            if (componentIsNotNone == 0) {
                componentIsSelectable = 0;
            }
            if (shutterVisibilityDirty != 0L) {
                dirty |= componentIsSelectable != 0 ? 72057594037927936L : 36028797018963968L;
            }
            shutterButtonVisibility = componentIsSelectable != 0 ? 0 : 4;
        } else {
            shutterButtonVisibility = 0;
        }

        // Tests the full-refresh bit alone, so this runs on passes after invalidateAll, including
        // the first pass queued by the private constructor. It attaches the listeners, automation
        // ids and tutorial settings, none of which depend on the view model.
        if ((dirty & 0x100000000L) != 0L) {
            solnoTorBubble.setOnClick(mCallback131);
            ViewBindingAdapterKt.bindAutomationId(cameraBottomControlsContainerBackground, "componentSelection_background", null, null);
            cameraHint.setOnClick(mCallback127);
            discardButton.setOnClickListener(mCallback130);
            ViewBindingAdapterKt.bindAutomationId(mboundView10, "selectedCrop_label", null, null);
            ViewBindingAdapterKt.bindAutomationId(mboundView11, "selectedCrop_cropName", null, null);
            notificationsButton.setOnClickListener(mCallback124);
            ViewBindingAdapterKt.bindAutomationId(notificationsButton, "notificationsButton", null, null);
            resultThumbnail.getRoot().setOnClickListener(mCallback129);
            resultThumbnailPopup.setUpdateThumbnailCallback(mCallback128);
            selectedCropContainer.setOnClickListener(mCallback125);
            shutterButton.setOnClickListener(mCallback126);
            ViewBindingAdapterKt.bindAutomationId(shutterButton, "shutterButton", null, null);
            // The fallback drawable is resolved through AppCompatResources against the tutorial
            // view's own context.
            tutorialContainer.setFallback(AppCompatResources.getDrawable(tutorialContainer.getContext(), R.drawable.ic_camera_welcome));
            tutorialContainer.setOnClickReplay(true);
            tutorialContainer.setOnLearnMoreClick(mCallback123);
        }
        if ((dirty & 0x180000004L) != 0L) {
            TextViewBindingAdapter.setText(areaLabel, localizedMeasuredSurfaceArea);
        }
        if ((dirty & 0x182000000L) != 0L) {
            areaLabelContainer.setVisibility(areaLabelContainerVisibility);
        }
        if ((dirty & 0x190000000L) != 0L) {
            blockInteraction.setVisibility(progressBarVisibility);
            progressBar.setVisibility(progressBarVisibility);
        }
        // cameraHint receives the boxed Boolean, null included, while the popup uses the unboxed
        // visibility computed from it.
        if ((dirty & 0x180080000L) != 0L) {
            cameraHint.setComponentSelectionIsActive(componentSelectionIsActive);
            resultThumbnailPopup.setVisibility(resultThumbnailPopupVisibility);
        }
        if ((dirty & 0x180100000L) != 0L) {
            cameraHint.setCollapsedHint(collapsedDrawerHintState);
        }
        if ((dirty & 0x184000000L) != 0L) {
            cameraHint.setExpandedHint(expandedDrawerHintState);
        }
        // One mask updates three views because all three derive from the selected component: the
        // hint, the shutter visibility and topContainer.
        if ((dirty & 0x180002000L) != 0L) {
            cameraHint.setSelectedComponent(selectedComponent);
            shutterButton.setVisibility(shutterButtonVisibility);
            topContainer.setVisibility(topContainerVisibility);
        }
        if ((dirty & 0x180000020L) != 0L) {
            expandedThumbnail.setMultiThumbnailPhotos(multiThumbnailPhotos);
        }
        if ((dirty & 0x1a0000000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, selectedCropName);
            TextViewBindingAdapter.setText(selectedCrop, selectedCropName);
        }
        if ((dirty & 0x180400000L) != 0L) {
            // The last argument false is passed unchanged on every call; only the flag varies.
            ViewBindingAdapterKt.setFadeVisible(mboundView9, cropsSelectionBubbleVisible, false);
        }
        // The three multi-thumbnail settings are written under separate bits (0x100, 0x200000 and
        // 0x80). Changing the size, for example, does not reapply the animation strategy.
        if ((dirty & 0x180000100L) != 0L) {
            multiThumbnailsLayout.setAnimationStrategy(multiThumbnailAnimationStrategy);
        }
        if ((dirty & 0x180200000L) != 0L) {
            multiThumbnailsLayout.setThumbnailContainersSize(multiThumbnailsSize);
        }
        if ((dirty & 0x180000080L) != 0L) {
            multiThumbnailsLayout.setMaxThumbnailsPhotos(multiThumbnailsMaxPhotoCount);
        }
        // Badge text and badge visibility use separate bits (0x2 and 0x400), so either one can
        // change without rewriting the other.
        if ((dirty & 0x180000002L) != 0L) {
            TextViewBindingAdapter.setText(notificationsBadge, notificationsCount);
        }
        if ((dirty & 0x180000400L) != 0L) {
            notificationsBadge.setVisibility(notificationsBadgeVisibility);
        }
        if ((dirty & 0x188000000L) != 0L) {
            notificationsButton.setVisibility(notificationsButtonVisibility);
            resultThumbnail.getRoot().setVisibility(resultThumbnailVisibility);
        }
        if ((dirty & 0x180020000L) != 0L) {
            partnerLabel.setVisibility(partnerLabelVisibility);
        }
        // Four separate masks write four inputs of the included result thumbnail. A change of the
        // unseen count (bit 0x200), for example, leaves the URI, counter and spinner untouched.
        if ((dirty & 0x180000008L) != 0L) {
            resultThumbnail.setThumbnailUri(latestRecognizedImageUri);
        }
        if ((dirty & 0x180000200L) != 0L) {
            resultThumbnail.setThumbnailBadgeCount(unseenRecognitionsCount);
        }
        if ((dirty & 0x180040000L) != 0L) {
            resultThumbnail.setThumbnailCounterVisibility(unseenRecognitionsCounterVisible);
        }
        if ((dirty & 0x180008000L) != 0L) {
            resultThumbnail.setThumbnailSpinnerVisibility(poiRecognitionInProgress);
        }
        if ((dirty & 0x180000001L) != 0L) {
            resultThumbnailPopup.setRecognitionResult(recentRecognition);
        }
        if ((dirty & 0x180004000L) != 0L) {
            ImageViewBindingAdapter.setSourceCompat(selectedComponentIcon, selectedComponentImageResId);
        }
        if ((dirty & 0x1c0000000L) != 0L) {
            TextViewBindingAdapter.setText(selectedComponentName, selectedComponentLabel);
        }
        // The gate contains both the capture bit 0x10 and the selection bit 0x80000, the two
        // inputs of shutterEnabled.
        if ((dirty & 0x180080010L) != 0L) {
            shutterButton.setEnabled(shutterEnabled);
        }
        if ((dirty & 0x180000800L) != 0L) {
            toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirty & 0x181000000L) != 0L) {
            ViewBindingAdapter.setBackground(topContainer, tutorialBackground);
        }
        if ((dirty & 0x180001000L) != 0L) {
            tutorialContainer.setStates(tutorialStates);
        }
        // The view model itself serves as the tutorial's finish listener. It is attached again
        // whenever a new model is set or a full refresh runs, so a replaced model takes over.
        if ((dirty & 0x180000000L) != 0L) {
            tutorialContainer.setOnFinishListener(viewModel);
        }

        // The included bindings run last, after this pass has pushed its values into them, so they
        // apply the current inputs in the same pass.
        ViewDataBinding.executeBindingsOn(cameraHint);
        ViewDataBinding.executeBindingsOn(resultThumbnail);
        ViewDataBinding.executeBindingsOn(solnoTorBubble);
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the three includes
     * reports pending work. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (cameraHint.hasPendingBindings()) return true;
        if (resultThumbnail.hasPendingBindings()) return true;
        if (solnoTorBubble.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Assigns the full-refresh bit instead of OR-ing it in. 0x100000000 is part of every update
     * mask, so the next pass recomputes and writes everything, and the other pending bits would
     * add nothing. Each include is invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000000L;
        }
        cameraHint.invalidateAll();
        resultThumbnail.invalidateAll();
        solnoTorBubble.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a local field id to its handler. The ids are the ones given to
     * updateLiveDataRegistration in executeBindings, plus 6, 16 and 23 for the included bindings.
     * Each handler sets bit 1 << id and returns true only when fieldId is 0; for example, id 25
     * sets 0x2000000. Any other local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeViewModelRecentRecognition((LiveData) object, fieldId);
            case 1: return onChangeViewModelNotificationsCount((LiveData) object, fieldId);
            case 2: return onChangeViewModelLocalizedMeasuredSurfaceArea((LiveData) object, fieldId);
            case 3: return onChangeViewModelLatestRecognizedPoiData((LiveData) object, fieldId);
            case 4: return onChangeViewModelPictureCaptureIsPossible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5: return onChangeViewModelMultiThumbnailPhotos((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6: return onChangeSolnoTorBubble((SolnoTorBubbleBinding) object, fieldId);
            case 7: return onChangeViewModelMultiThumbnailsMaxPhotoCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8: return onChangeViewModelMultiThumbnailAnimationStrategy((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9: return onChangeViewModelUnseenRecognitionsCount((LiveData) object, fieldId);
            case 10: return onChangeViewModelNotificationsBadgeVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11: return onChangeViewModelToolbarVisible((LiveData) object, fieldId);
            case 12: return onChangeViewModelTutorialState((LiveData) object, fieldId);
            case 13: return onChangeViewModelSelectedComponent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14: return onChangeViewModelSelectedComponentImageResId((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15: return onChangeViewModelPoiRecognitionInProgress((LiveData) object, fieldId);
            case 16: return onChangeResultThumbnail((ResultThumbnailBinding) object, fieldId);
            case 17: return onChangeViewModelYaraLabelVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18: return onChangeViewModelUnseenRecognitionsCounterVisible((LiveData) object, fieldId);
            case 19: return onChangeViewModelComponentSelectionIsActive((LiveData) object, fieldId);
            case 20: return onChangeViewModelCollapsedDrawerHintState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21: return onChangeViewModelMultiThumbnailsSize((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22: return onChangeViewModelCropsSelectionBubbleVisible((LiveData) object, fieldId);
            case 23: return onChangeCameraHint((CameraHintBinding) object, fieldId);
            case 24: return onChangeViewModelTutorialBackground((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 25: return onChangeViewModelAreaMeasurementLabelVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 26: return onChangeViewModelExpandedDrawerHintState((LiveData) object, fieldId);
            case 27: return onChangeViewModelNavigationElementsVisible((LiveData) object, fieldId);
            case 28: return onChangeViewModelProgressBarVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 29: return onChangeViewModelSelectedCropName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 30: return onChangeViewModelSelectedComponentLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            default: return false;
        }
    }

    /**
     * Passes the owner on to the three includes, so their LiveData is observed under the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraHint.setLifecycleOwner(lifecycleOwner);
        resultThumbnail.setLifecycleOwner(lifecycleOwner);
        solnoTorBubble.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 45 is accepted, and it is routed to setViewModel; a value that is not a
     * ScoutingCameraViewModel fails the cast. Any other id returns false, telling the caller the
     * variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (45 == variableId) {
            setViewModel((ScoutingCameraViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Sets bit 0x80000000, which every update mask includes, so the next pass fetches each
     * LiveData from the new model again and registers it under the same id. notifyPropertyChanged
     * uses 45, the same id that setVariable accepts. The field is written before the lock, and the
     * rebind is requested last.
     */
    @Override
    public void setViewModel(ScoutingCameraViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Include changes set a bit that no update mask in executeBindings tests. Here 0x40 only makes
     * hasPendingBindings true and leads to a pass that ends in executeBindingsOn.
     */
    private boolean onChangeSolnoTorBubble(SolnoTorBubbleBinding obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x40L; }
        return true;
    }

    /**
     * Bit 0x800000 (id 23), like the other include bits, is left out of every update mask and
     * reaches only executeBindingsOn(cameraHint).
     */
    private boolean onChangeCameraHint(CameraHintBinding obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x800000L; }
        return true;
    }

    /**
     * Bit 0x10000 (id 16) is left out of every update mask, for the same reason as the other
     * includes.
     */
    private boolean onChangeResultThumbnail(ResultThumbnailBinding obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x10000L; }
        return true;
    }

    /**
     * Bit 0x2000000 (1 << 25) opens the area-label visibility read and its write to
     * areaLabelContainer.
     */
    private boolean onChangeViewModelAreaMeasurementLabelVisible(androidx.lifecycle.MutableLiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x2000000L; }
        return true;
    }

    private boolean onChangeViewModelCollapsedDrawerHintState(androidx.lifecycle.MutableLiveData<CameraHintState> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x100000L; }
        return true;
    }

    /**
     * Bit 0x80000 opens three gates: the selection read, the capture and shutterEnabled block
     * (mask 0x180080010), and the write to cameraHint and resultThumbnailPopup.
     */
    private boolean onChangeViewModelComponentSelectionIsActive(LiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x80000L; }
        return true;
    }

    private boolean onChangeViewModelCropsSelectionBubbleVisible(LiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x400000L; }
        return true;
    }

    private boolean onChangeViewModelExpandedDrawerHintState(LiveData<CameraHintState> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x4000000L; }
        return true;
    }

    /**
     * Bit 0x8 causes the preview to be read again and only its image URI to be written to the
     * result thumbnail.
     */
    private boolean onChangeViewModelLatestRecognizedPoiData(LiveData<RecentRecognitionPreview> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        return true;
    }

    private boolean onChangeViewModelLocalizedMeasuredSurfaceArea(LiveData<String> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        return true;
    }

    private boolean onChangeViewModelMultiThumbnailAnimationStrategy(androidx.lifecycle.MutableLiveData<ThumbnailAnimator> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x100L; }
        return true;
    }

    private boolean onChangeViewModelMultiThumbnailPhotos(androidx.lifecycle.MutableLiveData<List<String>> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x20L; }
        return true;
    }

    private boolean onChangeViewModelMultiThumbnailsMaxPhotoCount(androidx.lifecycle.MutableLiveData<Integer> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x80L; }
        return true;
    }

    private boolean onChangeViewModelMultiThumbnailsSize(androidx.lifecycle.MutableLiveData<Integer> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x200000L; }
        return true;
    }

    /**
     * Bit 0x8000000 updates two views at once: the notifications button and the root of the result
     * thumbnail.
     */
    private boolean onChangeViewModelNavigationElementsVisible(LiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x8000000L; }
        return true;
    }

    private boolean onChangeViewModelNotificationsBadgeVisible(androidx.lifecycle.MutableLiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x400L; }
        return true;
    }

    private boolean onChangeViewModelNotificationsCount(LiveData<String> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        return true;
    }

    /**
     * Bit 0x10 makes the pass recompute shutterEnabled and, when capture is impossible, read the
     * selection state as well.
     */
    private boolean onChangeViewModelPictureCaptureIsPossible(androidx.lifecycle.MutableLiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x10L; }
        return true;
    }

    private boolean onChangeViewModelPoiRecognitionInProgress(LiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x8000L; }
        return true;
    }

    private boolean onChangeViewModelProgressBarVisible(androidx.lifecycle.MutableLiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x10000000L; }
        return true;
    }

    private boolean onChangeViewModelRecentRecognition(LiveData<RecentRecognitionPreview> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    /**
     * Bit 0x2000 updates the hint's component, the shutter visibility and topContainer together.
     */
    private boolean onChangeViewModelSelectedComponent(androidx.lifecycle.MutableLiveData<Component> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x2000L; }
        return true;
    }

    private boolean onChangeViewModelSelectedComponentImageResId(androidx.lifecycle.MutableLiveData<Integer> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x4000L; }
        return true;
    }

    private boolean onChangeViewModelSelectedComponentLabel(androidx.lifecycle.MutableLiveData<String> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x40000000L; }
        return true;
    }

    private boolean onChangeViewModelSelectedCropName(androidx.lifecycle.MutableLiveData<String> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x20000000L; }
        return true;
    }

    private boolean onChangeViewModelToolbarVisible(LiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x800L; }
        return true;
    }

    private boolean onChangeViewModelTutorialBackground(androidx.lifecycle.MutableLiveData<ColorDrawable> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x1000000L; }
        return true;
    }

    private boolean onChangeViewModelTutorialState(LiveData<List<CameraTutorialState>> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x1000L; }
        return true;
    }

    private boolean onChangeViewModelUnseenRecognitionsCount(LiveData<String> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x200L; }
        return true;
    }

    private boolean onChangeViewModelUnseenRecognitionsCounterVisible(LiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x40000L; }
        return true;
    }

    private boolean onChangeViewModelYaraLabelVisible(androidx.lifecycle.MutableLiveData<Boolean> obj, int idx) {
        if (idx != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x20000L; }
        return true;
    }

    /**
     * Casts each mapped slot to its view type and hands them to the superclass in field order. 31
     * is the number of local field ids, 0 to 30, that onFieldChange handles. Slot 0 is the root
     * MotionLayout, and slots 24 to 26 are the include bindings.
     */
    private CameraScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 31,
                (SolnoTorBubbleBinding) bindings[26],
                (TextView) bindings[15],
                (LinearLayout) bindings[14],
                (Barrier) bindings[31],
                (View) bindings[22],
                (View) bindings[17],
                (CameraHintBinding) bindings[24],
                (FrameLayout) bindings[27],
                (MotionLayout) bindings[0],
                (CameraPreviewMask) bindings[28],
                (Guideline) bindings[34],
                (TextView) bindings[32],
                (ConstraintLayout) bindings[29],
                (Flow) bindings[30],
                (TextView) bindings[21],
                (ExpandedThumbnail) bindings[1],
                (MultiThumbnailsLayout) bindings[2],
                (TextView) bindings[7],
                (ImageButton) bindings[6],
                (TextView) bindings[13],
                (Guideline) bindings[33],
                (ProgressBar) bindings[23],
                (ResultThumbnailBinding) bindings[25],
                (ThumbnailPopup) bindings[16],
                (ImageView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (LinearLayout) bindings[8],
                (ImageFilterButton) bindings[12],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[3],
                (CameraTutorialAnimationView) bindings[5]);

        // Registers each include as contained in this binding. This is done for all three
        // includes, interleaved with the tag clearing.
        setContainedBinding(solnoTorBubble);
        // mapBindings located these views through their layout tags. The tags are cleared here so
        // the views keep no leftover tag.
        areaLabel.setTag(null);
        areaLabelContainer.setTag(null);
        blockInteraction.setTag(null);
        cameraBottomControlsContainerBackground.setTag(null);
        setContainedBinding(cameraHint);
        cameraPreviewContentContainer.setTag(null);
        discardButton.setTag(null);
        expandedThumbnail.setTag(null);

        // These three views have no superclass field, so they are cast and stored here.
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);

        multiThumbnailsLayout.setTag(null);
        notificationsBadge.setTag(null);
        notificationsButton.setTag(null);
        partnerLabel.setTag(null);
        progressBar.setTag(null);
        setContainedBinding(resultThumbnail);
        resultThumbnailPopup.setTag(null);
        selectedComponentIcon.setTag(null);
        selectedComponentName.setTag(null);
        selectedCrop.setTag(null);
        selectedCropContainer.setTag(null);
        shutterButton.setTag(null);
        toolbar.setTag(null);
        topContainer.setTag(null);
        tutorialContainer.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // Each adapter gets this binding as its target and the source id that the dispatch methods
        // switch on. They are created before invalidateAll queues the first pass that attaches
        // them to the views.
        mCallback124 = new ClickAdapter(this, 2);
        mCallback125 = new ClickAdapter(this, 3);
        mCallback123 = new ClickAdapter(this, 1);
        mCallback128 = new ThumbnailAdapter(this, 6);
        mCallback129 = new ClickAdapter(this, 7);
        mCallback126 = new ClickAdapter(this, 4);
        mCallback130 = new ClickAdapter(this, 8);
        mCallback127 = new ClickAdapter(this, 5);
        mCallback131 = new ClickAdapter(this, 9);

        // Replaces the -1 start flags with the full-refresh bit and requests the first pass. It
        // must come after the super call because the override touches cameraHint, resultThumbnail
        // and solnoTorBubble.
        invalidateAll();
    }
}
