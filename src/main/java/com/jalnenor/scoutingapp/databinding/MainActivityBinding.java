/*
 * Binds the main activity layout to a MainViewModel. The constructor maps the view tree into nine
 * slots, hands the views and included child bindings to the base class, and marks everything
 * dirty. Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, pushes the view model, its
 * bottom-sheet service and the request-in-progress value into the child bindings, and then has
 * each child run its own pending bindings. Lifecycle owner and invalidation are forwarded to all
 * four children so they stay in step with this parent.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.jalnenor.cs.scouting.R;
import app.repository.ScreenState;
import app.banner.viewmodel.MainViewModel;

public class MainActivityBinding extends MainActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The nine slots match the count passed to mapBindings. Each setIncludes row gives the
        // container index that holds the include, the slot that receives its child binding, and
        // the layout it inflates; for example, the row for index 2 puts the two popup bindings
        // into slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{6}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"bottom_sheet"}, new int[]{5}, new int[]{R.layout.bottom_sheet});
        sIncludes.setIncludes(2, new String[]{"popup_backend_offline", "popup_email_not_verified"}, new int[]{3, 4}, new int[]{R.layout.popup_backend_offline, R.layout.popup_email_not_verified});
        // Views found only by id are mapped to slots 7 and 8, so the constructor can pass them to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 7);
        sViewsWithIds.put(R.id.dialogOverlay, 8);
    }

    @NonNull
    private final ProgressBarBinding mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    @Nullable
    private final BackendOfflinePopupBinding mboundView2;
    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 mark a change in the email popup, the
     * request-in-progress LiveData and the sheet binding; 0x8 marks a new view model and 0x10 a
     * full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor unpacks by index, so these
        // indices must agree with the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers fixed by the static tables, for example slot 7 for
        // the FragmentContainerView mapped from contentContainer and slot 8 for the FrameLayout
        // mapped from dialogOverlay. Renumbering a slot without updating this list breaks the
        // casts.
        super(bindingComponent, root, 3, (FragmentContainerView) bindings[7], (FrameLayout) bindings[8], (PopupEmailNotVerifiedBinding) bindings[4], (FrameLayout) bindings[0], (LinearLayout) bindings[2], (BottomSheetBinding) bindings[5]);
        // Registering each included binding as contained ties it to this parent, so the parent's
        // rebind can drive it.
        setContainedBinding(this.emailVerificationPopup);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mainActivityRootLayout.setTag(null);
        this.mboundView0 = (ProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BackendOfflinePopupBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.popupContainer.setTag(null);
        setContainedBinding(this.sheetLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        // viewModel != null ? viewModel.getBottomSheetService() : null
        ScreenState viewModelBottomSheetService = null;

        // viewModel != null ? viewModel.getRequestInProgress() : null
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestInProgress = null;
        java.lang.Boolean viewModelRequestInProgressGetJavaLangBoolean = null;

        // 0x1a covers a new view model (0x8), a LiveData change (0x2) and full invalidation
        // (0x10). For example, if only the LiveData fires, the flags are 0x2, so the Boolean is
        // re-read but the popups and sheet are left alone.
        if((dirtyFlags & 0x1aL) != 0) {
        // The bottom-sheet service depends only on the view model, so 0x18 (new view model or full
        // invalidation) is enough to re-read it.
        if((dirtyFlags & 0x18L) != 0) {
                    if(viewModel != null) {


                        viewModelBottomSheetService = viewModel.getBottomSheetService();
                    }
        }




                viewModelRequestInProgress = viewModel != null ? viewModel.getRequestInProgress() : null;
                // Slot 1 observes this LiveData; when its value changes, onFieldChange sets bit
                // 0x2 and schedules the next pass.
                updateLiveDataRegistration(1, viewModelRequestInProgress);



                // With no view model, or with no value posted yet, null is passed on to the
                // progress binding.
                viewModelRequestInProgressGetJavaLangBoolean = viewModelRequestInProgress != null ? viewModelRequestInProgress.getValue() : null;

        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Both popups receive the same view model as this layout.
            this.emailVerificationPopup.setViewModel(viewModel);
            this.mboundView2.setViewModel(viewModel);
            this.sheetLayout.setService(viewModelBottomSheetService);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setProgress(viewModelRequestInProgressGetJavaLangBoolean);
        }
        // Children run their own pending bindings after receiving new inputs, so a value pushed
        // above reaches their views in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(emailVerificationPopup);
        executeBindingsOn(sheetLayout);
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any of its four children still has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (emailVerificationPopup.hasPendingBindings()) {
            return true;
        }
        if (sheetLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning the full-invalidation bit, rather than OR-ing it, replaces any partial
                // bits, since 0x10 alone passes both checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        emailVerificationPopup.invalidateAll();
        sheetLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel announces through notifyPropertyChanged is accepted; any
        // other id returns false. A value of the wrong type throws on the cast.
        if (45 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child is handed the same owner so it observes LiveData with this parent's
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        emailVerificationPopup.setLifecycleOwner(lifecycleOwner);
        sheetLayout.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 is the email popup binding, 1 the
        // request-in-progress LiveData and 2 the sheet binding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailVerificationPopup((PopupEmailNotVerifiedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRequestInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSheetLayout((BottomSheetBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts as a change, and the next two handlers follow the same rule. Any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onChangeEmailVerificationPopup(PopupEmailNotVerifiedBinding EmailVerificationPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetLayout(BottomSheetBinding SheetLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
