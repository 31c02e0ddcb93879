/*
 * Binds fragment_start but exposes no views and no variables, only the static bind and inflate
 * entry points. These resolve to the base ViewDataBinding methods with that layout resource. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class StartFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class and stores no fields, so callers reach the content through the
   * root view.
   */
  protected StartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return (StartFragmentBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view against fragment_start instead of inflating it.
    return (StartFragmentBinding)bind(component, view, R.layout.fragment_start);
  }

  @NonNull
  @Deprecated
  public static StartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToParent decides whether the root is added
    // to it immediately.
    return (StartFragmentBinding)inflateInternal(inflater, R.layout.fragment_start, parent, attachToParent, component);
  }

  @NonNull
  public static StartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return (StartFragmentBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_start with no parent, leaving the root detached.
    return (StartFragmentBinding)inflateInternal(inflater, R.layout.fragment_start, null, false, component);
  }
}
