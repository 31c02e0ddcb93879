/*
 * Exposes the views of the fragment_sms_verification layout. These are four ScoutingSmsCodeInput
 * fields named txtDigit1 to txtDigit4, a verify button, an error text, a resend area with its two
 * texts, a container frame and an included curved header. An OnboardingVerificationViewModel is
 * the only bindable variable; setViewModel is abstract and getViewModel reads the protected field.
 * Instances come from the static inflate and bind methods, whose short overloads add
 * DataBindingUtil's default component and forward to the deprecated variants that name the layout
 * id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.ScoutingSmsCodeInput;

import services.provider.OnboardingVerificationViewModel;

public abstract class FragmentSmsVerificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnVerify;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LayoutCurvedHeaderWithTitleBinding header;
    @NonNull
    public final RelativeLayout resendContainer;
    @NonNull
    public final ScoutingSmsCodeInput txtDigit1;
    @NonNull
    public final ScoutingSmsCodeInput txtDigit2;
    @NonNull
    public final ScoutingSmsCodeInput txtDigit3;
    @NonNull
    public final ScoutingSmsCodeInput txtDigit4;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtResend;
    @NonNull
    public final TextView txtResendQuestion;
    @Bindable
    protected OnboardingVerificationViewModel mViewModel;

    /**
     * Takes the views in alphabetical order of field name. The four code inputs are adjacent and
     * share one type, so swapping two of them would compile but assign the wrong input to a field.
     */
    protected FragmentSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnVerify, FrameLayout container, LayoutCurvedHeaderWithTitleBinding header, RelativeLayout resendContainer, ScoutingSmsCodeInput txtDigit1, ScoutingSmsCodeInput txtDigit2, ScoutingSmsCodeInput txtDigit3, ScoutingSmsCodeInput txtDigit4, TextView txtError, TextView txtResend, TextView txtResendQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.container = container;
        this.header = header;
        this.resendContainer = resendContainer;
        this.txtDigit1 = txtDigit1;
        this.txtDigit2 = txtDigit2;
        this.txtDigit3 = txtDigit3;
        this.txtDigit4 = txtDigit4;
        this.txtError = txtError;
        this.txtResend = txtResend;
        this.txtResendQuestion = txtResendQuestion;
    }

    public abstract void setViewModel(@Nullable OnboardingVerificationViewModel viewModel);

    /**
     * Returns null until a subclass writes mViewModel.
     */
    @Nullable
    public OnboardingVerificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated fragment_sms_verification tree, since the forwarded
     * call binds against that layout id.
     */
    @NonNull
    public static FragmentSmsVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters, as LayoutInflater defines.
     */
    @NonNull
    @Deprecated
    public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentSmsVerificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSmsVerificationBinding)bind(bindingComponent, view, R.layout.fragment_sms_verification);
    }
}
