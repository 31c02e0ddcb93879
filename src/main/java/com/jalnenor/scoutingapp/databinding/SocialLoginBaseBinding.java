/*
 * Declares the binding for layout_social_media, exposing three logo images and a header text. It
 * takes two inputs, a Destination2 origin and an OnboardingPresenter view model. Each is set
 * through an abstract setter that a concrete subclass implements and read back through a getter
 * over the matching protected field. The static inflate and bind methods all pass
 * R.layout.layout_social_media to ViewDataBinding and cast the result.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.report.OnboardingPresenter;
import app.navigation4.Destination2;
import com.jalnenor.cs.scouting.R;

public abstract class SocialLoginBaseBinding extends ViewDataBinding {
    public final ImageView facebookLogo;
    public final ImageView googleLogo;
    public final ImageView linkedInLogo;
    public final TextView socialLoginHeader;
    /**
     * Both inputs stay null until a subclass assigns them, so getOrigin and getViewModel return
     * null before then.
     */
    protected Destination2 mOrigin;
    protected OnboardingPresenter mViewModel;

    public abstract void setOrigin(Destination2 destination2);

    public abstract void setViewModel(OnboardingPresenter onboardingPresenter);

    /**
     * The four views are stored once in final fields; the first three arguments go straight to
     * ViewDataBinding.
     */
    protected SocialLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView facebookLogo, ImageView googleLogo, ImageView linkedInLogo, TextView socialLoginHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookLogo = facebookLogo;
        this.googleLogo = googleLogo;
        this.linkedInLogo = linkedInLogo;
        this.socialLoginHeader = socialLoginHeader;
    }

    public Destination2 getOrigin() {
        return this.mOrigin;
    }

    public OnboardingPresenter getViewModel() {
        return this.mViewModel;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only supplies
     * layout parameters.
     */
    public static SocialLoginBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialLoginBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SocialLoginBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_social_media, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent view, after filling in the default component.
     */
    public static SocialLoginBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialLoginBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (SocialLoginBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_social_media, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_social_media instead of creating a new one.
     */
    public static SocialLoginBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialLoginBaseBinding bind(View view, Object component) {
        return (SocialLoginBaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_social_media);
    }
}
