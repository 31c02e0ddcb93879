/*
 * Holds the views of the web consent screen, a toolbar and a custom web view, and a
 * ConsentWebViewModel as its one bindable value. The abstract setViewModel lets the implementing
 * subclass store the model and apply it to the views. Every static inflate and bind overload
 * resolves to R.layout.fragment_web_consent, filling in DataBindingUtil.getDefaultComponent() when
 * the caller gives no component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.consents.viewmodel.ConsentWebViewModel;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.BayerWebView;

public abstract class FragmentWebConsentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's own web view subclass rather than WebView, so its extra members are
   * reachable without a cast.
   */
  @NonNull
  public final BayerWebView webView;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it directly, null before any set.
   */
  @Bindable
  protected ConsentWebViewModel mViewModel;

  /**
   * Both views arrive already found in the inflated layout; _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentWebConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, BayerWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ConsentWebViewModel viewModel);

  @Nullable
  public ConsentWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWebConsentBinding>inflateInternal(inflater, R.layout.fragment_web_consent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentWebConsentBinding>inflateInternal(inflater, R.layout.fragment_web_consent, null, false, bindingComponent);
  }

  public static FragmentWebConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebConsentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of fragment_web_consent, since the result is cast to this type.
    return (FragmentWebConsentBinding)bind(bindingComponent, view, R.layout.fragment_web_consent);
  }
}
