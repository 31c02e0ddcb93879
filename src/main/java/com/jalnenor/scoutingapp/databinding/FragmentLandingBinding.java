/*
 * Holds typed references to the views of the fragment_landing layout (three text views, a Space
 * and the binding of an included curved-header layout), plus the OnboardingViewModel bound to it.
 * Callers obtain an instance from an inflate overload, which inflates that layout, or from bind,
 * which attaches to a tree already inflated from it. The view model is supplied afterwards through
 * the abstract setViewModel, which a concrete subclass implements, and getViewModel returns what
 * that subclass stored.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dagger.services.OnboardingViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueWithoutLogin;

  @NonNull
  public final TextView copyrightFooter;

  @NonNull
  public final TextView createFreeAccount;

  @NonNull
  public final LayoutCurvedHeaderWithIconBinding header;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLogin;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, null unless a model has been set.
   */
  protected OnboardingViewModel mViewModel;

  /**
   * Views and the header binding come in already resolved from the inflated tree; _localFieldCount
   * tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueWithoutLogin, TextView copyrightFooter, TextView createFreeAccount,
      LayoutCurvedHeaderWithIconBinding header, Space space, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithoutLogin = continueWithoutLogin;
    this.copyrightFooter = copyrightFooter;
    this.createFreeAccount = createFreeAccount;
    this.header = header;
    this.space = space;
    this.tvLogin = tvLogin;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated fragment_landing tree rather than inflating a new one.
   */
  @NonNull
  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this binding funnels here or into the next overload, with the layout id
    // fixed to fragment_landing.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
