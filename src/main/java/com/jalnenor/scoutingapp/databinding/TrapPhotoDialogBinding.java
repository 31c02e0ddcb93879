/*
 * Binds a trap-selection dialog to a TrapSelectionViewModel and a TrapsAdapter. The dialog has a
 * photo preview, a title and subtitle, a recycler list of trap items, a confirm button shown on
 * demand, and close and confirm clicks. Five LiveData values of the model are each observed in
 * their own slot, 0 to 4, with their own dirty bit. onFieldChange turns a slot change into that
 * bit, and executeBindings re-reads only the sections whose mask holds that bit, the view-model
 * bit 0x40 or the full-rebind bit 0x80. Clicks go through two ClickAdapter listeners to
 * onCloseRequested and confirmSelection.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import camera.TrapSelectionViewModel;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import app.listener.ClickAdapter;
import ui.recyclerview.RecyclerViewBindings;
import traplist.TrapsAdapter;

import java.util.List;

public class TrapPhotoDialogBinding extends SelectTrapDialogBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bottom sheet views have ids but no bound values. Listing them gives them slots 7 and
        // 8, so they reach the base constructor.
        sViewsWithIds.put(R.id.bottomSheet, 7);
        sViewsWithIds.put(R.id.bottomSheetContainer, 8);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback239;
    @NonNull
    private final android.view.View.OnClickListener mCallback240;

    public TrapPhotoDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 close, 2 the photo, 3 the title, 4 the subtitle, 5 the
        // recycler, 6 confirm, and 7 and 8 the bottom sheet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrapPhotoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.btnConfirm.setTag(null);
        this.imgTrapPhoto.setTag(null);
        this.recyclerViewTraps.setTag(null);
        this.rootContainer.setTag(null);
        this.txtTrapPhotoSubtitle.setTag(null);
        this.txtTrapPhotoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new ClickAdapter(this, 1);
        mCallback240 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x80, which every section mask in
                // executeBindings includes.
                mDirtyFlags = 0x80L;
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
        // Id 44 takes a TrapsAdapter and id 45 the view model, and each value is cast to that
        // type. Other ids return false.
        if (44 == variableId) {
            setTrapsAdapter((TrapsAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((TrapSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: 0 trap items to 0x1, 1 photo to 0x2, 2 subtitle to 0x4, 3
        // title to 0x8, and 4 confirmation to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrapItems((LiveData<List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoTaken((LiveData<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoTakenSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoTakenTitle((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmationIsAvailable((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrapItems(LiveData<List<java.lang.Object>> ViewModelTrapItems, int fieldId) {
        // Only fieldId 0 raises the bit. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoTaken(LiveData<Bitmap> ViewModelPhotoTaken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoTakenSubtitle(LiveData<java.lang.String> ViewModelPhotoTakenSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoTakenTitle(LiveData<java.lang.String> ViewModelPhotoTakenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationIsAvailable(LiveData<java.lang.Boolean> ViewModelConfirmationIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTrapsAdapter(@Nullable TrapsAdapter TrapsAdapter) {
        this.mTrapsAdapter = TrapsAdapter;
        synchronized(this) {
            // Bit 0x20 appears only in the list mask 0xe1, so a new adapter rebinds just the
            // recycler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrapSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every section mask, so a new view model re-reads all five
            // LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a LiveData change that arrives during the view writes
            // raise a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        TrapsAdapter trapsAdapter = mTrapsAdapter;
        LiveData<java.lang.Boolean> viewModelConfirmationIsAvailable = null;
        Bitmap viewModelPhotoTakenGetValue = null;
        TrapSelectionViewModel viewModel = mViewModel;
        List<java.lang.Object> viewModelTrapItemsGetValue = null;
        LiveData<List<java.lang.Object>> viewModelTrapItems = null;
        java.lang.String viewModelPhotoTakenSubtitleGetValue = null;
        java.lang.String viewModelPhotoTakenTitleGetValue = null;
        LiveData<java.lang.String> viewModelPhotoTakenSubtitle = null;
        LiveData<java.lang.String> viewModelPhotoTakenTitle = null;
        LiveData<Bitmap> viewModelPhotoTaken = null;
        boolean booleanPhotoTakenGetValueNotNull = false;
        int confirmationIsAvailableVisibility = 0;

        // Mask 0xff covers every bit up to the full rebind, so any pending change enters this
        // block.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a new list in the trap-items LiveData raises 0x1. Then 0x1 & 0xe1 is
            // nonzero, while 0x1 & 0xc2, 0xc4, 0xc8 and 0xd0 are all 0, so only the list is
            // rebound.
            if ((dirtyFlags & 0xe1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trapItems
                    viewModelTrapItems = viewModel.getCells();
                }
                // This runs even with a null LiveData, so replacing the view model drops the
                // observer left on the old one.
                updateLiveDataRegistration(0, viewModelTrapItems);

                if (viewModelTrapItems != null) {
                    // read viewModel.trapItems.getValue()
                    viewModelTrapItemsGetValue = viewModelTrapItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoTaken
                    viewModelPhotoTaken = viewModel.getBitmap();
                }
                updateLiveDataRegistration(1, viewModelPhotoTaken);

                if (viewModelPhotoTaken != null) {
                    // read viewModel.photoTaken.getValue()
                    viewModelPhotoTakenGetValue = viewModelPhotoTaken.getValue();
                }

                // read viewModel.photoTaken.getValue() != null
                booleanPhotoTakenGetValueNotNull = (viewModelPhotoTakenGetValue) != (null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoTakenSubtitle
                    viewModelPhotoTakenSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(2, viewModelPhotoTakenSubtitle);

                if (viewModelPhotoTakenSubtitle != null) {
                    // read viewModel.photoTakenSubtitle.getValue()
                    viewModelPhotoTakenSubtitleGetValue = viewModelPhotoTakenSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoTakenTitle
                    viewModelPhotoTakenTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelPhotoTakenTitle);

                if (viewModelPhotoTakenTitle != null) {
                    // read viewModel.photoTakenTitle.getValue()
                    viewModelPhotoTakenTitleGetValue = viewModelPhotoTakenTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmationIsAvailable
                    viewModelConfirmationIsAvailable = viewModel.getRecognized();
                }
                updateLiveDataRegistration(4, viewModelConfirmationIsAvailable);

                java.lang.Boolean viewModelConfirmationIsAvailableGetValue = null;
                if (viewModelConfirmationIsAvailable != null) {
                    // read viewModel.confirmationIsAvailable.getValue()
                    viewModelConfirmationIsAvailableGetValue = viewModelConfirmationIsAvailable.getValue();
                }
                // A null value or a missing model unboxes to false, so confirm becomes INVISIBLE
                // and keeps its space.
                boolean confirmationIsAvailable = ViewDataBinding.safeUnbox(viewModelConfirmationIsAvailableGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(confirmationIsAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.confirmationIsAvailable.getValue() ? View.VISIBLE : View.INVISIBLE
                confirmationIsAvailableVisibility = confirmationIsAvailable ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnClose.setOnClickListener(mCallback239);
            this.btnConfirm.setOnClickListener(mCallback240);
            // setClipToOutline exists only from API level 21, so older devices skip it. It runs
            // only on a full rebind.
            if (getBuildSdkInt() >= 21) {
                this.imgTrapPhoto.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.btnConfirm.setVisibility(confirmationIsAvailableVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.imgTrapPhoto.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(booleanPhotoTakenGetValueNotNull));
            // A null bitmap is passed as well, which clears any earlier photo from the view.
            this.imgTrapPhoto.setImageBitmap(viewModelPhotoTakenGetValue);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // Mask 0xe1 means the list is rebound when the items, the adapter, the view model or
            // the full rebind changes.
            RecyclerViewBindings.bindItems(this.recyclerViewTraps, trapsAdapter, viewModelTrapItemsGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.txtTrapPhotoSubtitle, viewModelPhotoTakenSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.txtTrapPhotoTitle, viewModelPhotoTakenTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TrapSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCloseRequested()
                    viewModel.onCloseRequested();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.confirmSelection()
                    viewModel.confirmSelection();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1..0x10 observed LiveData fields, 0x20 trapsAdapter, 0x40 viewModel, 0x80 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
