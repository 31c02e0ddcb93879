/*
 * Abstract binding for the fragment_consents_popup layout. It holds final references to the
 * layout's views and the nested header binding, and declares three bindable variables (view model,
 * recycler adapter, item decoration) whose setters a concrete subclass supplies. The static
 * inflate and bind methods end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and they cast the result to this type. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;
import app.consents.adapter.ConsentsRecyclerAdapter;
import app.consents.viewmodel.OnboardingConsentsViewModel;

public abstract class FragmentConsentsPopupBinding extends androidx.databinding.ViewDataBinding {
  public final TextView btnContinue;
  public final View buttonBackground;
  public final LayoutCurvedHeaderWithTitleBinding header;
  public final RecyclerView recycler;
  public final Space space;
  public final TextView txtSecondaryHeader;

  /**
   * These fields are protected so the subclass's setters can store values in them. The getters
   * return whatever was stored last, and null before any set.
   */
  protected OnboardingConsentsViewModel mViewModel;
  protected ConsentsRecyclerAdapter mAdapter;
  protected RecyclerView.ItemDecoration mDecorator;

  public abstract void setAdapter(ConsentsRecyclerAdapter adapter);
  public ConsentsRecyclerAdapter getAdapter() { return mAdapter; }

  public abstract void setDecorator(RecyclerView.ItemDecoration decorator);
  public RecyclerView.ItemDecoration getDecorator() { return mDecorator; }

  public abstract void setViewModel(OnboardingConsentsViewModel viewModel);
  public OnboardingConsentsViewModel getViewModel() { return mViewModel; }

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * slots the subclass will register, and it is passed unchanged to ViewDataBinding.
   */
  protected FragmentConsentsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
  , TextView btnContinue
  , View buttonBackground
  , LayoutCurvedHeaderWithTitleBinding header
  , RecyclerView recycler
  , Space space
  , TextView txtSecondaryHeader
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnContinue = btnContinue;
      this.buttonBackground = buttonBackground;
      this.header = header;
      this.recycler = recycler;
      this.space = space;
      this.txtSecondaryHeader = txtSecondaryHeader;
  }

  public static FragmentConsentsPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Supplies the default component; the deprecated overload below does the inflation.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentConsentsPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // attachToParent decides whether the inflated root is added to parent.
      return (FragmentConsentsPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consents_popup, parent, attachToParent, component);
  }
  public static FragmentConsentsPopupBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentConsentsPopupBinding inflate(LayoutInflater inflater, Object component) {
      // A null parent and false are passed, so the returned root is not attached to any ViewGroup.
      return (FragmentConsentsPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consents_popup, null, false, component);
  }
  public static FragmentConsentsPopupBinding bind(View view) {
      // Wraps a view that already exists instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentConsentsPopupBinding bind(View view, Object component) {
      return (FragmentConsentsPopupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_consents_popup);
  }
}
