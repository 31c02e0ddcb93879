/*
 * Binds a crop-selection bottom sheet to a view model and an adapter: it shows the taken photo
 * with a matching title and fills a crop list. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and, for
 * each bit group, reads the view model's photo preview or crop items, re-registers observers on
 * them and pushes the results into the views. Bit meanings: 0x1 photo changed, 0x2 crop items
 * changed, 0x4 adapter set, 0x8 view model set, 0x10 full invalidation.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.camera2.SelectCropPerComponentViewModel;
import app.norvonix.ui.CropsPerComponentAdapter;
import ui.recyclerview.RecyclerViewBindings;

public class NorvoNixBinding extends SelectCropPerComponentDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id go into slots 4 to 6 of the bindings array; slots 0 to 3 hold
        // the views bound from expressions, which the private constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 4);
        sViewsWithIds.put(R.id.bottomSheetContainer, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }

    /**
     * All bits start set, so the binding reports pending work until a bind clears them; the
     * constructor's invalidateAll narrows this to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public NorvoNixBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Seven slots cover the views indexed 0 to 6 that the private constructor casts and hands
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NorvoNixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for the photo preview and slot 1
        // for the crop items, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Only the four views bound from expressions get their tags cleared after being located.
        this.imgCropPhoto.setTag(null);
        this.recyclerViewCrops.setTag(null);
        this.rootContainer.setTag(null);
        this.txtCropPhotoTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-invalidation bit; it falls inside every mask tested in
            // executeBindings (0x19, 0x1e, 0x1f), so the next pass rebinds all views and also
            // applies the one-time outline clip.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set by a setter after the last bind, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 and 45 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (7 == variableId) {
            setCropsAdapter((CropsPerComponentAdapter) variable);
        } else if (45 == variableId) {
            setViewModel((SelectCropPerComponentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelPhotoTaken(LiveData<android.graphics.Bitmap> ViewModelPhotoTaken, int fieldId) {
        // fieldId 0 means the observed LiveData's value itself changed; only then is the photo bit
        // set and true returned to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCropItems(LiveData<java.util.List<java.lang.Object>> ViewModelCropItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the photo preview, 1
        // for the crop items; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhotoTaken((LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1:
                return onChangeViewModelCropItems((LiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCropsAdapter(@Nullable CropsPerComponentAdapter CropsAdapter) {
        // Bit 0x4 is only in the crop-list mask 0x1e, so a new adapter rebinds the list without
        // touching the photo views.
        this.mCropsAdapter = CropsAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SelectCropPerComponentViewModel ViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1e, so a new view model re-reads and re-registers both of
        // its LiveData sources.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropsPerComponentAdapter cropsAdapter = mCropsAdapter;
        android.graphics.Bitmap viewModelPhotoTakenGet = null;
        java.lang.String txtCropPhotoTitleResourcesGetStringViewModelPhotoTakenGetNotNullNorvoNixWithPhotoTitleNorvoNixWithoutPhotoTitle = null;
        int imgCropPhotoVisibilityViewModelPhotoTakenBooleanView0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhotoTaken = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelCropItems = null;
        boolean viewModelPhotoTakenBoolean = false;
        java.util.List<java.lang.Object> viewModelCropItemsGet = null;
        SelectCropPerComponentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full invalidation, view model set or photo changed. Example: a new bitmap
            // sets only 0x1; 0x1 & 0x19 is nonzero and 0x1 & 0x1e is zero, so only the image and
            // title are rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.photoTaken
                viewModelPhotoTaken = viewModel != null ? viewModel.getPhotoPreview() : null;
                // Registering under slot 0 replaces any observer on the previous view model's
                // LiveData; a null view model passes null and drops it.
                updateLiveDataRegistration(0, viewModelPhotoTaken);


                // With no view model or no value yet, the bitmap stays null, which makes the
                // boolean false and picks the without-photo title and the false case of
                // convertBooleanToVisibility.
                if (viewModelPhotoTaken != null) {
                    // read viewModel.photoTaken.get()
                    viewModelPhotoTakenGet = viewModelPhotoTaken.getValue();
                }


                // read viewModel.photoTaken.get() != null
                viewModelPhotoTakenBoolean = (viewModelPhotoTakenGet) != (null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelPhotoTakenBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // convert viewModel.photoTaken.get() != null to a visibility
                imgCropPhotoVisibilityViewModelPhotoTakenBooleanView0ViewVISIBLEViewGONE = ViewBindingAdapterKt.convertBooleanToVisibility(viewModelPhotoTakenBoolean);
                // read viewModel.photoTaken.get() != null ? @string/crop_selection_with_photo_title : @string/crop_selection_without_photo_title
                txtCropPhotoTitleResourcesGetStringViewModelPhotoTakenGetNotNullNorvoNixWithPhotoTitleNorvoNixWithoutPhotoTitle = ((viewModelPhotoTakenBoolean) ? (txtCropPhotoTitle.getResources().getString(R.string.crop_selection_with_photo_title)) : (txtCropPhotoTitle.getResources().getString(R.string.crop_selection_without_photo_title)));
            }
            // 0x1e is full invalidation, view model set, adapter set or crop items changed; slot 1
            // is re-registered the same way as slot 0.
            if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.cropItems
                viewModelCropItems = viewModel != null ? viewModel.getCropItems() : null;
                updateLiveDataRegistration(1, viewModelCropItems);


                if (viewModelCropItems != null) {
                    // read viewModel.cropItems.get()
                    viewModelCropItemsGet = viewModelCropItems.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility, bitmap and title all come from the one photo read, so the title always
            // matches whether a bitmap is present.
            this.imgCropPhoto.setVisibility(imgCropPhotoVisibilityViewModelPhotoTakenBooleanView0ViewVISIBLEViewGONE);
            this.imgCropPhoto.setImageBitmap(viewModelPhotoTakenGet);
            TextViewBindingAdapter.setText(this.txtCropPhotoTitle, txtCropPhotoTitleResourcesGetStringViewModelPhotoTakenGetNotNullNorvoNixWithPhotoTitleNorvoNixWithoutPhotoTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation; setClipToOutline exists only from API 21, so older
            // builds skip it.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.imgCropPhoto.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Adapter and list can each be null, from an unset adapter or a missing view model or
            // value; bindItems receives them as they are.
            RecyclerViewBindings.bindItems(this.recyclerViewCrops, cropsAdapter, viewModelCropItemsGet);
        }
    }
}
