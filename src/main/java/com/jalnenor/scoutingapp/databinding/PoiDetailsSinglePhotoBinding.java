/*
 * Binds a PheromoneTrapImageCell onto a single-photo layout: an ImageWithMarkers photo with weed
 * bounding-box markers and a status-based alpha, a status icon with a content description, a share
 * button, date and title texts and an offline notice. setViewModel sets dirty bit 0x1,
 * invalidateAll (run from the constructor) resets the flags to 0x2, and executeBindings takes
 * those bits, derives every view value from one snapshot of the model and applies them. The
 * toolbar and share listeners are attached only on the 0x2 path. Clicks come back through
 * _internalCallbackOnClick, which looks up the callbacks on the current model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo;

import java.util.List;

import app.poi.cell.PheromoneTrapImageCell;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listener.ClickAdapter;
import app.poi.sytelix.WeedBoundingBox;
import recognition.RecognitionOutcome;
import kf.StatusAlphaResolver;
import kf.StatusDescriptionResolver;
import kf.StatusIconResolver;

/**
 * Implements ClickAdapter.ClickTarget because its two ClickAdapter listeners are built with this
 * binding as target, using ids 1 and 2.
 */
public class PoiDetailsSinglePhotoBinding extends PoiCellPheromoneTrapImageLegacyBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view ids are mapped into extra slots, and there are no included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onUpClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an 8-slot array, indices 0 to 7; slot 0 is the root ConstraintLayout kept
     * in this class.
     */
    public PoiDetailsSinglePhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PoiDetailsSinglePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ImageWithMarkers photo view and slot 2 the Toolbar; the remaining slots
        // supply the two image views and three text views.
        super(bindingComponent, root, 0
            , (com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.poidetailsImageviewPhoto.setTag(null);
        this.poidetailsImageviewShare.setTag(null);
        this.poidetailsImageviewStatus.setTag(null);
        this.poidetailsTextviewDate.setTag(null);
        this.poidetailsTextviewTitle.setTag(null);
        this.poidetailsTextviewToastoffline.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.onUpClickListener = new ClickAdapter(this, 1);
        this.shareClickListener = new ClickAdapter(this, 2);
        // The flags start at 0x2, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View sourceView) {
        // Id 1 runs the model's up callback and id 2 the share callback, both read at click time.
        // A missing model or a null callback makes the click a no-op.
        switch(_internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                PheromoneTrapImageCell maybeViewModel = mViewModel;
                if (maybeViewModel != null) {
                    Function0<Unit> onUpClicked = maybeViewModel.getOnUpClicked();
                    if (onUpClicked != null) {
                        onUpClicked.invoke();
                    }
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                PheromoneTrapImageCell maybeViewModel = mViewModel;
                if (maybeViewModel != null) {
                    Function0<Unit> onShareClicked = maybeViewModel.getOnShareClicked();
                    if (onShareClicked != null) {
                        onShareClicked.invoke();
                    }
                }
            }
            break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent setViewModel leaves its own
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // StatusAlphaResolver.alphaForStatus(viewModelRecognitionStatus)
        float statusAlphaResolverAlphaForStatusViewModelRecognitionStatus = 0.0f;
        // viewModel
        PheromoneTrapImageCell viewModel = mViewModel;
        // viewModel.getPhoto().getPath()
        String viewModelPhotoPath = null;
        // viewModel.getDate()
        String viewModelDate = null;
        // viewModel.getTitle()
        String viewModelTitle = null;
        // viewModel.isShareButtonVisible()
        boolean viewModelShareButtonVisible = false;
        // viewModel.getWeedBoundingBoxes()
        List<WeedBoundingBox> viewModelWeedBoundingBoxes = null;
        // viewModelUnableToLoadRecognition ? View.VISIBLE : View.GONE
        int viewModelUnableToLoadRecognitionViewVISIBLEViewGONE = 0;
        // StatusIconResolver.iconForStatus(viewModelRecognitionStatus)
        int statusIconResolverIconForStatusViewModelRecognitionStatus = 0;
        // StatusDescriptionResolver.describeStatus(getRoot().getContext(), viewModelRecognitionStatus)
        String statusDescriptionResolverDescribeStatusViewModelRecognitionStatus = null;

        // Status, photo and offline flag are scoped to this block because only their derived
        // values are used later. With a null model the three resolvers still run on a null status.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModel.getRecognitionStatus()
            RecognitionOutcome viewModelRecognitionStatus = null;
            // viewModel.getPhoto()
            Photo viewModelPhoto = null;
            // viewModel.isUnableToLoadRecognition()
            boolean viewModelUnableToLoadRecognition = false;

            if (viewModel != null) {
                // read viewModel.recognitionStatus
                viewModelRecognitionStatus = viewModel.getRecognitionStatus();
                // read viewModel.shareButtonVisible
                viewModelShareButtonVisible = viewModel.getShareButtonVisible();
                // read viewModel.date
                viewModelDate = viewModel.getDate();
                // read viewModel.photo
                viewModelPhoto = viewModel.getPhoto();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.weedBoundingBoxes
                viewModelWeedBoundingBoxes = viewModel.getWeedBoundingBoxes();
                // read viewModel.unableToLoadRecognition
                viewModelUnableToLoadRecognition = viewModel.getUnableToLoadRecognition();
            }

            // read StatusAlphaResolver.alphaForStatus(viewModelRecognitionStatus)
            statusAlphaResolverAlphaForStatusViewModelRecognitionStatus = StatusAlphaResolver.alphaForStatus(viewModelRecognitionStatus);
            // read StatusIconResolver.iconForStatus(viewModelRecognitionStatus)
            statusIconResolverIconForStatusViewModelRecognitionStatus = StatusIconResolver.iconForStatus(viewModelRecognitionStatus);
            // read StatusDescriptionResolver.describeStatus(getRoot().getContext(), viewModelRecognitionStatus)
            statusDescriptionResolverDescribeStatusViewModelRecognitionStatus = StatusDescriptionResolver.describeStatus(getRoot().getContext(), viewModelRecognitionStatus);
            viewModelUnableToLoadRecognition = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelUnableToLoadRecognition));
            // Sets the 0x8 bit when unableToLoadRecognition is true and the 0x4 bit otherwise;
            // both are set in the local dirtyFlags copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUnableToLoadRecognition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The path is read only when a photo exists; a missing photo or model leaves it null
            // for setImageUri.
            if (viewModelPhoto != null) {
                // read viewModel.photo.path
                viewModelPhotoPath = viewModelPhoto.getPath();
            }
            // Example: unableToLoadRecognition true shows the offline notice with View.VISIBLE,
            // false hides it with View.GONE.
            viewModelUnableToLoadRecognitionViewVISIBLEViewGONE = viewModelUnableToLoadRecognition ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha runs only when the platform level is 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.poidetailsImageviewPhoto.setAlpha(statusAlphaResolverAlphaForStatusViewModelRecognitionStatus);
            }
            // The photo is loaded from the path string, then the bounding boxes are handed to the
            // ImageWithMarkers view as its markers.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.poidetailsImageviewPhoto, viewModelPhotoPath);
            this.poidetailsImageviewPhoto.setMarkers(viewModelWeedBoundingBoxes);
            this.poidetailsImageviewShare.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelShareButtonVisible));
            this.poidetailsImageviewStatus.setImageResource(statusIconResolverIconForStatusViewModelRecognitionStatus);
            TextViewBindingAdapter.setText(this.poidetailsTextviewDate, viewModelDate);
            TextViewBindingAdapter.setText(this.poidetailsTextviewTitle, viewModelTitle);
            this.poidetailsTextviewToastoffline.setVisibility(viewModelUnableToLoadRecognitionViewVISIBLEViewGONE);
            // The content description, built by describeStatus with the root view's context, is
            // applied only when the platform level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                    this.poidetailsImageviewStatus.setContentDescription(statusDescriptionResolverDescribeStatusViewModelRecognitionStatus);
            }
        }
        // Listeners are attached only after invalidateAll. A model swap alone does not need this,
        // because the callbacks read mViewModel on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.poidetailsImageviewShare.setOnClickListener(shareClickListener);
            this.toolbar.setNavigationOnClickListener(onUpClickListener);
        }
    }

    /**
     * Returns true while any dirty bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 instead of ORing, which still lands inside the 0x3 mask, so any pending model
     * change is refreshed as part of the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so only setViewModel or invalidateAll triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 45, cast to PheromoneTrapImageCell; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setViewModel((PheromoneTrapImageCell) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies observers of property 45 and requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable PheromoneTrapImageCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
}
