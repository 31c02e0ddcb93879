/*
 * Gives typed access to the views of the fragment_consents_onboarding layout, among them a
 * continue button, a recycler list and an included header. It holds three bindable values for that
 * layout: a ConsentsContextViewModel, a ConsentsRecyclerAdapter and a RecyclerView item
 * decoration. Each value has an abstract setter for the subclass to implement and a getter that
 * returns the stored field. Instances are created by the inflate overloads or attached to existing
 * views by bind, and all of these resolve through ViewDataBinding with the same layout resource.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consents.adapter.ConsentsRecyclerAdapter;
import com.jalnenor.cs.scouting.R;
import app.consents.viewmodel.ConsentsContextViewModel;

public abstract class ConsentsOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final View buttonBackground;

  /**
   * Holds the binding of an included layout rather than a view, so the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutCurvedHeaderWithTitleBinding header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView txtCaliforniaPolicyAct;

  @NonNull
  public final TextView txtSecondaryHeader;

  @Bindable
  protected ConsentsContextViewModel mViewModel;

  /**
   * The adapter and decorator are held as bindable values, supplied through setAdapter and
   * setDecorator. Nothing in this class sets them on recycler directly.
   */
  @Bindable
  protected ConsentsRecyclerAdapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mDecorator;

  /**
   * Protected, so instances come from the static factories below or from a subclass.
   */
  protected ConsentsOnboardingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, View buttonBackground, LayoutCurvedHeaderWithTitleBinding header,
      RecyclerView recycler, Space space, TextView txtCaliforniaPolicyAct,
      TextView txtSecondaryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.buttonBackground = buttonBackground;
    this.header = header;
    this.recycler = recycler;
    this.space = space;
    this.txtCaliforniaPolicyAct = txtCaliforniaPolicyAct;
    this.txtSecondaryHeader = txtSecondaryHeader;
  }

  public abstract void setViewModel(@Nullable ConsentsContextViewModel viewModel);

  @Nullable
  public ConsentsContextViewModel getViewModel() {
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
  public static ConsentsOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsentsOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a container.
    return ViewDataBinding.<ConsentsOnboardingFragmentBinding>inflateInternal(inflater, R.layout.fragment_consents_onboarding, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsentsOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsOnboardingFragmentBinding>inflateInternal(inflater, R.layout.fragment_consents_onboarding, root, attachToRoot, component);
  }

  public static ConsentsOnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentsOnboardingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for this view and layout resource to this type; if a different
    // binding type comes back, the cast throws ClassCastException.
    return (ConsentsOnboardingFragmentBinding)bind(component, view, R.layout.fragment_consents_onboarding);
  }
}
