/*
 * Binds an image view that shows clickable markers, together with a drawer spacer view, to a
 * BoundingBoxView model and a RecognitionOutcome. From the model it observes two LiveData values,
 * a photo path and a list of WeedBoundingBox markers, and it fades the image by an alpha computed
 * from the recognition status. The dirty bits are 0x1 photo path, 0x2 boxes, 0x4 status, 0x8 model
 * and 0x10 full invalidation; executeBindings takes a snapshot of them, clears them and updates
 * only the affected views. A marker tap selects that box on the model and a plain tap on the image
 * clears the selection; both are ignored while no model is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithClickableMarkers;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;

import java.util.List;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.listener.ClickAdapter;
import app.listener.MarkerClickAdapter;
import app.markers.BoundingBoxView;
import app.poi.sytelix.WeedBoundingBox;
import recognition.RecognitionOutcome;
import kf.StatusAlphaResolver;

public class PoiImageBinding extends PoiDetailsImageSytelixBinding implements MarkerClickAdapter.MarkerClickTarget, ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageWithClickableMarkers mboundView1;
    @Nullable
    private final ImageWithMarkers.OnMarkerClickListener mCallback201;
    @Nullable
    private final View.OnClickListener mCallback200;
    private long mDirtyFlags = -1L;

    public PoiImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 view slots are cast as 0 root layout, 1 image with markers and 2 drawer spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PoiImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots match local field ids 0 (photo path) and 1 (boxes) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (SpaceBehindPoiDrawer) bindings[2]
            );
        this.drawerSpace.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageWithClickableMarkers) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new MarkerClickAdapter(this, 2);
        mCallback200 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the masks 0x14, 0x19 and 0x1a, so a full invalidation also
                // recomputes the alpha and reloads the photo and the markers, besides setting the
                // drawer dimensions and listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 takes the recognition status and id 45 the view model; any other id returns false.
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
    public void setRecognitionStatus(@Nullable RecognitionOutcome RecognitionStatus) {
        this.mRecognitionStatus = RecognitionStatus;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new status recomputes and applies just the
            // alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BoundingBoxView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new model re-reads and re-registers both of its
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoPath((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeedBoundingBoxes((LiveData<List<WeedBoundingBox>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(LiveData<String> ViewModelPhotoPath, int fieldId) {
        // Only fieldId 0 marks the photo path dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeedBoundingBoxes(LiveData<List<WeedBoundingBox>> ViewModelWeedBoundingBoxes, int fieldId) {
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
        String viewModelPhotoPathGetValue = null;
        RecognitionOutcome recognitionStatus = mRecognitionStatus;
        BoundingBoxView viewModel = mViewModel;
        List<WeedBoundingBox> viewModelWeedBoundingBoxesGetValue = null;
        float popupAlpha = 0f;
        LiveData<String> viewModelPhotoPath = null;
        LiveData<List<WeedBoundingBox>> viewModelWeedBoundingBoxes = null;

        if ((dirtyFlags & 0x14L) != 0) {

            // popupAlpha stays 0f when this is skipped, but it is then never applied, because the
            // setAlpha branch uses the same 0x14 mask.
            popupAlpha = StatusAlphaResolver.alphaForStatus(recognitionStatus);
        }

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelPhotoPath = viewModel.getTitle3();
                    }
                    // Moving the LiveData registration drops the observer on the previous model's
                    // value; LiveData changes reach onFieldChange only after the binding has been
                    // given a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelPhotoPath);


                    if (viewModelPhotoPath != null) {
                        // getValue can be null before the LiveData has a value, and that null is
                        // passed straight on to the image view.
                        viewModelPhotoPathGetValue = viewModelPhotoPath.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelWeedBoundingBoxes = viewModel.getBoxesLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelWeedBoundingBoxes);


                    if (viewModelWeedBoundingBoxes != null) {
                        viewModelWeedBoundingBoxesGetValue = viewModelWeedBoundingBoxes.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            SpaceBehindPoiDrawer drawerSpaceJavaLangObjectR2 = this.drawerSpace;
            // getDimension returns these resource sizes in pixels; they are read only on a full
            // rebind, since they do not depend on any bound variable.
            float drawerSpaceAndroidPeekHeight = drawerSpaceJavaLangObjectR2.getResources().getDimension(R.dimen.poi_details_peek_height);
            float drawerSpaceAndroidDrawerCornerRadius = drawerSpaceJavaLangObjectR2.getResources().getDimension(R.dimen.bottom_sheet_background_corner_radius);
            float drawerSpaceAndroidDrawerTopMargin = drawerSpaceJavaLangObjectR2.getResources().getDimension(R.dimen.padding_regular);

            drawerSpace.setDrawerCornerRadius(drawerSpaceAndroidDrawerCornerRadius);
            drawerSpace.setDrawerPeekHeight(drawerSpaceAndroidPeekHeight);
            drawerSpace.setDrawerTopMargin(drawerSpaceAndroidDrawerTopMargin);
            this.mboundView1.setOnClickListener(mCallback200);
            this.mboundView1.setOnMarkerClickListener(mCallback201);
        }
        // View.setAlpha exists only from API 11, hence the SDK check alongside the status mask.
        if ((dirtyFlags & 0x14L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {

            this.mboundView1.setAlpha(popupAlpha);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, viewModelPhotoPathGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: if only the boxes LiveData emits, the flags are 0x2, so only this branch
            // and the 0x1a read block run; the photo and the alpha are left untouched.
            this.mboundView1.setMarkers(viewModelWeedBoundingBoxesGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnMarkerClicked(int sourceId , WeedBoundingBox callbackArg_0) {
        // The tapped box is handed to selectBox on the model read at tap time; with no model the
        // tap is dropped.
        BoundingBoxView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectBox(callbackArg_0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A tap on the image outside any marker reaches this callback, which clears the model's
        // selection if a model is set.
        BoundingBoxView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSelection();
        }
    }
}
