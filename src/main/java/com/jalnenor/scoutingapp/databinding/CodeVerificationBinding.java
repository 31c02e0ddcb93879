/*
 * Binds the SMS code verification screen to an OnboardingVerificationViewModel: four digit inputs
 * with two-way text binding, an error line, a resend text, a verify button, a progress indicator
 * and an included curved header. Each observed LiveData has a slot index. That index is also the
 * bit it sets in mDirtyFlags and the case it hits in onFieldChange. A change only marks its bit,
 * and executeBindings later snapshots the flags, re-reads the marked values and pushes them to the
 * matching views. Clicks and focus events arrive through ClickAdapter and FocusAdapter ids and
 * reach the view model only when one is set, while typed digits flow back into it through
 * InverseBindingListeners.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.EditTextBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.poi.common.view.progress.ProgressIndicator;
import com.jalnenor.scoutingapp.widgets.ScoutingSmsCodeInput;

import app.poi.analysis.AnalysisStatus;
import app.listener.ClickAdapter;
import app.listener.FocusAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import services.provider.OnboardingVerificationViewModel;

import java.util.Map;

/**
 * Implements both adapter target interfaces so that every click and focus listener built in the
 * constructor calls back into the two _internalCallback methods with its integer id.
 */
public class CodeVerificationBinding extends FragmentSmsVerificationBinding implements FocusAdapter.FocusTarget, ClickAdapter.ClickTarget {

    /**
     * Describes the one include: the view at mapped index 1 hosts the curved header layout, whose
     * binding is placed in slot 11 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound attributes, mapped to slots 12 and 13 so mapBindings still
     * places them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Container with no id, kept in a field only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Progress indicator whose visibility, state and models are set in executeBindings.
     */
    @Nullable
    private final ProgressIndicator mboundView10;
    /**
     * Form container whose visibility is the inverse of the progress indicator's, both taken from
     * progressState.
     */
    @Nullable
    private final ConstraintLayout mboundView2;
    /**
     * Focus listener for the fourth digit; its id is 5 in _internalCallbackOnFocus.
     */
    @NonNull
    private final ScoutingSmsCodeInput.OnFocusListener mCallback213;
    /**
     * Header back action, click id 1, which calls onBackClick.
     */
    @Nullable
    private final View.OnClickListener mCallback209;
    /**
     * Resend text click, id 6, which calls onResendClick.
     */
    @Nullable
    private final View.OnClickListener mCallback214;
    /**
     * Focus listener for the first digit, id 2.
     */
    @NonNull
    private final ScoutingSmsCodeInput.OnFocusListener mCallback210;
    /**
     * Verify button click, id 7, which calls onSubmitClick.
     */
    @Nullable
    private final View.OnClickListener mCallback215;
    /**
     * Focus listener for the second digit, id 3.
     */
    @NonNull
    private final ScoutingSmsCodeInput.OnFocusListener mCallback211;
    /**
     * Focus listener for the third digit, id 4.
     */
    @NonNull
    private final ScoutingSmsCodeInput.OnFocusListener mCallback212;
    
    /**
     * Inverse listeners that the full-rebind block installs as text watchers on the four digits;
     * each copies typed text back into the matching view model LiveData.
     */
    private InverseBindingListener txtDigit1androidTextAttrChanged;
    private InverseBindingListener txtDigit2androidTextAttrChanged;
    private InverseBindingListener txtDigit3androidTextAttrChanged;
    private InverseBindingListener txtDigit4androidTextAttrChanged;
    
    // Bits 0-11 track the observed fields, 0x1000 the view model and 0x2000 a full rebind.
    private long mDirtyFlags;

    /**
     * Field id 0 means the observed object itself changed; any other property id returns false, so
     * no rebind is requested. Bit 0x20 lies outside the 0x3FDF mask in executeBindings, so a
     * header change reads no view model value and is handled only by executeBindingsOn(header) at
     * the end of the pass.
     */
    private boolean onChangeHeader(LayoutCurvedHeaderWithTitleBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each LiveData handler follows the same pattern: the bit it sets is 1 shifted by its slot
     * index, here slot 7 gives 0x80. Returning true tells the base class to schedule
     * executeBindings.
     */
    private boolean onChangeViewModelDigit1(MutableLiveData<String> digit1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 gives bit 4.
     */
    private boolean onChangeViewModelDigit2(MutableLiveData<String> digit2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 gives bit 0x40.
     */
    private boolean onChangeViewModelDigit3(MutableLiveData<String> digit3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 gives bit 2.
     */
    private boolean onChangeViewModelDigit4(MutableLiveData<String> digit4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 gives bit 0x10, the SMS error text.
     */
    private boolean onChangeViewModelError(LiveData<String> error, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 gives bit 0x100. It is backed by getErrorVisible and drives the error state of all
     * four digits.
     */
    private boolean onChangeViewModelErrorExist(LiveData<Boolean> errorExist, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 gives bit 0x400, which drives both the progress indicator and the form visibility.
     */
    private boolean onChangeViewModelProgressState(LiveData<AnalysisStatus> progressState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 gives bit 0x200, the resend label text.
     */
    private boolean onChangeViewModelResend(LiveData<String> resend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 gives bit 1, the resend enabled flag.
     */
    private boolean onChangeViewModelResendEnabled(LiveData<Boolean> resendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 gives bit 0x800, the header subtitle.
     */
    private boolean onChangeViewModelSubtitle(LiveData<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 gives bit 8, backed by getCanSubmit.
     */
    private boolean onChangeViewModelVerifyButtonEnabled(LiveData<Boolean> verifyButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Dispatches on the id given to each ClickAdapter in the constructor: 7 is the verify button,
     * 6 the resend text and 1 the header back action. Each branch reads mViewModel once and calls
     * it only when it is non-null, so a click before setViewModel, or after a null model is set,
     * does nothing. Unknown ids fall to default and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int n, @NonNull View view) {
        switch (n) {
            default:
                break;
            case 7: {
                OnboardingVerificationViewModel mViewModel = this.mViewModel;
                // The flag starts false and becomes 1 only for a non-null view model, so the test
                // below works as a null guard.
                final boolean b = false;
                int n2 = b ? 1 : 0;
                if (mViewModel != null) {
                    n2 = 1;
                }
                if (n2 != 0) {
                    mViewModel.onSubmitClick();
                    break;
                }
                break;
            }
            case 6: {
                OnboardingVerificationViewModel mViewModel2 = this.mViewModel;
                final boolean b2 = false;
                int n3 = b2 ? 1 : 0;
                if (mViewModel2 != null) {
                    n3 = 1;
                }
                if (n3 != 0) {
                    mViewModel2.onResendClick();
                    break;
                }
                break;
            }
            case 1: {
                OnboardingVerificationViewModel mViewModel3 = this.mViewModel;
                final boolean b3 = false;
                int n4 = b3 ? 1 : 0;
                if (mViewModel3 != null) {
                    n4 = 1;
                }
                if (n4 != 0) {
                    mViewModel3.onBackClick();
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Ids 2 to 5 are the focus listeners of the first to fourth digit in order. Every one of them
     * calls resendCode on the view model, behind the same null guard as the click handler.
     */
    @Override
    public final void _internalCallbackOnFocus(int n) {
        switch (n) {
            default:
                break;
            case 5: {
                OnboardingVerificationViewModel mViewModel = this.mViewModel;
                boolean b = false;
                int n2 = b ? 1 : 0;
                if (mViewModel != null) {
                    n2 = 1;
                }
                if (n2 != 0) {
                    mViewModel.resendCode();
                    break;
                }
                break;
            }
            case 4: {
                OnboardingVerificationViewModel mViewModel2 = this.mViewModel;
                final boolean b2 = false;
                int n3 = b2 ? 1 : 0;
                if (mViewModel2 != null) {
                    n3 = 1;
                }
                if (n3 != 0) {
                    mViewModel2.resendCode();
                    break;
                }
                break;
            }
            case 3: {
                OnboardingVerificationViewModel mViewModel3 = this.mViewModel;
                final boolean b3 = false;
                int n4 = b3 ? 1 : 0;
                if (mViewModel3 != null) {
                    n4 = 1;
                }
                if (n4 != 0) {
                    mViewModel3.resendCode();
                    break;
                }
                break;
            }
            case 2: {
                OnboardingVerificationViewModel mViewModel4 = this.mViewModel;
                final boolean b4 = false;
                int n5 = b4 ? 1 : 0;
                if (mViewModel4 != null) {
                    n5 = 1;
                }
                if (n5 != 0) {
                    mViewModel4.resendCode();
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Reads and clears the flags under the same lock the onChange handlers use. A change that
     * arrives during the pass therefore sets a fresh bit and causes another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Every value mask below includes 0x3000. A view model swap or a full rebind therefore
        // refreshes all values, while a single LiveData change refreshes only its own.
        OnboardingVerificationViewModel mViewModel = this.mViewModel;
        String digit4;
        boolean errorExist;
        AnalysisStatus progressState;
        int progressVisibility;
        String subtitle;
        String resend;
        String digit3;
        String digit1;
        Map verificationProgressModels;
        boolean resendEnabled;
        int contentVisibility;
        boolean verifyButtonEnabled;
        String digit2;
        int errorVisibility;
        String error;
        // 0x3FDF covers every bit except the header's 0x20. With only the header dirty, all locals
        // take the defaults below and every view setter is skipped, since none of their masks
        // match.
        if ((dirtyFlags & 0x3FDFL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<Boolean> data;
                if (mViewModel != null) {
                    data = mViewModel.getResendEnabled();
                } else {
                    data = null;
                }
                // Registering a possibly new LiveData moves this slot's observer to it, so after a
                // view model swap only the current model's values are watched; a null LiveData
                // just leaves the slot unobserved.
                this.updateLiveDataRegistration(0, data);
                // safeUnbox maps a null Boolean, or a missing LiveData, to false, so the resend
                // text stays disabled until a true value arrives.
                resendEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                resendEnabled = false;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                MutableLiveData<String> data;
                if (mViewModel != null) {
                    data = mViewModel.getDigit4();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(1, data);
                if (data != null) {
                    digit4 = data.getValue();
                } else {
                    digit4 = null;
                }
            } else {
                digit4 = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                MutableLiveData<String> data;
                if (mViewModel != null) {
                    data = mViewModel.getDigit2();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(2, data);
                if (data != null) {
                    digit2 = data.getValue();
                } else {
                    digit2 = null;
                }
            } else {
                digit2 = null;
            }
            // Example: a change to canSubmit alone sets 0x8. The pass then matches 0x3FDF and
            // 0x3008, re-reads only this LiveData, and below only btnVerify.setEnabled runs.
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData<Boolean> data;
                if (mViewModel != null) {
                    data = mViewModel.getCanSubmit();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(3, data);
                verifyButtonEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                verifyButtonEnabled = false;
            }
            long errorFlags = dirtyFlags & 0x3010L;
            if (errorFlags != 0L) {
                LiveData<String> data;
                if (mViewModel != null) {
                    data = mViewModel.getSmsError();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(4, data);
                if (data != null) {
                    error = data.getValue();
                } else {
                    error = null;
                }
                // A null error hides the text as INVISIBLE (4), which keeps its space in the
                // layout; any non-null string shows it as VISIBLE (0).
                boolean hasError = error != null;
                if (errorFlags != 0L) {
                    dirtyFlags |= hasError ? 131072L : 65536L;
                }
                if (!hasError) {
                    errorVisibility = 4;
                } else {
                    errorVisibility = 0;
                }
            } else {
                error = null;
                errorVisibility = 0;
            }
            // The progress models map comes from a plain getter, not a LiveData, so it refreshes
            // only when the view model changes or on a full rebind.
            verificationProgressModels = (dirtyFlags & 0x3000L) != 0L && mViewModel != null ? mViewModel.getVerificationProgressModels() : null;
            if ((dirtyFlags & 0x3040L) != 0L) {
                MutableLiveData<String> data;
                if (mViewModel != null) {
                    data = mViewModel.getDigit3();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(6, data);
                if (data != null) {
                    digit3 = data.getValue();
                } else {
                    digit3 = null;
                }
            } else {
                digit3 = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                MutableLiveData<String> data;
                if (mViewModel != null) {
                    data = mViewModel.getDigit1();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(7, data);
                if (data != null) {
                    digit1 = data.getValue();
                } else {
                    digit1 = null;
                }
            } else {
                digit1 = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<Boolean> data;
                if (mViewModel != null) {
                    data = mViewModel.getErrorVisible();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(8, data);
                errorExist = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                errorExist = false;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<String> data;
                if (mViewModel != null) {
                    data = mViewModel.getResendLabel();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(9, data);
                if (data != null) {
                    resend = data.getValue();
                } else {
                    resend = null;
                }
            } else {
                resend = null;
            }
            long progressFlags = dirtyFlags & 0x3400L;
            if (progressFlags != 0L) {
                LiveData<AnalysisStatus> data;
                if (mViewModel != null) {
                    data = mViewModel.getProgressState();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(10, data);
                if (data != null) {
                    progressState = data.getValue();
                } else {
                    progressState = null;
                }
                // A null state counts as known here. Before progressState has a value, the
                // indicator is therefore VISIBLE (0) and the form INVISIBLE (4). Only
                // AnalysisStatus.Unknown gives indicator GONE (8) and form VISIBLE.
                boolean isUnknown = progressState == AnalysisStatus.Unknown;
                boolean isKnown = progressState != AnalysisStatus.Unknown;
                if (progressFlags != 0L) {
                    dirtyFlags |= isUnknown ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x3400L) != 0L) {
                    dirtyFlags |= isKnown ? 32768L : 16384L;
                }
                // The progress indicator shows once a state is known, the input form only while it is unknown.
                progressVisibility = isKnown ? 0 : 8;
                contentVisibility = isUnknown ? 0 : 4;
            } else {
                // These defaults never reach a view, because the visibility setters below are
                // guarded by the same 0x3400 mask.
                progressState = null;
                progressVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<String> data;
                if (mViewModel != null) {
                    data = mViewModel.getSubtitle();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(11, data);
                if (data != null) {
                    subtitle = data.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            progressState = null;
            progressVisibility = 0;
            contentVisibility = 0;
            digit4 = null;
            digit2 = null;
            verifyButtonEnabled = false;
            errorVisibility = 0;
            verificationProgressModels = null;
            digit3 = null;
            digit1 = null;
            errorExist = false;
            error = null;
            resendEnabled = false;
            resend = null;
        }
        // Each setter block repeats its read mask, so a default assigned in an else branch is
        // never pushed to a view.
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.btnVerify.setEnabled(verifyButtonEnabled);
        }
        // 0x2000 is set only by invalidateAll. This wiring of listeners, the fixed title and the
        // text watchers therefore runs on the first pass and on later full rebinds, never on a
        // single value change.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.btnVerify.setOnClickListener(this.mCallback215);
            this.header.setOnBackClick(this.mCallback209);
            this.header.setTitle(this.getRoot().getResources().getString(R.string.code_verification_scene_title));
            EditTextBindingAdapterKt.addOnFocusListener(this.txtDigit1, this.mCallback210);
            // The last argument makes each text change of the digit call its inverse listener. The
            // listener writes the digit into the view model, and that LiveData change comes back
            // through setTextAligningSelection on the next pass.
            TextViewBindingAdapter.setTextWatcher(this.txtDigit1, null, null, null, this.txtDigit1androidTextAttrChanged);
            EditTextBindingAdapterKt.addOnFocusListener(this.txtDigit2, this.mCallback211);
            TextViewBindingAdapter.setTextWatcher(this.txtDigit2, null, null, null, this.txtDigit2androidTextAttrChanged);
            EditTextBindingAdapterKt.addOnFocusListener(this.txtDigit3, this.mCallback212);
            TextViewBindingAdapter.setTextWatcher(this.txtDigit3, null, null, null, this.txtDigit3androidTextAttrChanged);
            // Only the fourth digit is marked as the last input.
            this.txtDigit4.setLastInput(true);
            EditTextBindingAdapterKt.addOnFocusListener(this.txtDigit4, this.mCallback213);
            TextViewBindingAdapter.setTextWatcher(this.txtDigit4, null, null, null, this.txtDigit4androidTextAttrChanged);
            this.txtResend.setOnClickListener(this.mCallback214);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.header.setPrimarySubtitle(subtitle);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // Indicator and form visibility are set together from the same progressState read, so
            // after one pass they always match the same state.
            this.mboundView10.setVisibility(progressVisibility);
            this.mboundView10.setProgressState(progressState);
            this.mboundView2.setVisibility(contentVisibility);
        }
        // Runs only on a view model change or a full rebind, matching the plain getter read above.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.mboundView10.setProgressModels(verificationProgressModels);
        }
        if ((0x3080L & dirtyFlags) != 0L) {
            // Also runs when the change came from the user's own typing through the inverse
            // listener, since that writes into the same digit1 LiveData.
            EditTextBindingAdapterKt.setTextAligningSelection(this.txtDigit1, digit1);
        }
        // One errorVisible value marks all four digits at once; a null value unboxes to false and
        // clears the error state on each.
        if ((0x3100L & dirtyFlags) != 0L) {
            this.txtDigit1.setHasError(errorExist);
            this.txtDigit2.setHasError(errorExist);
            this.txtDigit3.setHasError(errorExist);
            this.txtDigit4.setHasError(errorExist);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            EditTextBindingAdapterKt.setTextAligningSelection(this.txtDigit2, digit2);
        }
        if ((0x3040L & dirtyFlags) != 0L) {
            EditTextBindingAdapterKt.setTextAligningSelection(this.txtDigit3, digit3);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            EditTextBindingAdapterKt.setTextAligningSelection(this.txtDigit4, digit4);
        }
        // Text and visibility are set together from the same error read, so a cleared error both
        // empties and hides the line.
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.txtError, error);
            this.txtError.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.txtResend.setEnabled(resendEnabled);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.txtResend, resend);
        }
        // The included header keeps its own flags and is evaluated on every pass, after the title,
        // subtitle and back listener set above.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    
    /**
     * Also checks the included header, so a pending header change counts even when this binding's
     * own flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Assigns 0x2000 rather than ORing it, so any single-field bits are dropped. Every mask
     * includes 0x2000, so the next pass refreshes everything anyway. The header is invalidated as
     * well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Routes a notification from observed slot n to its handler and casts the object by slot. The
     * slot numbers here must match those passed to updateLiveDataRegistration in executeBindings.
     * Slot 5 is the contained header, and n2 is the changed property id, which the handlers accept
     * only when it is 0.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 11: {
                return this.onChangeViewModelSubtitle((LiveData<String>)o, n2);
            }
            case 10: {
                return this.onChangeViewModelProgressState((LiveData<AnalysisStatus>)o, n2);
            }
            case 9: {
                return this.onChangeViewModelResend((LiveData<String>)o, n2);
            }
            case 8: {
                return this.onChangeViewModelErrorExist((LiveData<Boolean>)o, n2);
            }
            case 7: {
                return this.onChangeViewModelDigit1((MutableLiveData<String>)o, n2);
            }
            case 6: {
                return this.onChangeViewModelDigit3((MutableLiveData<String>)o, n2);
            }
            case 5: {
                return this.onChangeHeader((LayoutCurvedHeaderWithTitleBinding)o, n2);
            }
            case 4: {
                return this.onChangeViewModelError((LiveData<String>)o, n2);
            }
            case 3: {
                return this.onChangeViewModelVerifyButtonEnabled((LiveData<Boolean>)o, n2);
            }
            case 2: {
                return this.onChangeViewModelDigit2((MutableLiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelDigit4((MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onChangeViewModelResendEnabled((LiveData<Boolean>)o, n2);
            }
        }
    }
    
    /**
     * Passes the owner on to the header so that its LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Sets 0x1000 so the next pass re-reads and re-registers every LiveData of the new model,
     * notifies observers of variable 45 and schedules the rebind. With null, every read falls back
     * to null or false and all callbacks become no-ops.
     */
    @Override
    public void setViewModel(@Nullable final OnboardingVerificationViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }
    
    /**
     * Maps the 14 views of the inflated layout, using the include and id tables, into an array
     * whose slots the private constructor casts to typed views.
     */
    public CodeVerificationBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, CodeVerificationBinding.sIncludes, CodeVerificationBinding.sViewsWithIds));
    }
    
    /**
     * Passes 12, the number of observed slots (0 to 11), to the superclass together with the typed
     * views from the mapped array.
     */
    private CodeVerificationBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, 12, (TextView)array[9], (FrameLayout)array[0], (LayoutCurvedHeaderWithTitleBinding)array[11], (RelativeLayout)array[12], (ScoutingSmsCodeInput)array[3], (ScoutingSmsCodeInput)array[4], (ScoutingSmsCodeInput)array[5], (ScoutingSmsCodeInput)array[6], (TextView)array[7], (TextView)array[8], (TextView)array[13]);
        // Runs on each text change of the first digit and copies the text into the view model's
        // digit1, skipping the write when the view model or its LiveData is null.
        this.txtDigit1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(CodeVerificationBinding.this.txtDigit1);
                final OnboardingVerificationViewModel mViewModel = CodeVerificationBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                }
                if (n != 0) {
                    final MutableLiveData<String> digit1 = mViewModel.getDigit1();
                    if (digit1 != null) {
                        digit1.setValue(textString);
                    }
                }
            }
        };
        // Same write-back for the second digit, into getDigit2.
        this.txtDigit2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(CodeVerificationBinding.this.txtDigit2);
                final OnboardingVerificationViewModel mViewModel = CodeVerificationBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                }
                if (n != 0) {
                    final MutableLiveData<String> digit2 = mViewModel.getDigit2();
                    if (digit2 != null) {
                        digit2.setValue(textString);
                    }
                }
            }
        };
        // Same write-back for the third digit, into getDigit3.
        this.txtDigit3androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(CodeVerificationBinding.this.txtDigit3);
                final OnboardingVerificationViewModel mViewModel = CodeVerificationBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                }
                if (n != 0) {
                    final MutableLiveData<String> digit3 = mViewModel.getDigit3();
                    if (digit3 != null) {
                        digit3.setValue(textString);
                    }
                }
            }
        };
        // Same write-back for the fourth digit, into getDigit4.
        this.txtDigit4androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(CodeVerificationBinding.this.txtDigit4);
                final OnboardingVerificationViewModel mViewModel = CodeVerificationBinding.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    n = 1;
                }
                if (n != 0) {
                    final MutableLiveData<String> digit4 = mViewModel.getDigit4();
                    if (digit4 != null) {
                        digit4.setValue(textString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // The tags served mapBindings in finding these views and are cleared now that each view is
        // held by reference.
        this.btnVerify.setTag((Object)null);
        this.container.setTag((Object)null);
        // Ties the included header binding to this one as its container.
        this.setContainedBinding(this.header);
        (this.mboundView1 = (LinearLayout)array[1]).setTag((Object)null);
        (this.mboundView10 = (ProgressIndicator)array[10]).setTag((Object)null);
        (this.mboundView2 = (ConstraintLayout)array[2]).setTag((Object)null);
        this.txtDigit1.setTag((Object)null);
        this.txtDigit2.setTag((Object)null);
        this.txtDigit3.setTag((Object)null);
        this.txtDigit4.setTag((Object)null);
        this.txtError.setTag((Object)null);
        this.txtResend.setTag((Object)null);
        // Associates this binding with the root view, so it can be looked up from that view later.
        this.setRootTag(view);
        // The ids given to the adapters here are the switch cases of the two _internalCallback
        // methods; changing one requires changing the other.
        this.mCallback213 = (ScoutingSmsCodeInput.OnFocusListener)new FocusAdapter((FocusAdapter.FocusTarget)this, 5);
        this.mCallback209 = (View.OnClickListener)new ClickAdapter((ClickAdapter.ClickTarget)this, 1);
        this.mCallback214 = (View.OnClickListener)new ClickAdapter((ClickAdapter.ClickTarget)this, 6);
        this.mCallback210 = (ScoutingSmsCodeInput.OnFocusListener)new FocusAdapter((FocusAdapter.FocusTarget)this, 2);
        this.mCallback215 = (View.OnClickListener)new ClickAdapter((ClickAdapter.ClickTarget)this, 7);
        this.mCallback211 = (ScoutingSmsCodeInput.OnFocusListener)new FocusAdapter((FocusAdapter.FocusTarget)this, 3);
        this.mCallback212 = (ScoutingSmsCodeInput.OnFocusListener)new FocusAdapter((FocusAdapter.FocusTarget)this, 4);
        // Schedules the first full pass, which installs all listeners and reads every value.
        this.invalidateAll();
    }
    
    /**
     * Only variable id 45 is accepted and routed to setViewModel; any other id returns false, so
     * the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (45 == n) {
            this.setViewModel((OnboardingVerificationViewModel)o);
            return true;
        }
        return false;
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(14)).setIncludes(1, new String[] { "layout_curved_header_with_title" }, new int[] { 11 }, new int[] { R.layout.layout_curved_header_with_title });
        (sViewsWithIds = new SparseIntArray()).put(R.id.resendContainer, 12);
        // Slots 12 and 13 complete the 14 entries that mapBindings fills; the superclass
        // constructor receives them, and this class uses neither one.
        CodeVerificationBinding.sViewsWithIds.put(R.id.txtResendQuestion, 13);
    }
}
