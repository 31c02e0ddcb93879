/*
 * Binds a single ImageWithMarkers view to a MarkeredPhoto. The photo's path is loaded as an image
 * URI, the bounding-box list is given to the view as markers, and a click sends the photo to a
 * PhotoClickListener. Four variables can be set, but only the MarkeredPhoto drives
 * executeBindings. The click listener is read only when a click happens, and the recognition
 * status and shape are stored with no effect on the views. As in the other row bindings, setters
 * OR bits into mDirtyFlags and executeBindings consumes them in one locked read-and-clear.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoWithMarkersBinding extends PoiCellPhotoItemWithMarkersBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    private long mDirtyFlags = -1L;

    public PhotoWithMarkersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the ImageWithMarkers cast at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PhotoWithMarkersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers) bindings[0]
            );
        this.photoWithMarkers.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listener.ClickAdapter(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks, 0x10 and 0x12, so the first pass sets the image, the
                // markers and the click listener.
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
        // Unlisted ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (4 == variableId) {
            setClickListener((recognition.PhotoClickListener) variable);
        }
        else if (23 == variableId) {
            setPhotoWithBoundingBoxes((app.markers.MarkeredPhoto) variable);
        }
        else if (31 == variableId) {
            setRecognitionStatus((recognition.RecognitionOutcome) variable);
        }
        else if (2 == variableId) {
            setArShape((com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable recognition.PhotoClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: this bit alone gives 0x1 & 0x12 == 0 and 0x1 & 0x10 == 0, so the rebind it
            // requests updates no view. The new listener takes effect on the next click, because
            // _internalCallbackOnClick reads mClickListener at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPhotoWithBoundingBoxes(@Nullable app.markers.MarkeredPhoto PhotoWithBoundingBoxes) {
        this.mPhotoWithBoundingBoxes = PhotoWithBoundingBoxes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setRecognitionStatus(@Nullable recognition.RecognitionOutcome RecognitionStatus) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // reads neither this field nor mArShape.
        this.mRecognitionStatus = RecognitionStatus;
    }
    @Override
    public void setArShape(@Nullable com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape ArShape) {
        this.mArShape = ArShape;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        app.markers.MarkeredPhoto photoWithBoundingBoxes = mPhotoWithBoundingBoxes;

        java.util.List<app.poi.sytelix.WeedBoundingBox> photoWithBoundingBoxesBoundingBoxes = null;

        java.lang.String photoWithBoundingBoxesPhotoPath = null;
        com.jalnenor.scoutingapp.usecase.poi.common.model.Photo photoWithBoundingBoxesPhoto = null;

        // 0x12 covers both a new MarkeredPhoto (0x2) and a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                // A null MarkeredPhoto leaves both the path and the box list null, and those nulls
                // are still passed to the view below.
                if (photoWithBoundingBoxes != null) {
                        // read photoWithBoundingBoxes.photo
                        photoWithBoundingBoxesPhoto = photoWithBoundingBoxes.getPhoto();
                        // read photoWithBoundingBoxes.boundingBoxes
                        photoWithBoundingBoxesBoundingBoxes = photoWithBoundingBoxes.getBoundingBoxes();
                }



                // The path is also null when the holder exists but has no photo.
                if (photoWithBoundingBoxesPhoto != null) {
                        // read photoWithBoundingBoxes.photo.path
                        photoWithBoundingBoxesPhotoPath = photoWithBoundingBoxesPhoto.getPath();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // clickCallback is fixed after construction, so it is attached only on the
            // full-refresh pass.
            this.photoWithMarkers.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The library adapter parses a non-null path string into a Uri for setImageURI and
            // passes null straight through.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.photoWithMarkers, photoWithBoundingBoxesPhotoPath);
            this.photoWithMarkers.setMarkers(photoWithBoundingBoxesBoundingBoxes);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // photoWithBoundingBoxes
        app.markers.MarkeredPhoto photoWithBoundingBoxes = mPhotoWithBoundingBoxes;
        // clickListener
        recognition.PhotoClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // photoWithBoundingBoxes != null
        boolean photoWithBoundingBoxesJavaLangObjectNull = false;



        // Both values were copied into locals first, so another thread calling a setter cannot
        // null them between this check and the call.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            photoWithBoundingBoxesJavaLangObjectNull = (photoWithBoundingBoxes) != (null);
            if (photoWithBoundingBoxesJavaLangObjectNull) {


                // The photo itself is not checked, so onPhotoClicked receives null when the holder
                // has no photo.
                clickListener.onPhotoClicked(photoWithBoundingBoxes.getPhoto());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): photoWithBoundingBoxes
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
