/*
 * Binds one photo thumbnail: it loads the photo's URI into the image view, sets the view's alpha
 * from a value StatusAlphaResolver computes for the recognition status, and sends clicks to a
 * PhotoClickListener. Setters mark bit 1 (click listener), 2 (photo) and 4 (status), and
 * invalidateAll marks 16. executeBindings reloads the image on mask 18 (16|2), sets alpha on mask
 * 20 (16|4) and attaches the fixed click callback only on 16. The listener and photo are read
 * again at click time, so changing them needs no reattaching.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import kf.StatusAlphaResolver;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo;
import recognition.PhotoClickListener;
import recognition.RecognitionOutcome;

public class PoiDetailsPhotoBinding2 extends PoiCellPhotoItemBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View.OnClickListener mCallback135;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1;

    public PoiDetailsPhotoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PoiDetailsPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]
        );

        poidetailsImageviewPhoto.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so it exists when the first pass attaches it on bit 16.
        mCallback135 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Both fields are read when the click happens; with no listener the click is dropped, and
        // a null photo is passed through as is.
        PhotoClickListener clickListener = mClickListener;
        Photo photo = mPhoto;
        boolean clickListenerNotNull = clickListener != null;
        if (clickListenerNotNull) {
            clickListener.onPhotoClicked(photo);
        }
    }

    @Override
    protected void executeBindings() {
        float statusAlphaResolverAlphaForStatusRecognitionStatusFloatInterfaceAttributePhotoPhotoStringAndroidInterfaceType = 0;
        String photoGetUri = null;
        RecognitionOutcome recognitionStatus = null;


        long dirtyFlags = 0;


        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Photo photo = null;

        photo = mPhoto;
        recognitionStatus = mRecognitionStatus;


        // Only the photo bit or a full pass reloads the image; e.g. after setRecognitionStatus
        // alone dirtyFlags is 4, so mask 20 updates the alpha while mask 18 leaves the image
        // untouched.
        if ((dirtyFlags & 18) != 0) {


            if (photo != null) {
                // read photo.getUri()
                photoGetUri = photo.getUri();
            }
        }


        if ((dirtyFlags & 20) != 0) {


            // read StatusAlphaResolver.alphaForStatus(recognitionStatus)
            statusAlphaResolverAlphaForStatusRecognitionStatusFloatInterfaceAttributePhotoPhotoStringAndroidInterfaceType = StatusAlphaResolver.alphaForStatus(recognitionStatus);
        }
        if ((dirtyFlags & 20) != 0) {

            // View.setAlpha(float) exists only from API level 11, so older devices keep the
            // default opacity.
            if (getBuildSdkInt() >= 11) {

                this.poidetailsImageviewPhoto.setAlpha(statusAlphaResolverAlphaForStatusRecognitionStatusFloatInterfaceAttributePhotoPhotoStringAndroidInterfaceType);
            }
        }
        // setClickListener's bit 1 matches no mask here: mCallback135 is fixed and reads
        // mClickListener on each click.
        if ((dirtyFlags & 16) != 0) {

            this.poidetailsImageviewPhoto.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 18) != 0) {

            // A null photo, or a photo whose getUri returns null, passes a null URI to the
            // adapter.
            ImageViewBindingAdapter.setImageUri(this.poidetailsImageviewPhoto, photoGetUri, null, null, null, false, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes ids 4, 22, 31 and 2 to their setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((PhotoClickListener) variable);
        } else if (22 == variableId) {
            setPhoto((Photo) variable);
        } else if (31 == variableId) {
            setRecognitionStatus((RecognitionOutcome) variable);
        } else if (2 == variableId) {
            setArShape((com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable PhotoClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPhoto(@Nullable Photo Photo) {
        this.mPhoto = Photo;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setRecognitionStatus(@Nullable RecognitionOutcome RecognitionStatus) {
        this.mRecognitionStatus = RecognitionStatus;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setArShape(@Nullable com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape ArShape) {
        this.mArShape = ArShape;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
