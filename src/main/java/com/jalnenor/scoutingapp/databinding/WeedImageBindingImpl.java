/*
 * Binds a full-screen view that shows a photo with weed bounding-box markers and a close button.
 * The photo path and the boxes come from two view-model LiveData observed on slots 0 and 1. Their
 * changes, setViewModel and invalidateAll set bits in mDirtyFlags, which executeBindings reads and
 * clears to decide which values to refresh. The close and marker listeners are created once in the
 * constructor and attached on a full bind. Their handlers read mViewModel at click time and
 * forward to navigateBack or onBoxClicked when it is non-null.
 */
package com.jalnenor.scoutingapp.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.camera2.ImageFullscreenViewModel;
import app.listener.ClickAdapter;
import app.listener.MarkerClickAdapter;
import app.poi.sytelix.WeedBoundingBox;

import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ZoomableImageWithMarkers;

import java.util.List;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public class WeedImageBindingImpl extends FragmentImageFullscreenWithMarkersBinding implements ClickAdapter.ClickTarget, MarkerClickAdapter.MarkerClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback81;
    /**
     * The marker listener is created with id 1 and the close listener with id 2; the handlers
     * below never read the id.
     */
    @Nullable
    private final ImageWithMarkers.OnMarkerClickListener mCallback80;

    /**
     * The bits are 0x1 path LiveData, 0x2 boxes LiveData, 0x4 view model and 0x8 full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public WeedImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 the root frame, 1 the zoomable photo view and 2 the close
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private WeedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[2]
                , (ZoomableImageWithMarkers) bindings[1]
        );
        this.closeButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new ClickAdapter(this, 2);
        // Both listeners exist before invalidateAll, so the first bind attaches non-null
        // listeners.
        mCallback80 = new MarkerClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageFullscreenViewModel viewModel = mViewModel;
        // LiveData<String> viewModel.imagePath
        LiveData<String> viewModelImagePath = null;
        // read viewModel.imagePath.getValue()
        String viewModelImagePathGet = null;
        // LiveData<List<WeedBoundingBox>> viewModel.weedBoundingBoxes
        LiveData<List<WeedBoundingBox>> viewModelWeedBoundingBoxes = null;
        // read viewModel.weedBoundingBoxes.getValue()
        List<WeedBoundingBox> viewModelWeedBoundingBoxesGet = null;

        // 0xf means any bit is set. 0xd covers a path change, a new view model or a full bind, and
        // 0xe covers the same for the boxes.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelImagePath = viewModel.getPhotoPathData();
                }
                // Even a null LiveData is registered, which swaps the observer on slot 0 so an old
                // view model's path stops triggering binds.
                updateLiveDataRegistration(0, viewModelImagePath);

                if (viewModelImagePath != null) {
                    viewModelImagePathGet = viewModelImagePath.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelWeedBoundingBoxes = viewModel.getBoxes();
                }
                updateLiveDataRegistration(1, viewModelWeedBoundingBoxes);

                if (viewModelWeedBoundingBoxes != null) {
                    viewModelWeedBoundingBoxesGet = viewModelWeedBoundingBoxes.getValue();
                }
            }
        }
        // The listeners are attached only on a full bind (0x8); they need no view model bit,
        // because the handlers look up mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(mCallback81);
            this.photoView.setOnMarkerClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The path is null when there is no view model or the LiveData holds no value, and it
            // reaches setImageUri as null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.photoView, viewModelImagePathGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setMarkers receives null when there is no view model or no box list yet.
            this.photoView.setMarkers(viewModelWeedBoundingBoxesGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ImageFullscreenViewModel viewModel = mViewModel;



        // With a null view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }
    @Override
    public final void _internalCallbackOnMarkerClicked(int sourceId , WeedBoundingBox callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ImageFullscreenViewModel viewModel = mViewModel;



        // The clicked box is handed unchanged to onBoxClicked, and a null view model makes the
        // click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBoxClicked(callbackArg_0);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 is in every mask tested in
            // executeBindings, so everything rebinds, including the listener attachment.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImagePath((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeedBoundingBoxes((LiveData<List<WeedBoundingBox>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImagePath(LiveData<String> ViewModelImagePath, int fieldId) {
        // Only fieldId 0 sets the bit; 0x1 makes the 0xd blocks re-read the path and reload the
        // image.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeedBoundingBoxes(LiveData<List<WeedBoundingBox>> ViewModelWeedBoundingBoxes, int fieldId) {
        // Setting 0x2 makes the 0xe blocks re-read the boxes and reset the markers.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (45 == variableId) {
            setViewModel((ImageFullscreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageFullscreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads the path and the boxes
            // and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
}
