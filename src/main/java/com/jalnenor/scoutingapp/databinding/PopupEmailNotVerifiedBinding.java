/*
 * Declares the binding for the popup_email_not_verified layout: it exposes the close image, the
 * container and the verification text view, and holds a MainViewModel that concrete bindings apply
 * through setViewModel. The static inflate and bind helpers without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind that
 * layout.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.banner.viewmodel.MainViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class PopupEmailNotVerifiedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ConstraintLayout offlineModeContainer;
    @NonNull
    public final TextView txtEmailVerification;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks; the three
     * views arrive already located.
     */
    protected PopupEmailNotVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imgClose, ConstraintLayout offlineModeContainer, TextView txtEmailVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.offlineModeContainer = offlineModeContainer;
        this.txtEmailVerification = txtEmailVerification;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupEmailNotVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupEmailNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupEmailNotVerifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupEmailNotVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_email_not_verified, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PopupEmailNotVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_email_not_verified, null, false, component);
    }

    @Deprecated
    public static PopupEmailNotVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from popup_email_not_verified.
        return (PopupEmailNotVerifiedBinding) ViewDataBinding.bind(component, view, R.layout.popup_email_not_verified);
    }
}
