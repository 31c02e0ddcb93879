/*
 * Gives typed access to the custom search result layout. It exposes a search text field with its
 * icon and clear button, an empty-query text, a progress bar, a recycler, a view named hr, and a
 * nested CardBinding exposed as toolbar. It also holds a bindable adapter and a bindable search
 * view model. Instances come only from the static inflate and bind methods, which all pass
 * R.layout.fragment_search_custom_result and a binding component to the base class. Both bindable
 * values are set through abstract setters and read back through getters, and both are null until
 * assigned.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBinding;
import app.nordelor.BaseSearchViewModel;
import searchresult.SearchResultAdapter;

import com.jalnenor.cs.scouting.R;

/**
 * Abstract: setAdapter and setViewModel have no body here, so instances are concrete subclasses
 * from inflate or bind.
 */
public abstract class FragmentSearchCustomResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final TextView emptyQuery;

  @NonNull
  public final View hr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Despite its name, this is a nested CardBinding and not a Toolbar widget, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CardBinding toolbar;

  @Bindable
  protected SearchResultAdapter mAdapter;

  @Bindable
  protected BaseSearchViewModel mViewModel;

  protected FragmentSearchCustomResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearSearch, EditText editTextSearch, TextView emptyQuery,
      View hr, ProgressBar progressBar, RecyclerView recycler, ImageView searchIcon,
      CardBinding toolbar) {
    // Hands the component, root and local field count to the base class before the view fields are
    // filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.editTextSearch = editTextSearch;
    this.emptyQuery = emptyQuery;
    this.hr = hr;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  /**
   * Has no body here; a concrete subclass supplies it, and setViewModel below likewise.
   */
  public abstract void setAdapter(@Nullable SearchResultAdapter adapter);

  @Nullable
  public SearchResultAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BaseSearchViewModel viewModel);

  @Nullable
  public BaseSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchCustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    // With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCustomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCustomResultBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind in this class. The view must be the root of a
    // fragment_search_custom_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id fixes which layout this binding covers.
    return ViewDataBinding.<FragmentSearchCustomResultBinding>inflateInternal(inflater, R.layout.fragment_search_custom_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCustomResultBinding>inflateInternal(inflater, R.layout.fragment_search_custom_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCustomResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view with the given component and casts the base result to this
    // type.
    return (FragmentSearchCustomResultBinding)bind(component, view, R.layout.fragment_search_custom_result);
  }
}
