/*
 * Binds an ElbeTixViewModel to a layout with a ConstraintLayout root, an image view plantPicture
 * and a SpaceBehindPoiDrawer. Pending work is kept in mDirtyFlags: 0x1 when the observed
 * selected-photo LiveData changes, 0x2 when a view model is set, and 0x4 for a full invalidation.
 * executeBindings takes a copy of the flags and clears them under the lock, then reads the photo's
 * URI and loads it into plantPicture. Only on a full invalidation does it also apply the drawer
 * dimensions and the click listener. A click on the picture calls clearSelection on the current
 * view model, if there is one.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;

import app.listener.ClickAdapter;
import app.poi.viewmodel2.ElbeTixViewModel;

public class PoiPhotoBindingImpl extends PoiDetailsImageBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback67;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PoiPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the root, 1 the picture and 2 the drawer space, as the
        // casts in the private constructor show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PoiPhotoBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the photo LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage.SpaceBehindPoiDrawer) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.drawerSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plantPicture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, but 0x4 is inside the 0x7 mask in executeBindings, so a full
            // invalidation refreshes the photo as well as the one-time drawer and listener setup.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the id this binding uses for viewModel, the same value passed to
        // notifyPropertyChanged(45) in setViewModel. Any other id returns false to tell the caller
        // the variable was not taken.
        if (45 == variableId) {
            setViewModel((ElbeTixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElbeTixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings reread the photo and move slot 0 to the new
            // model's LiveData without redoing the drawer setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoto((androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.usecase.poi.common.model.Photo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.usecase.poi.common.model.Photo> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.usecase.poi.common.model.Photo> viewModelPhoto = null;
        java.lang.String viewModelPhotoUri = null;
        ElbeTixViewModel viewModel = mViewModel;
        com.jalnenor.scoutingapp.usecase.poi.common.model.Photo viewModelPhotoGetValue = null;

        // Worked case: after setViewModel alone the copy is 0x2, so this block runs and the 0x4
        // block is skipped. With a null model viewModelPhoto stays null, slot 0 is registered with
        // null and a null URI is passed to the picture.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getSelectedPhoto();
                }
                // Runs even when viewModelPhoto is null, so slot 0 follows the current model's
                // LiveData and not one from an earlier model.
                updateLiveDataRegistration(0, viewModelPhoto);

                if (viewModelPhoto != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoGetValue = viewModelPhoto.getValue();
                }

                if (viewModelPhotoGetValue != null) {
                    // read viewModel.photo.getValue().getUri()
                    viewModelPhotoUri = viewModelPhotoGetValue.getUri();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.drawerSpace.setDrawerCornerRadius(this.drawerSpace.getResources().getDimension(com.jalnenor.cs.scouting.R.dimen.bottom_sheet_background_corner_radius));
            this.drawerSpace.setDrawerPeekHeight(this.drawerSpace.getResources().getDimension(com.jalnenor.cs.scouting.R.dimen.poi_details_peek_height));
            this.drawerSpace.setDrawerTopMargin(this.drawerSpace.getResources().getDimension(com.jalnenor.cs.scouting.R.dimen.padding_regular));
            this.plantPicture.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.plantPicture, viewModelPhotoUri, null, null, null, false, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ElbeTixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Without a model the click does nothing.
            viewModel.clearSelection();
        }
    }
}
