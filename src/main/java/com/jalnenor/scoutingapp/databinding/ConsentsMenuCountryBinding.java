/*
 * Holds the views of fragment_consents_menu_country_update together with three bindable values: a
 * ConsentsRecyclerAdapter, a RecyclerView item decoration and a
 * ConsentsMenuCountryUpdateViewModel. Each value has an abstract setter, which a concrete subclass
 * implements by storing it in the matching protected field, and a getter that reads that field
 * back. Nothing in this class enforces an order for the three setters, so each one can be set or
 * replaced on its own. The static factories either inflate the layout or attach to a tree that
 * already exists, and all of them finish in ViewDataBinding.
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
import app.consents.viewmodel.ConsentsMenuCountryUpdateViewModel;
import com.jalnenor.cs.scouting.R;

public abstract class ConsentsMenuCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSaveLocation;

  /**
   * The list that the adapter and decorator values are meant for; this class only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCaliforniaPolicyAct;

  /**
   * The adapter, decorator and view-model getters each return null until their setter has run.
   */
  @Bindable
  protected ConsentsRecyclerAdapter mAdapter;

  /**
   * Typed as the general ItemDecoration, so any decoration subclass can be bound here.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mDecorator;

  @Bindable
  protected ConsentsMenuCountryUpdateViewModel mViewModel;

  protected ConsentsMenuCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSaveLocation, RecyclerView recycler, Toolbar toolbar,
      TextView txtCaliforniaPolicyAct) {
    // The view arguments arrive already looked up from the inflated layout and are stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveLocation = btnSaveLocation;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtCaliforniaPolicyAct = txtCaliforniaPolicyAct;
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

  public abstract void setViewModel(@Nullable ConsentsMenuCountryUpdateViewModel viewModel);

  @Nullable
  public ConsentsMenuCountryUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsentsMenuCountryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; with false, root is used only to build the
    // layout parameters of the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsentsMenuCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsentsMenuCountryBinding bind(@NonNull View view) {
    // Looks up the binding for view through the default component; view has to come from
    // fragment_consents_menu_country_update for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsMenuCountryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsMenuCountryBinding>inflateInternal(inflater, R.layout.fragment_consents_menu_country_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsentsMenuCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is returned detached, and the layout parameters of its
    // root are not worked out against any parent.
    return ViewDataBinding.<ConsentsMenuCountryBinding>inflateInternal(inflater, R.layout.fragment_consents_menu_country_update, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsentsMenuCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsentsMenuCountryBinding)bind(component, view, R.layout.fragment_consents_menu_country_update);
  }
}
