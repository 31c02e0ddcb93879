/*
 * Declares the binding for the progressindicator layout, exposing a ConstraintLayout holder, an
 * image, a shade image and a text view. Two values feed it, a Drawable and a String. Each is
 * passed in through an abstract setter that a concrete subclass implements and read back through a
 * getter over the matching protected field. All static factories reach ViewDataBinding with
 * R.layout.progressindicator and cast the result.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
    public final ConstraintLayout progressIndicatorContentsHolder;
    public final ImageView progressIndicatorImage;
    public final ImageView progressIndicatorShade;
    public final TextView progressIndicatorText;
    /**
     * Both fields are null until a subclass assigns them, so getProgressDrawable and
     * getProgressText can return null before the setters run.
     */
    protected Drawable mProgressDrawable;
    protected String mProgressText;

    public abstract void setProgressDrawable(Drawable drawable);

    public abstract void setProgressText(String str);

    /**
     * Stores the four views once in final fields; the first three arguments go straight to
     * ViewDataBinding.
     */
    protected ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout progressIndicatorContentsHolder, ImageView progressIndicatorImage, ImageView progressIndicatorShade, TextView progressIndicatorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicatorContentsHolder = progressIndicatorContentsHolder;
        this.progressIndicatorImage = progressIndicatorImage;
        this.progressIndicatorShade = progressIndicatorShade;
        this.progressIndicatorText = progressIndicatorText;
    }

    public Drawable getProgressDrawable() {
        return this.mProgressDrawable;
    }

    public String getProgressText() {
        return this.mProgressText;
    }

    /**
     * Adds the default component and delegates. The inflated view is attached to root only when
     * attachToRoot is true.
     */
    public static ProgressIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProgressIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progressindicator, root, attachToRoot, component);
    }

    public static ProgressIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component and inflates with no parent and attachToRoot false.
     */
    @Deprecated
    public static ProgressIndicatorBinding inflate(LayoutInflater inflater, Object component) {
        return (ProgressIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progressindicator, null, false, component);
    }

    public static ProgressIndicatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if ViewDataBinding returns another binding class for this
     * view.
     */
    @Deprecated
    public static ProgressIndicatorBinding bind(View view, Object component) {
        return (ProgressIndicatorBinding) ViewDataBinding.bind(component, view, R.layout.progressindicator);
    }
}
