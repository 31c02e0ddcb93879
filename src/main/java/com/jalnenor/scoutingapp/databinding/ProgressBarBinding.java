/*
 * Binds the layout_progress_bar views, a ProgressBar and a background view, to one bindable
 * Boolean named progress. Instances come only from the static inflate and bind methods, which end
 * in ViewDataBinding calls with that layout id. The non-deprecated overloads add only
 * DataBindingUtil's default component. The progress value is kept in mProgress: the abstract
 * setProgress writes it and getProgress reads it back.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class ProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View progressBarBackground;

  /**
   * A boxed Boolean, so besides true and false it can be null. Null is also its value before
   * setProgress runs.
   */
  @Bindable
  protected Boolean mProgress;

  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View progressBarBackground) {
    // Passes the binding component, root and local field count to ViewDataBinding before the two
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
  }

  /**
   * Accepts null, so code handling the value cannot assume a plain boolean.
   */
  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    // Returns the boxed value as stored. Unboxing a null result would throw a
    // NullPointerException.
    return mProgress;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short inflate overloads forward to the deprecated ones with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only shapes the layout parameters of the
    // inflated view.
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind only knows it returns a ViewDataBinding.
    return (ProgressBarBinding)bind(component, view, R.layout.layout_progress_bar);
  }
}
