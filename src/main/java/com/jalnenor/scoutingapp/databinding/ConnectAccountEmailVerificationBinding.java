/*
 * Keeps a screen with a toolbar, refresh spinner, email label, password field, error markers and
 * connect button in step with an AccountLinkingViewModel, and sends the toolbar navigation tap,
 * connect tap and password editor action back to that view model. Each watched source that changes
 * sets its own bit in mDirtyFlags. executeBindings then takes and clears those bits under the
 * lock, re-reads only the sources they mark, re-registers their observers and pushes the values
 * into the views. Nothing is drawn until a rebind is requested; the constructor calls
 * invalidateAll, so the first pass also sets the fixed texts and listeners.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listener.ClickAdapter;
import app.listener.EditorActionAdapter;
import app.di.screen.AccountLinkingViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ObservableString;
import com.jalnenor.scoutingapp.bindings.TextInputLayoutBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.BayerSwipeRefreshLayout;
import com.jalnenor.scoutingapp.widgets.CredentialsEditText;
import com.jalnenor.scoutingapp.widgets.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Acts as its own click and editor-action target, so the adapters created in the constructor call
 * back into the two _internalCallback methods below.
 */
public class ConnectAccountEmailVerificationBinding extends FragmentAccountLinkingBinding implements EditorActionAdapter.EditorActionTarget, ClickAdapter.ClickTarget {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but take no bound values, mapped to the slots 9 to 11 that the
     * constructor reads from the views array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final TextView.OnEditorActionListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback48;
    /**
     * Bit layout: 0x1 loading, 0x2 user email, 0x4 error visibility, 0x8 password, 0x10 connect
     * enabled, 0x20 view model replaced, 0x40 full invalidate; guarded by synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileIcon, 9);
        sViewsWithIds.put(R.id.instruction, 10);
        sViewsWithIds.put(R.id.textInputFrame, 11);
    }

    public ConnectAccountEmailVerificationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Twelve slots, from the root at index 0 up to index 11, which holds the last id-only
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ConnectAccountEmailVerificationBinding(final DataBindingComponent bindingComponent, final View view, final Object[] views) {
        // The 5 is the number of observed local fields, which are ids 0 to 4 in onFieldChange. The
        // array indices here must match the slots the layout assigns to each view.
        super(bindingComponent, view, 5, (AppCompatButton) views[8], (AppCompatTextView) views[3], (AppCompatTextView) views[7],
                (AppCompatTextView) views[10], (CredentialsEditText) views[5], (AppCompatImageView) views[6],
                (CustomTextInputLayout) views[4], (AppCompatImageView) views[9], (BayerSwipeRefreshLayout) views[2],
                (View) views[11], (MaterialToolbar) views[1]);
        // Overwritten straight away by invalidateAll at the end of the constructor, which leaves
        // only 0x40 set.
        mDirtyFlags = -1L;

        connectButton.setTag(null);
        email.setTag(null);
        errorText.setTag(null);
        mboundView0 = (ConstraintLayout) views[0];
        mboundView0.setTag(null);
        passwordEditText.setTag(null);
        passwordExclamation.setTag(null);
        passwordInputLayout.setTag(null);
        refreshLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(view);

        // The numbers given to the adapters are the sourceId values tested in
        // _internalCallbackOnClick: 1 for toolbar navigation, 3 for the connect button. Id 2 is
        // for the editor action and is not checked.
        mCallback49 = new EditorActionAdapter(this, 2);
        mCallback50 = new ClickAdapter(this, 3);
        mCallback48 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * fieldId 0 means the observable as a whole changed; returning true tells the caller a rebind
     * is needed. Other ids are ignored.
     */
    private boolean onChangeViewModelConnectButtonEnabled(@NonNull final ObservableBoolean changedObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInvalidPasswordErrorVisible(@NonNull final ObservableBoolean changedObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(@NonNull final LiveData<java.lang.Boolean> changedLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(@NonNull final ObservableString changedObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserEmail(@NonNull final LiveData<java.lang.String> changedLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, @NonNull final Object object, final int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, so these cases must keep the same numbering.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUserEmail((LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelInvalidPasswordErrorVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPassword((ObservableString) object, fieldId);
            case 4:
                return onChangeViewModelConnectButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Taking the snapshot and clearing under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final String userEmail;
        final boolean loading;
        final boolean errorVisible;
        @Nullable final ObservableString password;
        final boolean connectButtonEnabled;
        final AccountLinkingViewModel viewModel = mViewModel;

        // 0x7f covers every bit, so this is true whenever anything at all is pending.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is the loading bit plus the view-model and invalidate bits, so a new view model
            // or a full refresh also re-reads loading.
            if ((dirtyFlags & 0x61L) != 0L) {
                @Nullable final LiveData<java.lang.Boolean> loadingLiveData;
                loadingLiveData = viewModel != null ? viewModel.getLoading() : null;
                // Moves slot 0 to the current LiveData, so later emissions reach onFieldChange
                // case 0; passing null drops the old registration.
                updateLiveDataRegistration(0, loadingLiveData);
                // A null value, or a missing view model, unboxes to false, which stops the
                // spinner.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);

            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                @Nullable final LiveData<java.lang.String> userEmailLiveData;
                userEmailLiveData = viewModel != null ? viewModel.getUserEmail2() : null;
                updateLiveDataRegistration(1, userEmailLiveData);
                userEmail = userEmailLiveData != null ? userEmailLiveData.getValue() : null;

            } else {
                userEmail = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                @Nullable final ObservableBoolean errorVisibleObservable;
                errorVisibleObservable = viewModel != null ? viewModel.getErrorVisible() : null;
                updateRegistration(2, errorVisibleObservable);
                // With no view model the error markers fall back to hidden.
                errorVisible = errorVisibleObservable != null ? errorVisibleObservable.get() : false;

            } else {
                errorVisible = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                // The observable itself is handed to bindEditText rather than its text, and it may
                // be null.
                password = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(3, password);

            } else {
                password = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                @Nullable final ObservableBoolean connectButtonEnabledObservable;
                connectButtonEnabledObservable = viewModel != null ? viewModel.getLoginEnabled() : null;
                updateRegistration(4, connectButtonEnabledObservable);
                connectButtonEnabled = connectButtonEnabledObservable != null ? connectButtonEnabledObservable.get() : false;

            } else {
                connectButtonEnabled = false;
            }

        } else {
            errorVisible = false;
            loading = false;
            password = null;
            connectButtonEnabled = false;
            userEmail = null;
        }
        // Example: only the login-enabled observable fires, so the flags are 0x10. Only masks
        // containing 0x10 match, so the button's enabled state is the only view touched.
        if ((dirtyFlags & 0x70L) != 0L) {
            connectButton.setEnabled(connectButtonEnabled);
        }
        // 0x40 is set only by invalidateAll, so listeners and fixed strings are applied on the
        // first pass and after a full invalidate, but not on setViewModel alone. The callbacks
        // read mViewModel when they fire, so they do not need re-binding.
        if ((dirtyFlags & 0x40L) != 0L) {
            connectButton.setOnClickListener(mCallback50);
            passwordEditText.setOnEditorActionListener(mCallback49);
            // The hint and the toolbar title come from string resources, not from the view model.
            passwordInputLayout.setLokalisableHint(passwordInputLayout.getResources().getString(R.string.connect_account_email_verification_screen_password_title));
            ToolbarBindingAdapter.setNavigationOnClickListener(toolbar, mCallback48);
            toolbar.setTitle(toolbar.getResources().getString(R.string.connect_account_email_verification_screen_title));
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(email, userEmail);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // One flag drives all three error cues together: the error text, the exclamation icon
            // and the hint style.
            errorText.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(errorVisible));
            passwordExclamation.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(errorVisible));
            TextInputLayoutBindingAdapterKt.bindHintTextAppearance(passwordInputLayout, errorVisible);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapterKt.bindEditText(passwordEditText, password);
        }
        // Uses the same mask as the loading read above, so the spinner only changes when loading
        // was re-evaluated.
        if ((dirtyFlags & 0x61L) != 0L) {
            refreshLayout.setRefreshing(loading);
        }
    }

    @Override
    public void setViewModel(@Nullable final AccountLinkingViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 45 is the same variable id that setVariable accepts.
        notifyPropertyChanged(45);
        // Schedules executeBindings; the 0x20 bit forces every source to be re-read from the new
        // view model and re-registered.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variable, @Nullable final Object value) {
        // Any other variable id is refused with false and the value is ignored.
        if (45 == variable) {
            setViewModel((AccountLinkingViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 alone is enough, because every mask in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(final int sourceId, final TextView textview, final int actionCode, final KeyEvent event) {
        final AccountLinkingViewModel viewModel = mViewModel;
        // Every editor action goes to the view model with just its action code. Without a view
        // model it returns false, leaving the action unhandled.
        return viewModel != null ? viewModel.onEditorAction(actionCode) : false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The toolbar tap (1) cancels and the connect tap (3) links the account. Other ids and a
        // missing view model do nothing.
        if (sourceId == 1) {
            final AccountLinkingViewModel viewModel = mViewModel;
            if (viewModel != null? true : false) {
                viewModel.onCancel();
            }
        } else if (sourceId == 3) {
            final AccountLinkingViewModel viewModel = mViewModel;
            if (viewModel != null? true : false) {
                viewModel.linkAccount();
            }
        }
    }

}
