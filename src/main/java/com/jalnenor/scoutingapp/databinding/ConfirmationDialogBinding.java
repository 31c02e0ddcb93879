/*
 * Keeps the title, message, OK and cancel text views of a confirmation dialog in step with four
 * LiveData strings on a ConfirmationDialogViewModel. Pending work is a bit set in mDirtyFlags.
 * setViewModel, invalidateAll and the per-field change handlers set bits under a lock and then ask
 * for a rebind. executeBindings later takes and clears the whole set in one locked step and
 * rewrites only the views whose bits are on. Each LiveData is registered in its own slot 0 to 3,
 * so onFieldChange can map a change back to the matching bit.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.camera2.ConfirmationDialogViewModel;

public class ConfirmationDialogBinding extends ConfirmationDialog2020Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ConfirmationDialogBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a five-slot array from the tagged views of the root. Slot 0 is the
        // root ConstraintLayout and slots 1 to 4 are the text views, as the private constructor
        // unpacks them. sViewsWithIds is null, so no view is found by id alone.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmationDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of observed fields, matching the local field ids 0 to 3 handled in
        // onFieldChange.
        super(component, view, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags once the views are resolved, so the tags no longer mark them as
        // bound.
        this.confirmationDialogCancelButton.setTag(null);
        this.confirmationDialogMessage.setTag(null);
        this.confirmationDialogOkButton.setTag(null);
        this.confirmationDialogTitle.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every view field is assigned, so that the first binding pass finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x20 is part of every mask tested in executeBindings
            // (0x31, 0x32, 0x34, 0x38). For example, 0x20 & 0x31 = 0x20, which is not zero, so one
            // bit refreshes all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial -1L, which stays set until the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (45 == variableId) {
            setViewModel((ConfirmationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConfirmationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside every group mask, so a new or null view model makes the next pass
            // re-read and re-register all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot n sets bit 1 << n in
        // its handler, and unknown slots return false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCancelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOkText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the message dirty. Any
        // other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCancelText = null;
        java.lang.String viewModelCancelTextGetValue = null;
        ConfirmationDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;
        java.lang.String viewModelOkTextGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOkText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0x31 is the text bit 0x1 plus the view model bit 0x10 and the full-rebind bit 0x20. The
        // message is read when its own LiveData fires, when the model is replaced, or on
        // invalidateAll.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registers slot 0 even when viewModelText is null, replacing whatever LiveData
                // that slot observed before the model changed.
                updateLiveDataRegistration(0, viewModelText);


                // With no model or no LiveData, the string stays null and the message view is
                // given null text.
                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }
        // 0x32 groups the title bit 0x2 with the model and full-rebind bits.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // 0x34 groups the cancel-text bit 0x4 with the model and full-rebind bits.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelText
                    viewModelCancelText = viewModel.getCancelText();
                }
                updateLiveDataRegistration(2, viewModelCancelText);


                if (viewModelCancelText != null) {
                    // read viewModel.cancelText.getValue()
                    viewModelCancelTextGetValue = viewModelCancelText.getValue();
                }
        }
        // 0x38 groups the OK-text bit 0x8 with the model and full-rebind bits.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.okText
                    viewModelOkText = viewModel.getOkText();
                }
                updateLiveDataRegistration(3, viewModelOkText);


                if (viewModelOkText != null) {
                    // read viewModel.okText.getValue()
                    viewModelOkTextGetValue = viewModelOkText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Writes happen only after all reads and use the same masks as the reads. A pass with
            // only 0x8 set therefore touches just the OK button.
            TextViewBindingAdapter.setText(this.confirmationDialogCancelButton, viewModelCancelTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationDialogMessage, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationDialogOkButton, viewModelOkTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationDialogTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.cancelText
        flag 3 (0x8L): viewModel.okText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
