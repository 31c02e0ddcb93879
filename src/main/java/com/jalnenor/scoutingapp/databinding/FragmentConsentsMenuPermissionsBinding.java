/*
 * Holds the views of the consents permissions screen (recycler, toolbar and description text) and
 * the three values bound into them: view model, recycler adapter and item decoration. The abstract
 * setters let the implementing subclass store each value and update the views. The getters return
 * whatever was stored last, or null before any set. Every static factory resolves to
 * ViewDataBinding with R.layout.fragment_consents_menu_permissions; the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consents.adapter.ConsentsRecyclerAdapter;
import app.consents.viewmodel.ConsentsSelectionViewModel;
import com.jalnenor.cs.scouting.R;

public abstract class FragmentConsentsMenuPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPermissionsDescription;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected ConsentsSelectionViewModel mViewModel;

  @Bindable
  protected ConsentsRecyclerAdapter mAdapter;

  /**
   * The decoration is held as a bindable value, so the subclass can apply it to the recycler when
   * it rebinds.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mDecorator;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass may register; the three views arrive already located in the inflated layout.
   */
  protected FragmentConsentsMenuPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, Toolbar toolbar,
      TextView txtPermissionsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtPermissionsDescription = txtPermissionsDescription;
  }

  public abstract void setViewModel(@Nullable ConsentsSelectionViewModel viewModel);

  @Nullable
  public ConsentsSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ConsentsRecyclerAdapter adapter);

  @Nullable
  public ConsentsRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDecorator(@Nullable RecyclerView.ItemDecoration decorator);

  @Nullable
  public RecyclerView.ItemDecoration getDecorator() {
    return mDecorator;
  }

  @NonNull
  public static FragmentConsentsMenuPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentsMenuPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overload lets the caller supply its own binding component; the fixed layout
    // id decides what is inflated.
    return ViewDataBinding.<FragmentConsentsMenuPermissionsBinding>inflateInternal(inflater, R.layout.fragment_consents_menu_permissions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConsentsMenuPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentsMenuPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentConsentsMenuPermissionsBinding>inflateInternal(inflater, R.layout.fragment_consents_menu_permissions, null, false, bindingComponent);
  }

  public static FragmentConsentsMenuPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentsMenuPermissionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of fragment_consents_menu_permissions, because the result is
    // cast to this type.
    return (FragmentConsentsMenuPermissionsBinding)bind(bindingComponent, view, R.layout.fragment_consents_menu_permissions);
  }
}
