/*
 * Binds one photo cell of a point-of-interest detail screen to a PoiMarkerImageCell. Each rebind
 * copies the cell's photo path, bounding-box markers, date, trip name and crop name into the
 * views. It also derives the status icon, photo alpha and icon description from the recognition
 * status through the three resolver classes, and shows the offline text only when recognition
 * could not be loaded. A tap anywhere on the root layout hands the cell's photo to its
 * onPhotoClicked callback. In mDirtyFlags, bit 0x1 marks a new cell and 0x2 a full rebind; either
 * bit rewrites every value, while the root click listener is attached only on 0x2.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import sytelix.cells.PoiMarkerImageCell;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.listener.ClickAdapter;
import app.poi.sytelix.WeedBoundingBox;
import kf.StatusAlphaResolver;
import kf.StatusDescriptionResolver;
import kf.StatusIconResolver;
import recognition.RecognitionOutcome;

public class PoiDetailsPhotoBinding extends LayoutPoiCellMarkerPhotoWithToolbarBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback66;

    public PoiDetailsPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected. Index 0 is the root layout, kept in mboundView0 because the
        // base class does not take it. Indexes 1 to 6 go to the base constructor in the order 3,
        // 1, 4, 6, 5, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PoiDetailsPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.cropTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poidetailsImageviewPhoto.setTag(null);
        this.poidetailsImageviewStatus.setTag(null);
        this.poidetailsTextviewDate.setTag(null);
        this.poidetailsTextviewTitle.setTag(null);
        this.poidetailsTextviewToastoffline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new ClickAdapter(this, 1);
        // Marks a full rebind, so the first pass attaches the root listener and fills every view
        // even when no cell has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 passes every test that 0x1 does, so a pending
                // cell change is still applied.
                mDirtyFlags = 0x2L;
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
        // Only variable id 45 reaches setViewModel; other ids return false and leave the binding
        // untouched.
        if (45 == variableId) {
            setViewModel((PoiMarkerImageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoiMarkerImageCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The cell is swapped immediately, but the views change only on the next
            // executeBindings that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no notification marks anything dirty and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getOnPhotoClicked()
        Function1<com.jalnenor.scoutingapp.usecase.poi.common.model.Photo, Unit> viewModelGetOnPhotoClicked = null;
        // viewModel
        PoiMarkerImageCell viewModel = mViewModel;
        // viewModel.getOnPhotoClicked() != null
        boolean viewModelGetOnPhotoClickedJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The cell and its callback are each read once and checked for null, so a tap with no cell
        // or no callback is ignored; the photo is read from the cell at tap time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelGetOnPhotoClicked = viewModel.getOnPhotoClicked();

            viewModelGetOnPhotoClickedJavaLangObjectNull = (viewModelGetOnPhotoClicked) != (null);
            if (viewModelGetOnPhotoClickedJavaLangObjectNull) {


                viewModelGetOnPhotoClicked.invoke(viewModel.getPhoto());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear happens under the lock, so updates made while binding set new
            // bits and are applied in a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.unableToLoadRecognition
        boolean unableToLoadRecognition = false;
        // safeUnbox(unableToLoadRecognition)
        boolean safeUnboxUnableToLoadRecognition = false;
        // viewModel.recognitionStatus
        RecognitionOutcome viewModelRecognitionStatus = null;
        // viewModel
        PoiMarkerImageCell viewModel = mViewModel;
        // viewModel.weedBoundingBoxes
        java.util.List<WeedBoundingBox> viewModelWeedBoundingBoxes = null;
        // viewModel.date
        java.lang.String viewModelDate = null;
        // viewModel.photo
        com.jalnenor.scoutingapp.usecase.poi.common.model.Photo viewModelPhoto = null;
        // viewModel.tripName
        java.lang.String viewModelTripName = null;
        // viewModel.cropName != null
        boolean viewModelCropNameJavaLangObjectNull = false;
        // viewModel.cropName
        java.lang.String viewModelCropName = null;
        // StatusAlphaResolver.alphaForStatus(viewModelRecognitionStatus)
        float statusalpharesolverAlphaForStatusViewModelRecognitionStatus = 0f;
        // safeUnbox(unableToLoadRecognition) ? View.VISIBLE : View.GONE
        int safeUnboxUnableToLoadRecognitionBooleanTypeViewVISIBLEViewGONE = 0;
        // StatusIconResolver.iconForStatus(viewModelRecognitionStatus)
        int statusiconresolverIconForStatusViewModelRecognitionStatus = 0;
        // StatusDescriptionResolver.describeStatus(getRoot().getContext(), viewModelRecognitionStatus)
        java.lang.String statusdescriptionresolverDescribeStatusGetRootGetContextViewModelRecognitionStatus = null;
        // getRoot().getContext()
        android.content.Context getRootGetContext = null;

        // Bit 0x1 or 0x2 rereads every cell property and recomputes every derived value in one
        // batch before any view is written.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null cell all seven reads keep their defaults, namely null strings, list,
            // photo and status and false for unableToLoadRecognition, and the resolvers below
            // still run, with a null status.
            if (viewModel != null) {
                // read viewModel.recognitionStatus
                viewModelRecognitionStatus = viewModel.getRecognitionStatus();
                // read viewModel.date
                viewModelDate = viewModel.getDate();
                // read viewModel.photo
                viewModelPhoto = viewModel.getPhoto();
                // read viewModel.weedBoundingBoxes
                viewModelWeedBoundingBoxes = viewModel.getWeedBoundingBoxes();
                // read viewModel.tripName
                viewModelTripName = viewModel.getTripName();
                // read viewModel.unableToLoadRecognition
                unableToLoadRecognition = viewModel.getUnableToLoadRecognition();
                // read viewModel.cropName
                viewModelCropName = viewModel.getCropName();
            }


            // read StatusAlphaResolver.alphaForStatus(viewModelRecognitionStatus)
            statusalpharesolverAlphaForStatusViewModelRecognitionStatus = StatusAlphaResolver.alphaForStatus(viewModelRecognitionStatus);
            // read StatusIconResolver.iconForStatus(viewModelRecognitionStatus)
            statusiconresolverIconForStatusViewModelRecognitionStatus = StatusIconResolver.iconForStatus(viewModelRecognitionStatus);
            // read getRoot().getContext()
            getRootGetContext = getRoot().getContext();
            // read StatusDescriptionResolver.describeStatus(getRoot().getContext(), viewModelRecognitionStatus)
            statusdescriptionresolverDescribeStatusGetRootGetContextViewModelRecognitionStatus = StatusDescriptionResolver.describeStatus(getRootGetContext, viewModelRecognitionStatus);

            // read safeUnbox(unableToLoadRecognition)
            safeUnboxUnableToLoadRecognition = androidx.databinding.ViewDataBinding.safeUnbox(unableToLoadRecognition);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxUnableToLoadRecognition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.cropName != null
            viewModelCropNameJavaLangObjectNull = (viewModelCropName) != (null);


            // read safeUnbox(unableToLoadRecognition) ? View.VISIBLE : View.GONE
            safeUnboxUnableToLoadRecognitionBooleanTypeViewVISIBLEViewGONE = ((safeUnboxUnableToLoadRecognition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The crop tag's visibility comes from whether cropName is non-null, through the
            // project's visibility converter, and the tag then receives the name itself.
            this.cropTag.setVisibility(com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.convertBooleanToVisibility(viewModelCropNameJavaLangObjectNull));
            TextViewBindingAdapter.setText(this.cropTag, viewModelCropName);
            // A missing photo sends a null path, which clears the image instead of keeping the
            // previous cell's picture.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.poidetailsImageviewPhoto, viewModelPhoto != null ? viewModelPhoto.getPath() : null);
            // The bounding boxes go straight to the ImageWithMarkers view; a null cell passes
            // null.
            this.poidetailsImageviewPhoto.setMarkers(viewModelWeedBoundingBoxes);
            this.poidetailsImageviewStatus.setImageResource(statusiconresolverIconForStatusViewModelRecognitionStatus);
            TextViewBindingAdapter.setText(this.poidetailsTextviewDate, viewModelDate);
            TextViewBindingAdapter.setText(this.poidetailsTextviewTitle, viewModelTripName);
            // If unableToLoadRecognition is true the offline text gets View.VISIBLE; if it is
            // false, including the null-cell case, it gets View.GONE, which also removes the text
            // from the layout.
            this.poidetailsTextviewToastoffline.setVisibility(safeUnboxUnableToLoadRecognitionBooleanTypeViewVISIBLEViewGONE);
            // View.setAlpha exists only from API level 11, so the status alpha is applied to the
            // photo only on builds at or above that level.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.poidetailsImageviewPhoto.setAlpha(statusalpharesolverAlphaForStatusViewModelRecognitionStatus);
            }
            // The same kind of guard protects the status icon's description, which
            // StatusDescriptionResolver builds with the root view's context.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                 this.poidetailsImageviewStatus.setContentDescription(statusdescriptionresolverDescribeStatusGetRootGetContextViewModelRecognitionStatus);
            }
        }
        // Only a full rebind attaches the listener to the root layout; because the click path
        // reads the current cell at tap time, a later cell change needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback66);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
