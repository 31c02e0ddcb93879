/*
 * Abstract binding for the fragment_congratulations layout. It holds typed references to its
 * views, including a nested header binding, and a nullable OnboardingViewModel. The static inflate
 * and bind overloads build an instance from that layout id, and a concrete subclass supplies
 * setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodels.OnboardingViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class FragmentCongratulationsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnContinue;
    @NonNull
    public final View buttonBackground;
    /**
     * Binding of an included header layout; the header's own views are reached through this
     * object, not directly.
     */
    @NonNull
    public final LayoutCurvedHeaderWithTitleBinding header;
    @NonNull
    public final ImageView imgPlaceholder;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView txtConfirmationEmailDescription;

    /**
     * Only stores the view references. localFieldCount goes to the superclass as the number of
     * observable slots the concrete subclass uses.
     */
    protected FragmentCongratulationsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView btnContinue, @NonNull View buttonBackground, @NonNull LayoutCurvedHeaderWithTitleBinding header, @NonNull ImageView imgPlaceholder, @NonNull Space space, @NonNull TextView txtConfirmationEmailDescription) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.buttonBackground = buttonBackground;
        this.header = header;
        this.imgPlaceholder = imgPlaceholder;
        this.space = space;
        this.txtConfirmationEmailDescription = txtConfirmationEmailDescription;
    }

    /**
     * Protected so the concrete subclass can store the model in setViewModel. It stays null until
     * one is set.
     */
    @Nullable
    protected OnboardingViewModel mViewModel;

    /**
     * Delegates with the default binding component. When attachToRoot is false, the new root is
     * returned without being added to root.
     */
    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It takes an explicit component in place of the default, and every other
     * inflate overload ends here or in its two-argument twin.
     */
    @Deprecated
    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_congratulations, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view tree itself.
     */
    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_congratulations, null, false, bindingComponent);
    }

    /**
     * Binds an already-inflated view against the fragment_congratulations layout id, using the
     * default component.
     */
    @NonNull
    public static FragmentCongratulationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCongratulationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCongratulationsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_congratulations);
    }

    /**
     * Returns the stored model unchecked; it is null before setViewModel runs.
     */
    @Nullable
    public OnboardingViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
