/*
 * Binds the views of suggestion_item, a search icon and a suggestion text, to a
 * SuggestionViewState. Each static inflate or bind method reaches ViewDataBinding with the
 * suggestion_item layout id. The overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil's default component. The two views are fixed at construction. The
 * bindable mViewModel is set through the abstract setViewModel and returned by getViewModel.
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

import app.camera2.SuggestionViewState;

public abstract class SuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView suggestion;

  @Bindable
  protected SuggestionViewState mViewModel;

  protected SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchIcon, AppCompatTextView suggestion) {
    // Runs before the view fields are stored, passing the component, root and local field count to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.suggestion = suggestion;
  }

  /**
   * Implemented by a concrete subclass. Null is accepted, so the bound state can be cleared.
   */
  public abstract void setViewModel(@Nullable SuggestionViewState viewModel);

  @Nullable
  public SuggestionViewState getViewModel() {
    // Null until a state has been set, since the field is never assigned here.
    return mViewModel;
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated item to root. false only borrows root's layout
    // parameters, and null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionItemBinding bind(@NonNull View view) {
    // Binds an already inflated suggestion_item view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is forwarded unchanged to inflateInternal.
    return ViewDataBinding.<SuggestionItemBinding>inflateInternal(inflater, R.layout.suggestion_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestionItemBinding>inflateInternal(inflater, R.layout.suggestion_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so it is cast to this type.
    return (SuggestionItemBinding)bind(component, view, R.layout.suggestion_item);
  }
}
