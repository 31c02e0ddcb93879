/*
 * Declares the binding for the activity_main layout. It exposes the fragment container, dialog
 * overlay, popup container and root frame as views, and the email verification popup and bottom
 * sheet as their own binding objects. Instances come from the static inflate and bind methods,
 * which all pass R.layout.activity_main to ViewDataBinding and cast the result. A MainViewModel is
 * handed in through the abstract setViewModel, which a concrete subclass implements, and
 * getViewModel reads back mViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.banner.viewmodel.MainViewModel;
import com.jalnenor.cs.scouting.R;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
    public final FragmentContainerView contentContainer;
    public final FrameLayout dialogOverlay;
    /**
     * This is a nested binding rather than a plain view, so callers reach the popup's own views
     * through it; sheetLayout works the same way.
     */
    public final PopupEmailNotVerifiedBinding emailVerificationPopup;
    public final FrameLayout mainActivityRootLayout;
    public final LinearLayout popupContainer;
    public final BottomSheetBinding sheetLayout;
    /**
     * Null until a subclass assigns it, so getViewModel returns null before a model has been set.
     */
    protected MainViewModel mViewModel;

    public abstract void setViewModel(MainViewModel mainViewModel);

    protected MainActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView contentContainer, FrameLayout dialogOverlay, PopupEmailNotVerifiedBinding emailVerificationPopup, FrameLayout mainActivityRootLayout, LinearLayout popupContainer, BottomSheetBinding sheetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.dialogOverlay = dialogOverlay;
        this.emailVerificationPopup = emailVerificationPopup;
        this.mainActivityRootLayout = mainActivityRootLayout;
        this.popupContainer = popupContainer;
        this.sheetLayout = sheetLayout;
    }

    public MainViewModel getViewModel() {
        return this.mViewModel;
    }

    public static MainActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
     * parent layout parameters until the caller adds it somewhere.
     */
    public static MainActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (MainActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Use only on a view already inflated from activity_main; the cast throws ClassCastException
     * if ViewDataBinding returns another binding type.
     */
    public static MainActivityBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBaseBinding bind(View view, Object component) {
        return (MainActivityBaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
