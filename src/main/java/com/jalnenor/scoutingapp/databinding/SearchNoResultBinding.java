/*
 * Binds the search_no_result layout, an app logo and an information text, to a single boolean
 * visibility flag rather than to a model object. Inflate and bind factories all call
 * ViewDataBinding helpers with that layout id and cast the result. They substitute
 * DataBindingUtil's default component when none is given. The two views are fixed at construction,
 * and the flag lives in a bindable field changed through the abstract setIsVisible.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class SearchNoResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatTextView noMatchingResultInformation;

  /**
   * A primitive boolean, so it defaults to false and getIsVisible can never return null, unlike
   * the object-typed properties of the other bindings.
   */
  @Bindable
  protected boolean mIsVisible;

  protected SearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appLogo, AppCompatTextView noMatchingResultInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.noMatchingResultInformation = noMatchingResultInformation;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root is detached and has no layout params from
    // a parent.
    return (SearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_no_result, null, false, component);
  }

  public static SearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of an inflated search_no_result.
    return (SearchNoResultBinding)bind(component, view, R.layout.search_no_result);
  }
}
