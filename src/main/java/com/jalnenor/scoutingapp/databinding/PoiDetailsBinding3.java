/*
 * Binds a PoiImageCell to a photo detail screen with a toolbar, covering the photo, crop tag,
 * date, trip title, recognition status icon, share button and offline notice. A new cell (bit 0x1)
 * or a full refresh (bit 0x2) makes executeBindings re-read every property and rewrite all of
 * these views. The recognition outcome is turned into a photo alpha, a status label and an icon by
 * three resolvers. Click listeners are created once and attached only on a full refresh. Each one
 * carries a source id that _internalCallbackOnClick maps to a cell callback, reading the cell at
 * click time.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.listener.ClickAdapter;
import app.poi.cell.PoiImageCell;
import recognition.RecognitionOutcome;
import kf.StatusAlphaResolver;
import kf.StatusIconResolver;
import kf.StatusLabelResolver;

public class PoiDetailsBinding3 extends PoiCellPhotoWithToolbarBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener photoClickListener;
    private final android.view.View.OnClickListener upClickListener;
    /**
     * Bits as in the flag mapping at the end. The starting value -1 counts as fully dirty until
     * invalidateAll in the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public PoiDetailsBinding3(DataBindingComponent component, View root) {
        // Nine views are mapped. Index 0 is the root layout kept here, and the other indexes are
        // passed to the superclass fields in the order shown.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private PoiDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 given to the superclass means no observable fields or LiveData are registered by
        // this binding.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (Toolbar) bindings[2]
        );
        this.cropTag.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poidetailsImageviewPhoto.setTag(null);
        this.poidetailsImageviewShare.setTag(null);
        this.poidetailsImageviewStatus.setTag(null);
        this.poidetailsTextviewDate.setTag(null);
        this.poidetailsTextviewTitle.setTag(null);
        this.poidetailsTextviewToastoffline.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        shareClickListener = new ClickAdapter(this, 3);
        photoClickListener = new ClickAdapter(this, 1);
        upClickListener = new ClickAdapter(this, 2);
        // This must run after the listeners are created, because the 0x2 pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted, the same id setViewModel notifies. Other ids return false.
        if (45 == variableId) {
            setViewModel((PoiImageCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PoiImageCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is inside the 0x3 mask, so every cell-dependent view is rewritten, but the 0x2
            // listener block is not rerun.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cropNameCropNull7 = 0;
        PoiImageCell viewModel = mViewModel;
        java.lang.String cropNameCropNull8 = null;
        int stateUnableUnableFn36 = 0;
        RecognitionOutcome stateStatusStartRecognitionOPTINIObserved56 = null;
        boolean stateUnableToLoadRecognition46_isShareButtonVisible66 = false;
        int stateUnableUnableFn36Funic = 0;
        java.lang.String stateLocalDateStringFormat2323 = null;
        java.lang.String stateTripNameTripNull1 = null;
        java.lang.String stateCropNameCropNull47_cropTag102CropNull = null;
        boolean stateUnableToLoadRecognition46 = false;
        java.lang.String stateImageUriImageNull45 = null;
        float stateRecognitionStatusStartRecognitionOPTINIObserved56StateStateFn3748 = 0f;
        java.lang.String stateRecognitionStatusStartRecognitionOPTINIObserved56StateStateFn3750 = null;
        // A new cell or full refresh re-reads every property together. With a null cell all locals
        // keep their defaults, so the resolvers are called with a null outcome and the text views
        // get null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                stateStatusStartRecognitionOPTINIObserved56 = viewModel.getRecognitionStatus();
                stateUnableToLoadRecognition46_isShareButtonVisible66 = viewModel.getShareButtonVisible();
                stateImageUriImageNull45 = viewModel.getImageUri();
                stateLocalDateStringFormat2323 = viewModel.getDate();
                stateTripNameTripNull1 = viewModel.getTripName();
                stateUnableToLoadRecognition46 = viewModel.getUnableToLoadRecognition();
                stateCropNameCropNull47_cropTag102CropNull = viewModel.getCropName();
            }
            cropNameCropNull8 = stateCropNameCropNull47_cropTag102CropNull;
            // Alpha, label and icon are all derived from the same outcome value, so the photo
            // fade, status icon and status automation id are updated together.
            stateRecognitionStatusStartRecognitionOPTINIObserved56StateStateFn3748 = StatusAlphaResolver.alphaForStatus(stateStatusStartRecognitionOPTINIObserved56);
            stateRecognitionStatusStartRecognitionOPTINIObserved56StateStateFn3750 = StatusLabelResolver.labelForStatus(stateStatusStartRecognitionOPTINIObserved56);
            stateUnableUnableFn36 = StatusIconResolver.iconForStatus(stateStatusStartRecognitionOPTINIObserved56);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unableToLoadRecognition)
            boolean cropNameCropNull22 = androidx.databinding.ViewDataBinding.safeUnbox(stateUnableToLoadRecognition46);
            // read viewModel.cropName != null
            cropNameCropNull7 = (cropNameCropNull8) != (null) ? 1 : 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (cropNameCropNull22) {
                    // 0x8 and 0x4 record in the local copy whether unableToLoadRecognition was
                    // true or false, following the flag mapping.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the offline notice is shown only when the recognition could not be loaded
            stateUnableUnableFn36Funic = ((cropNameCropNull22) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cropTag.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(cropNameCropNull7 != 0));
            TextViewBindingAdapter.setText(this.cropTag, cropNameCropNull8);
            // Only the image URI is supplied; every other adapter argument is null or false.
            ImageViewBindingAdapter.setImageUri(this.poidetailsImageviewPhoto, stateImageUriImageNull45, null, null, null, false, null);
            this.poidetailsImageviewShare.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(stateUnableToLoadRecognition46_isShareButtonVisible66));
            this.poidetailsImageviewStatus.setImageResource(stateUnableUnableFn36);
            // The status label is passed as the argument for the %s in the automation id pattern.
            ViewBindingAdapterKt.bindAutomationId(this.poidetailsImageviewStatus, "RecognitionStatus: %s", stateRecognitionStatusStartRecognitionOPTINIObserved56StateStateFn3750, null);
            TextViewBindingAdapter.setText(this.poidetailsTextviewDate, stateLocalDateStringFormat2323);
            TextViewBindingAdapter.setText(this.poidetailsTextviewTitle, stateTripNameTripNull1);
            this.poidetailsTextviewToastoffline.setVisibility(stateUnableUnableFn36Funic);
            // View.setAlpha exists only from API 11, so on older platforms the photo keeps its
            // default opacity.
            if (getBuildSdkInt() >= 11) {
                this.poidetailsImageviewPhoto.setAlpha(stateRecognitionStatusStartRecognitionOPTINIObserved56StateStateFn3748);
            }
        }
        // The listeners do not depend on the cell, so attaching them once on a full refresh is
        // enough. Each click still reaches the current cell because _internalCallbackOnClick reads
        // mViewModel when it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(photoClickListener);
            this.poidetailsImageviewShare.setOnClickListener(shareClickListener);
            this.toolbar.setNavigationOnClickListener(upClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Nothing is observed, so field changes never mark bits, and updates arrive only
                // through setViewModel or invalidateAll.
                return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PoiImageCell viewModel = mViewModel;
        // (viewModel != null)
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onUpClicked
        Function0<Unit> viewModelOnUpClicked = null;
        // viewModel.onShareClicked
        Function0<Unit> viewModelOnShareClicked = null;
        // (viewModel.onPhotoClicked) != (null)
        boolean viewModelOnPhotoClickedJavaLangObjectNull = false;
        // viewModel.onPhotoClicked
        Function1<Photo, Unit> viewModelOnPhotoClicked = null;
        // viewModel.photo
        Photo viewModelPhoto = null;

        // The source id chooses one callback. A click does nothing when the cell or its callback
        // is null. The two boolean locals are reused across cases as scratch null checks, whatever
        // their names say.
        switch (sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onShareClicked != null
                    viewModelOnShareClicked = viewModel.getOnShareClicked();
                    viewModelOnPhotoClickedJavaLangObjectNull = (viewModelOnShareClicked) != (null);
                    if (viewModelOnPhotoClickedJavaLangObjectNull) {
                        // viewModel.onShareClicked.invoke()
                         viewModelOnShareClicked.invoke();
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelOnPhotoClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnPhotoClickedJavaLangObjectNull) {

                    // viewModel.onPhotoClicked != null
                    viewModelOnPhotoClicked = viewModel.getOnPhotoClicked();
                    viewModelJavaLangObjectNull = (viewModelOnPhotoClicked) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                        // viewModel.onPhotoClicked.invoke(viewModel.photo)
                         viewModelOnPhotoClicked.invoke(viewModelPhoto);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onUpClicked != null
                    viewModelOnUpClicked = viewModel.getOnUpClicked();
                    viewModelOnPhotoClickedJavaLangObjectNull = (viewModelOnUpClicked) != (null);
                    if (viewModelOnPhotoClickedJavaLangObjectNull) {
                        // viewModel.onUpClicked.invoke()
                         viewModelOnUpClicked.invoke();
                    }
                }
                break;
            }
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(viewModel.unableToLoadRecognition) is false
        flag 3 (0x8L): safeUnbox(viewModel.unableToLoadRecognition) is true
	flag mapping end*/
}
