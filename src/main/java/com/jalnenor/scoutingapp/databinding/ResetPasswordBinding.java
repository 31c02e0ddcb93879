/*
 * Binds the password-reset screen to a ResetPasswordViewModel. The email field is tied to the
 * model's email observable, and the exclamation icon, error text and hint style follow
 * emailErrorVisible. The submit button is enabled only when the app is online, no request is in
 * progress, no email error is shown and the email is not blank. Button and toolbar-navigation
 * clicks go to onSubmit and navigateBack. Change callbacks and setters OR bits into mDirtyFlags
 * and request a rebind. executeBindings evaluates the enable condition term by term, reading and
 * registering later observables only while the earlier terms hold, and records each outcome in the
 * local bits 0x40 to 0x800.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import app.camera2.ResetPasswordViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ObservableString;
import com.jalnenor.scoutingapp.bindings.TextInputLayoutBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.CredentialsEditText;
import com.jalnenor.scoutingapp.widgets.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implementing ClickTarget lets the two ClickAdapter callbacks reach _internalCallbackOnClick with
 * source ids 1 and 2.
 */
public class ResetPasswordBinding extends FragmentResetPasswordBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The instruction text (slot 7) and textInputFrame (slot 8) are found by resource id, so the
     * constructor clears no tag on them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CredentialsEditText mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Guarded by synchronized(this). The constructor's invalidateAll replaces this starting value
     * with 0x20.
     */
    private long mDirtyFlags = -1L;


    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instruction, 7);
        sViewsWithIds.put(R.id.textInputFrame, 8);
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 to 3). View slots: 1 toolbar, 2 email input layout, 3 email
        // edit text, 4 exclamation icon, 5 error text, 6 submit button.
        super(bindingComponent, root, 4, 
            (AppCompatImageView) bindings[4], (CustomTextInputLayout) bindings[2]
            , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[6], (View) bindings[8], (MaterialToolbar) bindings[1]
            );
        this.emailExclamation.setTag(null);
        this.emailInputLayout.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CredentialsEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.signUpButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickAdapter(this, 2);
        mCallback5 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask below contains 0x20. Example: after this, 0x3f, 0x34, 0x38, 0x30 and 0x20
            // all match, so every view is refreshed.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the viewModel variable id; other ids are rejected with false.
        if (45 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 triggers every block except the 0x20-only one, so the static texts and click
            // listeners are not reset.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration calls: 0 isOnline, 1 requestInProgress, 2
        // emailErrorVisible, 3 email.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnline((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRequestInProgress((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmailErrorVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(ObservableBoolean ViewModelIsOnline, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestInProgress(ObservableBoolean ViewModelRequestInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorVisible(ObservableBoolean ViewModelEmailErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableString ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ResetPasswordViewModel viewModel = mViewModel;


                // With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ResetPasswordViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive meanwhile
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ResetPasswordViewModel viewModel = mViewModel;
        // viewModel.isOnline
        ObservableBoolean viewModelIsOnline = null;
        // viewModel.isOnline.get()
        boolean viewModelIsOnlineGet = false;
        // viewModel.requestInProgress
        ObservableBoolean viewModelRequestInProgress = null;
        // viewModel.emailErrorVisible
        ObservableBoolean viewModelEmailErrorVisible = null;
        // viewModel.emailErrorVisible.get()
        boolean viewModelEmailErrorVisibleGet = false;
        // viewModel.email
        ObservableString viewModelEmail = null;
        // isOnline && !requestInProgress
        boolean onlineAndIdle = false;
        // isOnline && !requestInProgress && !emailErrorVisible
        boolean onlineIdleAndNoEmailError = false;
        // nonBlankEmail
        boolean nonBlankEmail = false;
        // isOnline && !requestInProgress && !emailErrorVisible && nonBlankEmail
        boolean signUpButtonEnabled = false;

        // 0x3f matches any input change or invalidation. isOnline is the first term of the enable
        // condition, so it is re-read on every pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                // read viewModel.isOnline
                viewModelIsOnline = viewModel.getOnline();
            }
            updateRegistration(0, viewModelIsOnline);


            if (viewModelIsOnline != null) {
                // read viewModel.isOnline.get()
                viewModelIsOnlineGet = viewModelIsOnline.get();
            }
            // 0x800 means online and 0x400 offline. Only 0x800 lets the requestInProgress block
            // below run.
            if(viewModelIsOnlineGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // This block feeds the three error-display views below, so it runs when the error
            // flag, the model or everything changed.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailErrorVisible
                    viewModelEmailErrorVisible = viewModel.getShowEmailError();
                }
                updateRegistration(2, viewModelEmailErrorVisible);


                if (viewModelEmailErrorVisible != null) {
                    // read viewModel.emailErrorVisible.get()
                    viewModelEmailErrorVisibleGet = viewModelEmailErrorVisible.get();
                }
            }
            // The email observable is registered here so text changes mark 0x8 and rebind the edit
            // text.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);
            }
        }
        // requestInProgress is read and observed only when online. Example: offline sets 0x400,
        // this block is skipped, and the button ends up disabled.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.requestInProgress
                viewModelRequestInProgress = viewModel.getLoading();
            }
            updateRegistration(1, viewModelRequestInProgress);

            // read !viewModel.requestInProgress.get()
            onlineAndIdle = !(viewModelRequestInProgress != null ? viewModelRequestInProgress.get() : false);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Offline forces false because the block above did not run. 0x80 or 0x40 then records
            // the result of the second term.
            if (!viewModelIsOnlineGet) {
                onlineAndIdle = false;
            }
            if(onlineAndIdle) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            // With no relevant bit set, no later block that uses this value runs.
            onlineAndIdle = false;
        }
        // emailErrorVisible is re-read here even when the display block skipped it, because the
        // third term needs its current value.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelEmailErrorVisible = viewModel.getShowEmailError();
            }
            updateRegistration(2, viewModelEmailErrorVisible);
            if (viewModelEmailErrorVisible != null) {
                viewModelEmailErrorVisibleGet = viewModelEmailErrorVisible.get();
            }
            // read !viewModel.emailErrorVisible.get()
            onlineIdleAndNoEmailError = !(viewModelEmailErrorVisibleGet);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // The result of the third term is recorded as 0x200 (all true so far) or 0x100.
            if (!onlineAndIdle) {
                onlineIdleAndNoEmailError = false;
            }
            if(onlineIdleAndNoEmailError) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            onlineIdleAndNoEmailError = false;
        }
        // The blank check runs only when the first three terms hold; otherwise nonBlankEmail stays
        // false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            }
            updateRegistration(3, viewModelEmail);
            if (viewModelEmail != null) {
                // read nonBlankEmail
                nonBlankEmail = viewModelEmail.isNotBlank();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: online, not loading, no error and email "a" gives enabled. The same with a
            // blank email gives disabled.
            signUpButtonEnabled = ((onlineIdleAndNoEmailError) ? (nonBlankEmail) : (false));
        }

        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The icon, the hint appearance and the error text all follow the same
            // emailErrorVisible value.
            this.emailExclamation.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelEmailErrorVisibleGet));
            TextInputLayoutBindingAdapterKt.bindHintTextAppearance(this.emailInputLayout, viewModelEmailErrorVisibleGet);
            this.errorText.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelEmailErrorVisibleGet));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The localised hint, title and both click listeners do not depend on the view model,
            // so they are set only on full invalidation.
            this.emailInputLayout.setLokalisableHint(this.emailInputLayout.getResources().getString(R.string.reset_password_text_input_hint));
            this.signUpButton.setOnClickListener(this.mCallback6);
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, this.mCallback5);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.reset_password_toolbar_title));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Connects the edit text to the email observable; a null model passes null.
            TextViewBindingAdapterKt.bindEditText(this.mboundView3, viewModelEmail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The view model itself acts as the editor-action listener; with no model, null is
            // passed.
            this.mboundView3.setOnEditorActionListener(viewModel);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Applies the result of the whole condition chain computed above.
            this.signUpButton.setEnabled(signUpButtonEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isOnline
        flag 1 (0x2L): viewModel.requestInProgress
        flag 2 (0x4L): viewModel.emailErrorVisible
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isOnline && !requestInProgress is false
        flag 7 (0x80L): isOnline && !requestInProgress is true
        flag 8 (0x100L): isOnline && !requestInProgress && !emailErrorVisible is false
        flag 9 (0x200L): isOnline && !requestInProgress && !emailErrorVisible is true
        flag 10 (0x400L): isOnline is false
        flag 11 (0x800L): isOnline is true
    flag mapping end*/
}
