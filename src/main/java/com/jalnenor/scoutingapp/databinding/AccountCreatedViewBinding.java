/*
 * Binds the account-created confirmation screen to an OnboardingViewModel and drives an included
 * curved-header layout. Setting the view model, or a change in the first-name LiveData it exposes,
 * raises bits in mDirtyFlags. executeBindings later snapshots and clears those bits and pushes
 * only the affected values into the header. The static title, subtitle, icon and click listeners
 * are applied only on a full invalidation. Two click adapters route the header's back control and
 * the continue button back into the view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.jalnenor.cs.scouting.R;
import app.di.viewmodels.OnboardingViewModel;
import app.listener.ClickAdapter;

public class AccountCreatedViewBinding extends FragmentCongratulationsBinding implements ClickAdapter.ClickTarget {

    /**
     * Eight binding slots: the layout at slot 1 includes the curved header, and that header's
     * binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_curved_header_with_title"},
                new int[]{3},
                new int[]{R.layout.layout_curved_header_with_title});
        // Views in slots 4 to 7 carry no expressions, so they are located by resource id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.imgPlaceholder, 5);
        sViewsWithIds.put(R.id.txtConfirmationEmailDescription, 6);
        sViewsWithIds.put(R.id.buttonBackground, 7);
    }

    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback116;
    /**
     * Bits: 1 header changed, 2 subtitle LiveData changed, 4 view model replaced, 8 full rebind.
     * Masks in executeBindings are unions of these; for example 14 = 2 | 4 | 8.
     */
    private long mDirtyFlags;

    public AccountCreatedViewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private AccountCreatedViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two cases in onFieldChange.
        super(component, view, 2,
                (TextView) bindings[2],
                (View) bindings[7],
                (LayoutCurvedHeaderWithTitleBinding) bindings[3],
                (ImageView) bindings[5],
                (Space) bindings[4],
                (TextView) bindings[6]);
        // Starts with every bit set, though invalidateAll at the end of the constructor replaces
        // this with 8 alone.
        this.mDirtyFlags = -1L;
        this.btnContinue.setTag(null);
        // Makes the header a child binding of this one.
        setContainedBinding(this.header);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick branches on: 1 for the
        // header back control, 2 for the continue button.
        this.mCallback115 = new ClickAdapter(this, 1);
        this.mCallback116 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    /**
     * Local field 0 is the header binding. A fieldId of 0 means the whole object changed, which
     * sets bit 1 and reports the change as handled.
     */
    private boolean onChangeHeader(LayoutCurvedHeaderWithTitleBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is whichever LiveData executeBindings last registered, namely the one returned
     * by getFirstName; a change sets bit 2.
     */
    private boolean onChangeViewModelSubtitle(LiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no view model set, both clicks are dropped.
        if (sourceId == 1) {
            OnboardingViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.onPrimaryActionClicked();
            }
        } else if (sourceId == 2) {
            OnboardingViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.onContinueClicked();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsCopy;
        String valueViewModelSubtitle = null;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being erased afterwards.
        synchronized (this) {
            mDirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnboardingViewModel viewModel = this.mViewModel;
        LiveData<String> viewModelSubtitle1;
        // Runs when the LiveData changed, the view model was replaced or a full rebind is due.
        // Example: after setViewModel alone the copy is 4, and 14 & 4 is non-zero, so the LiveData
        // is fetched again and re-registered.
        if ((14 & mDirtyFlagsCopy) != 0) {
            if (viewModel != null) {
                viewModelSubtitle1 = viewModel.getFirstName();
            } else {
                viewModelSubtitle1 = null;
            }
            // Points observation slot 1 at the current LiveData; a null view model registers null
            // and leaves the subtitle null.
            updateLiveDataRegistration(1, viewModelSubtitle1);
            if (viewModelSubtitle1 != null) {
                valueViewModelSubtitle = viewModelSubtitle1.getValue();
            }
        }
        // Bit 8 is set only by invalidateAll, so these constant values and listeners are applied
        // on the first pass and after full invalidations, not on data changes.
        if ((mDirtyFlagsCopy & 8L) != 0) {
            this.btnContinue.setOnClickListener(this.mCallback116);
            this.header.setIcon(R.drawable.ic_close_purple);
            this.header.setOnBackClick(this.mCallback115);
            this.header.setTitle(getRoot().getResources().getString(R.string.email_verification_screen_account_created_title));
            this.header.setSecondarySubtitle(getRoot().getResources().getString(R.string.email_verification_screen_congratulations_subtitle));
        }
        if ((mDirtyFlagsCopy & 14) != 0) {
            // The primary subtitle takes the first-name value, or null when there is no view model
            // or no value.
            this.header.setPrimarySubtitle(valueViewModelSubtitle);
        }
        // Bit 1 appears in no mask here; header changes are applied by this call, which runs on
        // every pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has dirty bits or the included header does.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are dropped; bit 8 alone enters every group in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The header is invalidated too, so its own bindings rerun on the next pass.
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler; unknown slots return false
     * and are not treated as changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutCurvedHeaderWithTitleBinding) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to the header as well, so the header's LiveData observation follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 4, announces the change under id 45 (the same id setVariable accepts) and schedules
     * a rebind.
     */
    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Only variable id 45 is handled; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        if (45 != variableId) {
            return false;
        }
        setViewModel((OnboardingViewModel) viewModel);
        return true;
    }
}
