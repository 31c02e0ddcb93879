/*
 * Shows a photo with bounding-box markers in an image view above a drawer-spacing view, fades the
 * image according to a recognition status, and clears the marker selection on tap. Two inputs come
 * through setters: the status and the box model. Two LiveData values are read from the model and
 * observed. Each of these four sources owns one dirty bit, and onFieldChange maps LiveData
 * notifications to their bits. executeBindings copies and clears the bits, reads only what the set
 * bits need, registers the LiveData observers again and applies the matching view updates. Drawer
 * dimensions and the click listener are set only on a full rebind.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import com.jalnenor.cs.scouting.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.listener.ClickAdapter;
import app.markers.BoundingBoxView;
import app.poi.sytelix.WeedBoundingBox;
import recognition.RecognitionOutcome;
import kf.StatusAlphaResolver;

public class PoiImageBinding2 extends PoiDetailsImagePestMonitoringBinding implements ClickAdapter.ClickTarget{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers markersImage;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 the LiveData from getTitle3 changed, 0x2 the LiveData from getBoxesLiveData
     * changed, 0x4 recognition status set, 0x8 view model set, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public PoiImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoiImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 holds the photo-path LiveData and slot 1
        // the bounding-box LiveData, matching updateLiveDataRegistration and onFieldChange below.
        super(bindingComponent, root, 2
                , (com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer) bindings[2]
        );
        this.drawerSpace.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.markersImage = (com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers) bindings[1];
        this.markersImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10, and every mask tested in executeBindings (0x14, 0x19, 0x1a, 0x10)
            // contains that bit, so all views are refreshed on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 45 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (31 == variableId) {
            setRecognitionStatus((RecognitionOutcome) variable);
        }
        else if (45 == variableId) {
            setViewModel((BoundingBoxView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecognitionStatus(RecognitionOutcome RecognitionStatus) {
        this.mRecognitionStatus = RecognitionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BoundingBoxView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 maps to the
        // photo path and slot 1 to the boxes. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeedBoundingBoxes((androidx.lifecycle.LiveData<java.util.List<WeedBoundingBox>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhotoPath, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which schedules a rebind; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeedBoundingBoxes(androidx.lifecycle.LiveData<java.util.List<WeedBoundingBox>> ViewModelWeedBoundingBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecognitionOutcome recognitionStatus = mRecognitionStatus;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoPath = null;
        BoundingBoxView viewModel = mViewModel;
        java.lang.String viewModelPhotoPathF = null;
        float alphaRecognitionStatus = 0.0F;
        androidx.lifecycle.LiveData<java.util.List<WeedBoundingBox>> viewModelWeedBoundingBoxes = null;
        java.util.List<WeedBoundingBox> viewModelWeedBoundingBoxesF = null;
        // Mask 0x14 means a status change or a full rebind, so replacing the model alone does not
        // recompute the alpha.
        if ((dirtyFlags & 0x14L) != 0) {
                // image alpha for the current recognition status
                alphaRecognitionStatus = StatusAlphaResolver.alphaForStatus(recognitionStatus);
        }
        // Mask 0x19 combines the photo LiveData, the model and a full rebind. For example,
        // setViewModel alone gives 0x8: 0x8 & 0x19 is 0x8, so the photo is read again, while 0x8 &
        // 0x14 is 0, so the alpha is kept.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoPath
                    viewModelPhotoPath = viewModel.getTitle3();
                }
            // Registration runs even when the model is null. Passing null drops the observer on
            // the previous model's LiveData, so its later updates no longer mark this binding
            // dirty.
            updateLiveDataRegistration(0, viewModelPhotoPath);


            // A LiveData that holds no value yet returns null, and the image URI is then set to
            // null.
            if (viewModelPhotoPath != null) {
                // read viewModel.photoPath.getValue()
                viewModelPhotoPathF = viewModelPhotoPath.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.weedBoundingBoxes
                    viewModelWeedBoundingBoxes = viewModel.getBoxesLiveData();
                }
            // The same pattern runs in slot 1, so a new list posted to the boxes LiveData sets bit
            // 0x2 and updates only the markers.
            updateLiveDataRegistration(1, viewModelWeedBoundingBoxes);


            if (viewModelWeedBoundingBoxes != null) {
                // read viewModel.weedBoundingBoxes.getValue()
                viewModelWeedBoundingBoxesF = viewModelWeedBoundingBoxes.getValue();
            }
        }
        // These values come from dimension resources and do not depend on the model, so they are
        // applied on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.drawerSpace.setDrawerCornerRadius(this.drawerSpace.getResources().getDimension(R.dimen.bottom_sheet_background_corner_radius));
            this.drawerSpace.setDrawerPeekHeight(this.drawerSpace.getResources().getDimension(R.dimen.poi_details_peek_height));
            this.drawerSpace.setDrawerTopMargin(this.drawerSpace.getResources().getDimension(R.dimen.padding_regular));
            this.markersImage.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.markersImage.setAlpha(alphaRecognitionStatus);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.markersImage, viewModelPhotoPathF);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.markersImage.setMarkers(viewModelWeedBoundingBoxesF);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                BoundingBoxView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A tap on the image clears the selection on the model current at tap time;
                    // with no model nothing happens.
                    viewModel.clearSelection();
                }
                break;
            }
        }
    }
}
