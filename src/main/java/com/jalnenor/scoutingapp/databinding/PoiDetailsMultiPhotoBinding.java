/*
 * Binds a PoiMultiImageNoToolbarCell view model onto a layout that has a swipeable photo pager
 * with a circle indicator, a toolbar, a crop label, a recognition status icon, a share button,
 * date and title texts and an offline notice. setViewModel stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll, which the constructor also runs, resets the flags to
 * 0x2. executeBindings takes and clears the flags under the lock, reads each property once from a
 * single snapshot of the model and pushes the values to the views; click listeners are attached
 * only on the 0x2 path. Toolbar up clicks and share clicks come back through
 * _internalCallbackOnClick, which looks up the model's callbacks at click time.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo;

import java.util.List;

import app.poi.cell.PoiMultiImageNoToolbarCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listener.ClickAdapter;
import recognition.RecognitionOutcome;
import kf.StatusIconResolver;
import kf.StatusLabelResolver;

/**
 * Implements ClickAdapter.ClickTarget because both ClickAdapter listeners are built with this
 * binding as their target, using ids 1 and 2.
 */
public class PoiDetailsMultiPhotoBinding extends PoiCellMultiPhotoNoToolbarBinding implements ClickAdapter.ClickTarget {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts the indicator's view id into slot 9 of the bindings array, which the constructor
        // casts to CircleIndicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerIndicator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // photo listener holders, created on first bind
    @Nullable
    private PhotoClickListener photoClickListener;
    /**
     * This holder is reused across binds, and setValue points it at the current model each time,
     * as photoClickListener does.
     */
    @Nullable
    private PhotoSelectedListener photoSelectedListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onUpClickListener;
    /**
     * Built with id 2, which selects the share branch in _internalCallbackOnClick;
     * onUpClickListener uses id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into a 10-slot array, indices 0 to 9, which the private
     * constructor unpacks.
     */
    public PoiDetailsMultiPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PoiDetailsMultiPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views by slot, with slot 9 as the indicator found through
        // sViewsWithIds; slot 0, the root ConstraintLayout, is kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[9]
            );
        // Clears the tag of each captured view, then setRootTag marks the root with this binding.
        this.cropTag.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.multiPhotoViewPager.setTag(null);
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
        // The flags start at 0x2, so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View sourceView) {
        // Reads mViewModel when the click happens, so clicks follow the current model even though
        // the listeners are attached only once. With no model or a null callback, the click does
        // nothing.
        switch(_internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                PoiMultiImageNoToolbarCell maybeViewModel = mViewModel;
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
                PoiMultiImageNoToolbarCell maybeViewModel = mViewModel;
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
        // Copies and clears the flags under the lock. A setViewModel that races with this pass
        // sets a fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PoiMultiImageNoToolbarCell viewModel = mViewModel;
        // viewModel.getCropName() != null
        boolean viewModelCropNameJavaLangObjectNull = false;
        // viewModel.getCropName()
        String viewModelCropName = null;
        // viewModel::onPhotoClicked
        PhotoClickListener viewModelOnPhotoClickedListener = null;
        // viewModel::onPhotoSelected
        PhotoSelectedListener viewModelOnPhotoSelectedListener = null;
        // viewModel.getRecognitionStatus()
        RecognitionOutcome viewModelRecognitionStatus = null;
        // viewModel.getPhotoList()
        List<Photo> viewModelPhotoList = null;
        // viewModel.getSelectedPhotoPosition()
        int viewModelSelectedPhotoPosition = 0;
        // viewModel.getDate()
        String viewModelDate = null;
        // viewModel.getTripName()
        String viewModelTripName = null;
        // viewModel.isShareButtonVisible()
        boolean viewModelShareButtonVisible = false;
        // viewModel.isUnableToLoadRecognition()
        boolean viewModelUnableToLoadRecognition = false;
        // viewModelUnableToLoadRecognition ? View.VISIBLE : View.GONE
        int viewModelUnableToLoadRecognitionViewVISIBLEViewGONE = 0;
        // StatusIconResolver.iconForStatus(viewModelRecognitionStatus)
        int statusIconResolverIconForStatusViewModelRecognitionStatus = 0;
        // StatusLabelResolver.labelForStatus(viewModelRecognitionStatus)
        String statusLabelResolverLabelForStatusViewModelRecognitionStatus = null;

        // Bit 0x1 (new model) or bit 0x2 (full invalidate) refreshes all view data. With a null
        // model, each local keeps its default: null texts, false flags, position 0, and a null
        // status that is still passed to both resolvers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onPhotoClicked
                if (this.photoClickListener == null) {
                    this.photoClickListener = new PhotoClickListener();
                }
                // Inside this branch the model is non-null, so setValue returns the holder itself,
                // not null.
                viewModelOnPhotoClickedListener = this.photoClickListener.setValue(viewModel);
                // read viewModel.recognitionStatus
                viewModelRecognitionStatus = viewModel.getRecognitionStatus();
                // read viewModel::onPhotoSelected
                if (this.photoSelectedListener == null) {
                    this.photoSelectedListener = new PhotoSelectedListener();
                }
                viewModelOnPhotoSelectedListener = this.photoSelectedListener.setValue(viewModel);
                // read viewModel.shareButtonVisible
                viewModelShareButtonVisible = viewModel.getShareButtonVisible();
                // read viewModel.selectedPhotoPosition
                viewModelSelectedPhotoPosition = viewModel.getSelectedPhotoPosition();
                // read viewModel.date
                viewModelDate = viewModel.getDate();
                // read viewModel.tripName
                viewModelTripName = viewModel.getTripName();
                // read viewModel.unableToLoadRecognition
                viewModelUnableToLoadRecognition = viewModel.getUnableToLoadRecognition();
                // read viewModel.photoList
                viewModelPhotoList = viewModel.getPhotoList();
                // read viewModel.cropName
                viewModelCropName = viewModel.getCropName();
            }

            // read StatusIconResolver.iconForStatus(viewModelRecognitionStatus)
            statusIconResolverIconForStatusViewModelRecognitionStatus = StatusIconResolver.iconForStatus(viewModelRecognitionStatus);
            // read StatusLabelResolver.labelForStatus(viewModelRecognitionStatus)
            statusLabelResolverLabelForStatusViewModelRecognitionStatus = StatusLabelResolver.labelForStatus(viewModelRecognitionStatus);
            // Boxing and then unboxing the primitive flag leaves its value unchanged.
            viewModelUnableToLoadRecognition = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelUnableToLoadRecognition));
            // read viewModelCropName != null
            viewModelCropNameJavaLangObjectNull = (viewModelCropName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUnableToLoadRecognition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: if unableToLoadRecognition is true, the offline notice gets View.VISIBLE;
            // if false, it gets View.GONE and is removed from layout.
            viewModelUnableToLoadRecognitionViewVISIBLEViewGONE = viewModelUnableToLoadRecognition ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The crop tag's visibility depends on whether the crop name is non-null, so a null
            // crop name passes false to convertBooleanToVisibility.
            this.cropTag.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelCropNameJavaLangObjectNull));
            TextViewBindingAdapter.setText(this.cropTag, viewModelCropName);
            // The selection listener is set before setupViewPagerAndIndicator, which receives the
            // photos, the status, the click listener, the indicator's resource id and the starting
            // position (0 when there is no model).
            com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt.setOnPhotoSelectedListener(this.multiPhotoViewPager, viewModelOnPhotoSelectedListener);
            ViewPagerWithIndicatorBindingAdapterKt.setupViewPagerAndIndicator(this.multiPhotoViewPager, viewModelPhotoList, viewModelRecognitionStatus, viewModelOnPhotoClickedListener, R.id.viewPagerIndicator, viewModelSelectedPhotoPosition);
            this.poidetailsImageviewShare.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelShareButtonVisible));
            this.poidetailsImageviewStatus.setImageResource(statusIconResolverIconForStatusViewModelRecognitionStatus);
            ViewBindingAdapterKt.bindAutomationId(this.poidetailsImageviewStatus, "RecognitionStatus: %s", statusLabelResolverLabelForStatusViewModelRecognitionStatus, null);
            TextViewBindingAdapter.setText(this.poidetailsTextviewDate, viewModelDate);
            TextViewBindingAdapter.setText(this.poidetailsTextviewTitle, viewModelTripName);
            this.poidetailsTextviewToastoffline.setVisibility(viewModelUnableToLoadRecognitionViewVISIBLEViewGONE);
        }
        // Only the invalidate bit attaches listeners. A model change alone sets 0x1 and skips this
        // block, which is enough because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.poidetailsImageviewShare.setOnClickListener(shareClickListener);
            com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, onUpClickListener);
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
     * Assigns instead of ORing, so a pending 0x1 is replaced by 0x2. Both bits fall inside the 0x3
     * mask, so the full refresh still happens.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so changes inside the model reach the views only through
     * another setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 45 is accepted and cast to the model type. Any other id returns false and
     * is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setViewModel((PoiMultiImageNoToolbarCell) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of property 45 on this binding, and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable PoiMultiImageNoToolbarCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Routes recognition.PhotoClickListener calls to the stored model's clickPhoto. setValue
     * returns null for a null model, so the pager would get no listener in that case.
     */
    public static class PhotoClickListener implements recognition.PhotoClickListener{
        private PoiMultiImageNoToolbarCell value;
        public PhotoClickListener setValue(PoiMultiImageNoToolbarCell value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onPhotoClicked(Photo photo) {
            this.value.clickPhoto(photo);
        }
    }
    /**
     * Routes photo selection to the stored model's selectPhoto, with the same null-model behavior
     * of setValue.
     */
    public static class PhotoSelectedListener implements recognition.PhotoSelectListener{
        private PoiMultiImageNoToolbarCell value;
        public PhotoSelectedListener setValue(PoiMultiImageNoToolbarCell value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onPhotoSelected(Photo photo) {
            this.value.selectPhoto(photo);
        }
    }

}
